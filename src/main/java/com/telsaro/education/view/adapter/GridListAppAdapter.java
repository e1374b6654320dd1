package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.ImageUtil;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Navigation;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

/**
 * Home grid of navigation modules with a remote icon and an unread badge. Tapping a row posts
 * event 20017 with the row position.
 */
public class GridListAppAdapter extends BaseListAdapter<Navigation.Data> {

    /**
     * Badge counts: onNumber feeds both "document" and "oaApp", and onNewNumber feeds "xoabg". The
     * setters do not redraw anything, so new values appear only on the next bindData.
     */
    private int onNewNumber;
    private int onNumber;

    public void setOaNumber(int onNumber) {
        this.onNumber = onNumber;
    }

    public void setOaNewNumber(int onNewNumber) {
        this.onNewNumber = onNewNumber;
    }

    public GridListAppAdapter(List<Navigation.Data> list, Context context) {
        super(list, context);
    }

    @Override
    public Navigation.Data getItem(int position) {
        return (Navigation.Data) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_home_gridlist;
    }

    @Override
    protected BaseListHolder<Navigation.Data> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<Navigation.Data> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;
        @BindView(R.id.xunxiaodian)
        TextView xunxiaodian;

        ViewHolder(View itemView) {
            super(itemView);
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20017, postion));
                }
            });
        }

        @Override
        protected void bindData(Navigation.Data bean) {
            super.bindData(bean);
            // The image name is concatenated directly after the host with no separator added, so
            // it must start with its own "/".
            ImageUtil.glideLoadIcon(ctx, OtherNetCenter.host("http://portal.example" + bean.getImgName()), img);
            text.setText(bean.getModuleName());
            // unread badge, capped at "99+"
            switch (bean.getModuleCoding()) {
                case "document":
                    if (onNumber > 0) {
                        xunxiaodian.setVisibility(View.VISIBLE);
                        if (onNumber > 99) {
                            xunxiaodian.setText("99+");
                        } else {
                            xunxiaodian.setText(onNumber + "");
                        }
                    } else {
                        xunxiaodian.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "oaApp":
                    if (onNumber > 0) {
                        xunxiaodian.setVisibility(View.VISIBLE);
                        if (onNumber > 99) {
                            xunxiaodian.setText("99+");
                        } else {
                            xunxiaodian.setText(onNumber + "");
                        }
                    } else {
                        xunxiaodian.setVisibility(View.INVISIBLE);
                    }
                    break;
                case "xoabg":
                    if (onNewNumber > 0) {
                        xunxiaodian.setVisibility(View.VISIBLE);
                        if (onNewNumber > 99) {
                            xunxiaodian.setText("99+");
                        } else {
                            xunxiaodian.setText(onNewNumber + "");
                        }
                    } else {
                        xunxiaodian.setVisibility(View.INVISIBLE);
                    }
                    break;
                default:
                    xunxiaodian.setVisibility(View.INVISIBLE);
                    break;
            }

        }
    }
}

/*
 * Shows the announcement entries as grid items, each with an icon chosen from its model code and
 * its model name as the label. The base adapter builds a ViewHolder per item and calls bindData to
 * fill it. Tapping an item's container posts event 20028 on the shared RxBus with the holder's
 * postion value, and the receiver of that event decides what to do.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ApplicationInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

/**
 * 描述：公告
 */
public class NoticeAnnouncementListAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data7Bean> {


    public NoticeAnnouncementListAdapter(List<ApplicationInfo.DataBean.Data7Bean> items, Context context) {
        super(items, context);

    }

    @Override
    public ApplicationInfo.DataBean.Data7Bean getItem(int position) {
        return (ApplicationInfo.DataBean.Data7Bean) super.getItem(position);
    }

    @Override
    protected int setItemView(int ViewType) {
        // One layout for every view type.
        return R.layout.item_main_gridlist;
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data7Bean> setHolder(View itemView, int ViewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data7Bean> {

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        ViewHolder(View itemView) {
            super(itemView);

            // Subscribed once in the constructor. postion is a field, so its value is read at tap
            // time rather than when the listener is created.
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20028, postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data7Bean item) {
            super.bindData(item);

            // A null model code throws NullPointerException in this string switch. An unknown code
            // gets the default icon.
            switch (item.getModelCode()) {
                case "audit_notice":
                    img.setImageResource(R.drawable.examine_notice);
                    break;
                case "publish_notice":
                    img.setImageResource(R.drawable.add_notice);
                    break;
                case "notice_record":
                    img.setImageResource(R.drawable.notice_recoed);
                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            // The label comes from the model name and only the icon depends on the code; for
            // example, "publish_notice" shows the add_notice drawable.
            text.setText(item.getModelName());


        }
    }
}

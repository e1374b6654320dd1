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
 * Grid of Data3Bean modules. The icon is chosen by model code and the label comes from the model
 * name. Tapping a row posts event 20002 with the row position.
 */
public class GridListAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data3Bean> {

    public GridListAdapter(List<ApplicationInfo.DataBean.Data3Bean> list, Context context) {
        super(list, context);
    }

    @Override
    public ApplicationInfo.DataBean.Data3Bean getItem(int position) {
        return (ApplicationInfo.DataBean.Data3Bean) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_main_gridlist;
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data3Bean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data3Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;
        ViewHolder(View itemView) {
            super(itemView);
            // postion is read at click time, so the event reflects the row last bound to this
            // recycled holder.
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // post the tapped position on the bus
                    RxBus.getDefault().post(new MyEvent(20002,postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data3Bean bean) {
            super.bindData(bean);
            // Only these three codes set an icon. Any other code resets the image the
            // recycled view already showed. A null code throws NullPointerException in the string
            // switch.
            switch (bean.getModelCode()){
                case "visitor_audit":
                    img.setImageResource(R.drawable.app_visitor_authorization);
                    break;
                case "visitor_record":
                    img.setImageResource(R.drawable.app_visitor_record);
                    break;
                case "discharged_car":
                    img.setImageResource(R.drawable.car_current);
                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            text.setText(bean.getModelName());
        }
    }
}

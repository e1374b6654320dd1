/*
 * Shows the bus management functions as a grid of icons with names, one cell per
 * ApplicationInfo.DataBean.Data0Bean. bindData maps each module code to an icon, falls back to a
 * default, and sets the module name. Clicks are not handled here. The holder posts a MyEvent with
 * id 20003 and the cell's position on the default RxBus, and whatever subscribes there acts on it.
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
 * 公车管理应用图标适配器
 */
public class BusManagemetnAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data0Bean> {


    public BusManagemetnAdapter(List<ApplicationInfo.DataBean.Data0Bean> lists, Context context) {
        super(lists, context);
    }

    @Override
    public ApplicationInfo.DataBean.Data0Bean getItem(int position) {
        return (ApplicationInfo.DataBean.Data0Bean) super.getItem(position);
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data0Bean> setHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_main_gridlist;
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data0Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        /**
         * The click subscription is made once per holder, not on every bind, so it stays in place
         * when the holder is reused. ll_app_mig has to be non-null by this point. postion is read
         * when a click arrives, so the event carries the position the holder held at that moment.
         */
        ViewHolder(View itemView) {
            super(itemView);
            // 点击图标时通过事件总线发出当前位置
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20003, postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data0Bean bean) {
            super.bindData(bean);
            // getModelCode() must not be null. An unknown code gets the default icon, while
            // the name below is always updated.
            switch (bean.getModelCode()){
                case "car_info_maintain":
                    img.setImageResource(R.drawable.app_information_maintenance);
                    break;
                case "car_audit":
                    img.setImageResource(R.drawable.app_appointment_approval);
                    break;
                case "car_order":
                    img.setImageResource(R.drawable.app_bus_reservation);
                    break;
                case "car_reord":
                    // car_reord is matched exactly as spelled; any other spelling falls through to
                    // the default icon.
                    img.setImageResource(R.drawable.app_car_record);
                    break;
                case "car_order_send_car":
                    img.setImageResource(R.drawable.app_appointment_car);
                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            text.setText(bean.getModelName());
        }
    }
}

/*
 * Grid adapter for a set of app icons. Each Data2Bean item is inflated from item_main_gridlist,
 * given an icon chosen by its model code and labelled with its model name. A tap on the icon area
 * posts a MyEvent with bus id 20006 and the holder's postion value on the RxBus; whichever screen
 * subscribes to that id decides what to open.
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
 * 维修管理应用图标适配器
 */
public class MaintenanceManagementAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data2Bean> {

    public MaintenanceManagementAdapter(List<ApplicationInfo.DataBean.Data2Bean> list, Context context) {
        super(list, context);
    }

    @Override
    public ApplicationInfo.DataBean.Data2Bean getItem(int position) {
        return (ApplicationInfo.DataBean.Data2Bean) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        // Every item uses this layout, whatever the viewType.
        return R.layout.item_main_gridlist;
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data2Bean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data2Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        /**
         * The click subscription is made once per holder, so a recycled holder keeps a single
         * listener instead of gaining one on each bind.
         */
        ViewHolder(View itemView) {
            super(itemView);
            // 点击图标时通过事件总线发出当前位置
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // postion is read inside the callback at click time, not captured when the
                    // holder is created.
                    RxBus.getDefault().post(new MyEvent(20006, postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data2Bean bean) {
            super.bindData(bean);
            // A switch on a String calls hashCode on it, so a null model code throws a
            // NullPointerException. Codes are compared with equals, so a code must match its
            // spelling here exactly to get its icon.
            switch (bean.getModelCode()) {
                case "maintain_repair":
                    img.setImageResource(R.drawable.bao_xiu);
                    break;
                case "maintain_repair_order":
                    img.setImageResource(R.drawable.app_car_record);
                    break;
                case "dispatching_reord":
                    img.setImageResource(R.drawable.app_acknowledgment);
                    break;
                // This code shares its icon with dispatching_reord.
                case "internet_reord":
                    img.setImageResource(R.drawable.app_acknowledgment);
                    break;
                case "order":
                    img.setImageResource(R.drawable.receipt);
                    break;
                case "complete_reord":
                    img.setImageResource(R.drawable.app_claim_settlement);
                    break;
                // Any code not listed above, including an empty one, gets the default icon.
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            // The label is the model name as given, with no fallback when it is empty.
            text.setText(bean.getModelName());
        }
    }
}

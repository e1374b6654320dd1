/*
 * Shows reception applications as a grid of icons with labels. The base list adapter inflates
 * item_main_gridlist and builds a ViewHolder for each row view. Each holder subscribes once to
 * clicks on its ll_app_mig area and posts event 20005 on the RxBus with its position. bindData
 * picks the icon from the bean's model code and sets the model name as the label.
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
 * 公务接待应用图标适配器
 */
public class ReceptionManagementAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data1Bean> {

    public ReceptionManagementAdapter(List<ApplicationInfo.DataBean.Data1Bean> list, Context context) {
        super(list, context);
    }

    @Override
    public ApplicationInfo.DataBean.Data1Bean getItem(int position) {
        return (ApplicationInfo.DataBean.Data1Bean) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_main_gridlist;
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data1Bean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data1Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        ViewHolder(View itemView) {
            // ll_app_mig is used right after super returns, so it must already be bound to the row
            // view by then.
            super(itemView);
            // 点击图标时通过事件总线发出当前位置
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // postion is read when the click arrives, not when the subscription is made,
                    // so the event carries whatever value the holder's postion field has at that
                    // moment.
                    RxBus.getDefault().post(new MyEvent(20005, postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data1Bean bean) {
            super.bindData(bean);
            // A null model code throws NullPointerException. Any code other than the four listed
            // gets the push_img_default image.
            switch (bean.getModelCode()) {
                case "apply_order":
                    img.setImageResource(R.drawable.jiedai);
                    break;
                case "apply_audit":
                    img.setImageResource(R.drawable.app_appointment_approval);
                    break;
                case "apply_record":
                    img.setImageResource(R.drawable.app_visitor_record);
                    break;
                case "reception_statistics":
                    img.setImageResource(R.drawable.clsjtj);
                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            text.setText(bean.getModelName());
        }
    }
}

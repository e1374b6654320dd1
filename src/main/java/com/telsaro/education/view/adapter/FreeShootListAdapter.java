/*
 * Shows application modules, one cell per Data5Bean, with an icon picked from the model code and
 * the model name as the label. Tapping a cell's ll_app_mig area posts event 20014 on RxBus with
 * the cell position, and the event's subscriber decides what to open.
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

public class FreeShootListAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data5Bean> {

    public FreeShootListAdapter(List<ApplicationInfo.DataBean.Data5Bean> list, Context context) {
        super(list, context);
    }

    @Override
    public ApplicationInfo.DataBean.Data5Bean getItem(int i) {
        return (ApplicationInfo.DataBean.Data5Bean) super.getItem(i);
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data5Bean> setHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int i) {
        return R.layout.item_main_gridlist;
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data5Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        ViewHolder(View view) {
            super(view);
            // RxView.clicks needs ll_app_mig to be non-null here, so the bindings must already be
            // set by super(view). postion is read at click time, so a recycled holder reports the
            // item it now shows.
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20014, postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data5Bean data) {
            super.bindData(data);
            // Only two codes set an icon. For any other code the ImageView is reset, so a
            // recycled cell does not keep its earlier icon. A null code throws NullPointerException in a
            // string switch.
            switch (data.getModelCode()) {
                case "snapshot":
                    img.setImageResource(R.drawable.snapshot);
                    break;
                case "snapshot_record":
                    img.setImageResource(R.drawable.snapshot_record);
                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            // The label is set for every code, including codes that fall back to the default icon.
            text.setText(data.getModelName());
        }
    }
}

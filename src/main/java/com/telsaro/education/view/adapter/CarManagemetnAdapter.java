/*
 * Fills a grid of application entries, one item_main_gridlist cell per Data9Bean, each with an
 * icon and a name. The base adapter asks setHolder for a ViewHolder per row and later calls
 * bindData with that row's bean. bindData picks the icon from the bean's model code. A click on
 * the cell's ll_app_mig container posts the row position on the RxBus.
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

//车辆管理
public class CarManagemetnAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data9Bean> {


    public CarManagemetnAdapter(List<ApplicationInfo.DataBean.Data9Bean> list, Context ctx) {
        super(list, ctx);
    }

    /**
     * Casts the base item to Data9Bean so callers get the row bean without casting it themselves.
     */
    public ApplicationInfo.DataBean.Data9Bean getItem(int postion) {
        return (ApplicationInfo.DataBean.Data9Bean) super.getItem(postion);
    }

    /**
     * The position argument is ignored, so every row gets the same holder type.
     */
    protected BaseListHolder<ApplicationInfo.DataBean.Data9Bean> setHolder(View v, int postion) {
        return new ViewHolder(v);
    }

    protected int setItemView(int postion) {
        return R.layout.item_main_gridlist;
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data9Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        /**
         * The subscription relies on super(view) having already bound ll_app_mig. The lambda reads
         * postion when the tap happens, not when the holder is built.
         */
        ViewHolder(View view) {
            super(view);
            // publish the clicked item's position on the event bus
            RxView.clicks(ll_app_mig).subscribe(v -> RxBus.getDefault().post(new MyEvent(20031, postion)));
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data9Bean bean) {
            super.bindData(bean);

            // A null model code throws NullPointerException here. An unknown code gets the
            // default image.
            switch (bean.getModelCode()) {
                // The match is exact and case-sensitive, so for example "CLSJTJ" falls through to
                // the default image.
                case "clsjtj":
                    img.setImageResource(R.drawable.clsjtj);
                    break;
                case "clxxcx":
                    img.setImageResource(R.drawable.clxxcx);
                    break;

                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            text.setText(bean.getModelName());
        }
    }
}

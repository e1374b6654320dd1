/*
 * Shows VehicleTraffic.DataBean records as item_vehicle_traffic rows, with each holder copying the
 * visitor time, the plate and the visitor mobile from the bean into its three text views on every
 * bind.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.VehicleTraffic;

import java.util.List;

public class VehicleTrafficAdapter extends BaseListAdapter<VehicleTraffic.DataBean> {
    public VehicleTrafficAdapter(List<VehicleTraffic.DataBean> dataList, Context ctx) {
        super(dataList, ctx);
    }

    @Override
    public VehicleTraffic.DataBean getItem(int position) {
        // Returns the base adapter's item, narrowed to DataBean, with no other change.
        return super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_vehicle_traffic;
    }

    @Override
    protected BaseListHolder<VehicleTraffic.DataBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }


    class ViewHolder extends BaseListHolder<VehicleTraffic.DataBean>{
        @BindView(R.id.car_number)
        TextView car_number;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.phone)
        TextView phone;

        ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void bindData(VehicleTraffic.DataBean data) {
            super.bindData(data);
            // All three views are set on each bind, so a reused holder never keeps text from a
            // previous record; TextView shows a null value as empty text.
            time.setText(data.getVisitorTime());
            car_number.setText(data.getPlate());
            phone.setText(data.getVisitorMobile());

        }
    }
}

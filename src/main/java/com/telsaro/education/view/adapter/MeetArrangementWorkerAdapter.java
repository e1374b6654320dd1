/*
 * Lists workers as checkboxes labelled with name and phone, and records each tick in a
 * position-keyed map that callers read through getMap. onBindViewHolder restores a row's tick from
 * the map and then reattaches the listener that writes changes back.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseAdapter;
import com.telsaro.baselib.adapter.BaseHolder;
import com.telsaro.baselib.adapter.BaseRecyclerAdapter;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Worker;

import java.util.HashMap;
import java.util.Map;

/**
 * 会服工作人员多选列表: the ticks are kept by position in getMap() and stay between openings.
 */
public class MeetArrangementWorkerAdapter extends BaseAdapter<Worker.DataBean.RowsBean> {
    private final Map<Integer, Boolean> map = new HashMap<>();

    public MeetArrangementWorkerAdapter(Context context) {
        // The context goes into the inherited ctx field, which setItemHolder passes to every
        // holder.
        ctx = context;
    }

    public Map<Integer, Boolean> getMap() {
        return map;
    }

    @Override
    public int setItemLayout(int viewType) {
        return R.layout.item_device_list_checkbox;
    }

    @Override
    public BaseHolder setItemHolder(View view, int viewType) {
        return new ViewHolder(view, ctx);
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Worker.DataBean.RowsBean bean = getData(position);
        // The old listener is removed first. Otherwise setChecked on a recycled row would fire it
        // and store this row's state under the previous position.
        viewHolder.check_device.setOnCheckedChangeListener(null);
        viewHolder.check_device.setText(bean.getName() + "  " + bean.getPhone());
        // A position that was never ticked has no entry, and TRUE.equals(null) is false, so it
        // shows unchecked.
        viewHolder.check_device.setChecked(Boolean.TRUE.equals(map.get(position)));
        viewHolder.check_device.setOnCheckedChangeListener((button, checked) -> map.put(position, checked));
    }

    class ViewHolder extends BaseHolder {
        @BindView(R.id.check_device)
        CheckBox check_device;

        ViewHolder(View itemView, Context ctx) {
            super(itemView, ctx);
        }

        @Override
        public BaseRecyclerAdapter.OnRecyclerViewListener getOnRecyclerViewListener() {
            return null;
        }
    }
}

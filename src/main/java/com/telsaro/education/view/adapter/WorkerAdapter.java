/*
 * Lists worker rows, each shown as a single text line in the item_worker layout. BaseListAdapter
 * obtains the layout from setItemView and a ViewHolder from setHolder, and the holder's bindData
 * writes the worker's name and phone.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Worker;

import java.util.List;

public class WorkerAdapter extends BaseListAdapter<Worker.DataBean.RowsBean> {

    @Override
    public Worker.DataBean.RowsBean getItem(int position) {
        return super.getItem(position);
    }

    public WorkerAdapter(List<Worker.DataBean.RowsBean> list, Context context) {
        super(list, context);
    }

    /**
     * 获取布局
     */
    @Override
    protected int setItemView(int position) {
        // Every position uses the same layout.
        return R.layout.item_worker;
    }

    @Override
    protected BaseListHolder<Worker.DataBean.RowsBean> setHolder(View convertView, int position) {
        return new ViewHolder(convertView);
    }

    class ViewHolder extends BaseListHolder<Worker.DataBean.RowsBean> {
        @BindView(R.id.worker)
        TextView worker;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(final Worker.DataBean.RowsBean call) {
            super.bindData(call);
            // Name and phone are separated by two spaces, so "N" and "123" give "N  123".
            worker.setText(call.getName()+"  "+call.getPhone());
        }
    }
}

package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.GoodSort;

import java.util.List;

/**
 * Plain list of sort entries that reuses the item_worker layout. Each row shows only getName(),
 * and rows carry no click handling.
 */
public class GoodSortAdapter extends BaseListAdapter<GoodSort.DataBean.RowsBean> {

    public GoodSortAdapter(List<GoodSort.DataBean.RowsBean> list, Context context) {
        super(list, context);
    }

    /**
     * Narrows the base return type so callers get a RowsBean without casting.
     */
    @Override
    public GoodSort.DataBean.RowsBean getItem(int position) {
        return (GoodSort.DataBean.RowsBean) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_worker;
    }

    @Override
    protected BaseListHolder<GoodSort.DataBean.RowsBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<GoodSort.DataBean.RowsBean> {
        @BindView(R.id.worker)
        TextView worker;
        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(GoodSort.DataBean.RowsBean bean) {
            super.bindData(bean);
            worker.setText(bean.getName());
        }
    }
}

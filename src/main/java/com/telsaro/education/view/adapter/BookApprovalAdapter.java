/*
 * Lists meeting approval rows, each showing the time, room, applicant, department and meeting name
 * from one ApprovalList.DataBean.RowsBean. setItemView gives every row the book_approval_all_list
 * layout, setHolder wraps it in ViewHolder, and bindData copies the bean's fields into the bound
 * text views.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ApprovalList;

import java.util.List;

/**
 * 所有审批列表适配器
 */
public class BookApprovalAdapter extends BaseListAdapter<ApprovalList.DataBean.RowsBean> {

    public BookApprovalAdapter(List<ApprovalList.DataBean.RowsBean> lists, Context context) {
        super(lists, context);
    }

    @Override
    public ApprovalList.DataBean.RowsBean getItem(int position) {
        // Casts to the row type; anything else in the list fails here with ClassCastException.
        return (ApprovalList.DataBean.RowsBean) super.getItem(position);
    }

    @Override
    protected BaseListHolder<ApprovalList.DataBean.RowsBean> setHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.book_approval_all_list;
    }

    class ViewHolder extends BaseListHolder<ApprovalList.DataBean.RowsBean> {
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.department)
        TextView department;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(ApprovalList.DataBean.RowsBean bean) {
            super.bindData(bean);
            time.setText(bean.getMeetingTime());
            // The room name is wrapped in fullwidth brackets. String concatenation turns a null
            // room name into the text null inside the brackets rather than throwing.
            address.setText("【"+bean.getRoomName()+"】");
            name.setText(bean.getUserName());
            department.setText(bean.getOrganizationName());
            content.setText(bean.getMeetingName());
        }
    }
}

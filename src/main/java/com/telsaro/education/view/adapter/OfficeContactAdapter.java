/*
 * Lists contacts as rows showing the name, organization name and telephone number. The base
 * adapter builds a ViewHolder per row and calls bindData to fill it. There are no click handlers.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptAndContacts;

import java.util.List;

public class OfficeContactAdapter extends BaseListAdapter<DeptAndContacts.DataBean.RowsBean> {


    public OfficeContactAdapter(List<DeptAndContacts.DataBean.RowsBean> items, Context context) {
        super(items, context);

    }

    @Override
    public DeptAndContacts.DataBean.RowsBean getItem(int position) {
        return (DeptAndContacts.DataBean.RowsBean) super.getItem(position);
    }

    @Override
    protected int setItemView(int ViewType) {
        // Every view type uses this row layout.
        return R.layout.item_office_contact;
    }

    @Override
    protected BaseListHolder<DeptAndContacts.DataBean.RowsBean> setHolder(View itemView, int ViewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseListHolder<DeptAndContacts.DataBean.RowsBean> {
        /**
         * OfficeContactAdapter$ViewHolder_ViewBinding assigns these fields directly, so they can't
         * be private.
         */
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.mobile_number)
        TextView mobile_number;


        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(DeptAndContacts.DataBean.RowsBean item) {
            super.bindData(item);
            // The number is set even when it is empty. Visibility is decided in both branches, so
            // it depends only on the current item and not on what this holder showed before. A
            // null or empty telephone hides the field.
            mobile_number.setText(item.getTelephone());
            if (TextUtils.isEmpty(item.getTelephone())) {
                mobile_number.setVisibility(View.GONE);
            } else {
                mobile_number.setVisibility(View.VISIBLE);
            }
            name.setText(item.getName());
            content.setText(item.getOrganizationName());
        }
    }
}

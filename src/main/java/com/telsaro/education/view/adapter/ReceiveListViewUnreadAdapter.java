/*
 * Adapts the list of receivers who have not read the notice to an ExpandableListView as childless
 * groups, giving a flat list. getGroupView shares the item_receive_user row with the read-receipt
 * adapter, fills name and department from the bean at the position, and hides the time view.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ReceiveList;

import java.util.List;

/**
 * Receivers who have not read the notice yet: one row (group) each, name and department, no
 * children.
 */
public class ReceiveListViewUnreadAdapter extends BaseExpandableListAdapter {

    private List<ReceiveList.DataBean.UnReadBean> mlist;
    private Context context;

    public ReceiveListViewUnreadAdapter(List<ReceiveList.DataBean.UnReadBean> list, Context context) {
        this.mlist = list;
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // The constructor's list must be non-null, as its size gives the group count. The stored
        // reference is the caller's own list.
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids equal positions and hasStableIds is false, so an id says nothing across data
        // changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            // attachToRoot is false because the list attaches the returned row to parent itself.
            view = LayoutInflater.from(context).inflate(R.layout.item_receive_user, parent, false);
        }
        ReceiveList.DataBean.UnReadBean bean = mlist.get(groupPosition);
        ((TextView) view.findViewById(R.id.name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.dept_name)).setText(bean.getDeptName());
        // The time view is hidden on every call, which keeps it hidden for reused rows too.
        view.findViewById(R.id.time).setVisibility(View.GONE);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}

/*
 * Shows departments as a two-level checklist: each department row has a checkbox and an arrow, and
 * its single child is a nested CustomExpandableListView whose SecondAdapter lists that
 * department's users with their own checkboxes. Both levels read and write the check flags on the
 * shared RowsBean and UserListBean objects, so the constructor's list is itself the selection
 * state. Checking a department copies its state to all its users, posts event 20021 on RxBus with
 * the group position and redraws. Checking a user changes only that user.
 */
package com.telsaro.education.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.util.CustomExpandableListView;

import java.util.List;

public class ExpandListViewAdapter extends BaseExpandableListAdapter {
    /**
     * Holds the caller's list reference, so check flags set here are seen by whoever passed it in.
     * A null list makes getGroupCount throw.
     */
    private List<DeptAndDeptUser.DataBean.RowsBean> mListData;
    private Context context;
    private LayoutInflater mInflate;

    public ExpandListViewAdapter(List<DeptAndDeptUser.DataBean.RowsBean> groupData, Context context) {
        this.mListData = groupData;
        this.context = context;
        mInflate = LayoutInflater.from(context);
    }

    /**
     * Holder for a department row, kept in the row's tag so reused rows skip findViewById.
     */
    class FirstHolder {
        TextView bumen;
        CheckBox ck_name;
        ImageView img;
    }

    @Override
    public int getGroupCount() {

        return mListData.size();
    }

    @Override
    public Object getGroup(int groupPosition) {

        return mListData.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {

        // Ids are plain positions and hasStableIds is false, so an id does not follow its item if
        // the list is reordered.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        final FirstHolder holder;
        View view = convertView;
        // A view is inflated only when none is offered for reuse. Otherwise the tag's holder is
        // reused, which assumes every convertView came from this method.
        if (convertView == null) {
            holder = new FirstHolder();
            view = mInflate.inflate(R.layout.person_groupitem, parent, false);  //父布局
            holder.bumen = (TextView) view.findViewById(R.id.bumen);
            holder.ck_name = (CheckBox) view.findViewById(R.id.ck_name);
            holder.img = (ImageView) view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (FirstHolder) view.getTag();
        }

        // The arrow is set on every bind because a recycled row may come from a group in the other
        // state.
        if (isExpanded) {
            //展开
            holder.img.setBackgroundResource(R.drawable.xia_jian_tou);
        } else {
            //关闭
            holder.img.setBackgroundResource(R.drawable.shang_jian_tou);
        }

        holder.bumen.setText(mListData.get(groupPosition).getOrganizationName());

        // A new listener is attached on each bind so it captures this call's groupPosition and
        // holder, replacing the previous one.
        holder.ck_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // The CheckBox has already toggled itself when onClick runs, so isChecked gives
                // the new state.
                boolean isckeck = holder.ck_name.isChecked();

                mListData.get(groupPosition).setCheck(isckeck);

                // Cascade: checking a department with 3 users sets all 3 flags to true, and
                // unchecking clears all 3. A null user list throws here.
                for (int i = 0; i < mListData.get(groupPosition).getUserList().size(); i++) {
                    mListData.get(groupPosition).getUserList().get(i).setCheck(isckeck);
                }
                RxBus.getDefault().post(new MyEvent(20021, groupPosition));
                // Redrawing rebuilds each child view, which creates a new SecondAdapter showing
                // the users' updated flags.
                notifyDataSetChanged();

            }
        });
        // Runs after the listener is attached. setChecked does not trigger an OnClickListener, so
        // restoring state here posts no event.
        holder.ck_name.setChecked(mListData.get(groupPosition).isCheck());
        return view;
    }

    class SecondHolder {
        TextView name, tell, contacts_name;
        CheckBox ischoice;
    }

    /**
     * Each department has exactly one child, and that child is the whole nested list of its users,
     * not a single user.
     */
    @Override
    public int getChildrenCount(int groupPosition) {

        //加载二级列表
        return 1;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {


        return mListData.get(groupPosition).getUserList().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        return false;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        CustomExpandableListView mAdChildExpandableListView =
                (CustomExpandableListView) convertView;


        if (convertView == null) {
            mAdChildExpandableListView = new CustomExpandableListView(context); //子布局     在里面继续嵌套一个ExpandListView
        }
        // Styling is reapplied on each call, for new and reused views alike: 25 px padding left
        // and right and a 3 px divider.
        mAdChildExpandableListView.setPadding(25, 0, 25, 0);
        mAdChildExpandableListView.setGroupIndicator(null);
        mAdChildExpandableListView.setDivider(context.getResources().getDrawable(R.color.line));
        mAdChildExpandableListView.setDividerHeight(3);
        // A new inner adapter is created on each bind, so a reused nested list always shows the
        // current group's users and flags.
        SecondAdapter secondAdapter = new SecondAdapter(context, mListData.get(groupPosition).getUserList()); //实例化二级list的Adapter
        mAdChildExpandableListView.setAdapter(secondAdapter);                //对ExpandableListView设置 Adapter
        return mAdChildExpandableListView;
    }

    /**
     * 二级 ExpandableListView的 Adapter
     */
    class SecondAdapter extends BaseExpandableListAdapter {
        LayoutInflater inflater;
        Context context;
        /**
         * Same list object as the group's getUserList(), so flags written here change the outer
         * data too.
         */
        List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> listSecondModel;

        public SecondAdapter(Context context, List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> listSecondModel) {
            super();
            this.context = context;
            this.listSecondModel = listSecondModel;
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getGroupCount() {

            // Each user is a group of the inner list with no children, so users appear as flat
            // rows.
            return listSecondModel.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {

            return 0;
        }

        @Override
        public Object getGroup(int groupPosition) {

            return listSecondModel.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {


            return childPosition;
        }

        @Override
        public long getGroupId(int groupPosition) {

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

        @SuppressLint("InflateParams")
        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded,
                                 View convertView, ViewGroup parent) {
            //填充 子ExpandablelistView 的 GroupView
            final SecondHolder secondHolder;
            View view = convertView;
            if (convertView == null) {
                secondHolder = new SecondHolder();
                //这里还是用父Adapter 的inflate
                view = mInflate.inflate(R.layout.person_item_childitem, parent, false);
                secondHolder.name = (TextView) view.findViewById(R.id.name);
                secondHolder.ischoice = (CheckBox) view.findViewById(R.id.ischoice);
                secondHolder.tell = (TextView) view.findViewById(R.id.tell);
                secondHolder.contacts_name = (TextView) view.findViewById(R.id.contacts_name);
                view.setTag(secondHolder);
            } else {
                secondHolder = (SecondHolder) view.getTag();
            }
            // A non-empty contacts name is only used as a flag. The text shown is getName() plus a
            // fixed suffix, not the contacts name.
            if (TextUtils.isEmpty(listSecondModel.get(groupPosition).getContactsName())) {
                secondHolder.name.setText(listSecondModel.get(groupPosition).getName());
            } else {
                secondHolder.name.setText(listSecondModel.get(groupPosition).getName() + "(处室联系人)");
            }
            secondHolder.tell.setText(listSecondModel.get(groupPosition).getTelephone());

            secondHolder.ischoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the already-toggled state, as in the department row. Only this user's
                    // flag changes; the department's own flag is left as it was.
                    boolean isckeck = secondHolder.ischoice.isChecked();
                    listSecondModel.get(groupPosition).setCheck(isckeck);
                    // Uses the same event code as a department click, but the value is the user's
                    // index within its department, not a department position.
                    RxBus.getDefault().post(new MyEvent(20021, groupPosition));
                    notifyDataSetChanged();

                }
            });

            // Restores the stored state on each bind so a recycled row does not keep another
            // user's tick.
            secondHolder.ischoice.setChecked(listSecondModel.get(groupPosition).isCheck());

            return view;

        }

        @Override
        public View getChildView(int groupPosition, int childPosition,
                                 boolean isLastChild, View convertView, ViewGroup parent) {
            //填充 子ExpandablelistView 的 ChildView


            final View view = convertView;

            return view;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            return true;
        }

    }

}

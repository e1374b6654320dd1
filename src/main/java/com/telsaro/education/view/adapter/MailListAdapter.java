package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.DeptBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Two-level department list. Groups are DeptBean entries and children come from each group's
 * getChildren(). Both levels inflate the same maillist_groupitem layout.
 */
public class MailListAdapter extends BaseExpandableListAdapter {

    private List<DeptBean> mlist = new ArrayList<>();
    public Context context;

    public MailListAdapter(Context context, List<DeptBean> list) {
        this.mlist = list;
        this.context = context;
    }


    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose getChildren() returns null throws here. An empty list simply shows no
        // children.
        return mlist.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return mlist.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * Ids are plain positions and change whenever the list changes, so they are declared unstable.
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View view, ViewGroup v) {
        if (view == null) {
            // Inflated without a parent, so the layout params declared on the XML root are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.maillist_groupitem, null);
        }
        TextView bumen = view.findViewById(R.id.bumen);
        ImageView img = view.findViewById(R.id.img);
        if (b) {
            //展开
            img.setBackgroundResource(R.drawable.xia_jian_tou);
        } else {
            //关闭
            img.setBackgroundResource(R.drawable.shang_jian_tou);
        }
        bumen.setText(mlist.get(groupPosition).getName());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean b, View view, ViewGroup v) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.maillist_groupitem, null);
        }
        // Padding is in raw pixels, so the child indent's physical size varies with screen
        // density.
        view.setPadding(25,0,25,0);
        TextView bumen = view.findViewById(R.id.bumen);
        ImageView img = view.findViewById(R.id.img);
        LinearLayout ll_item = view.findViewById(R.id.ll_mail);
        // Children always show the collapsed-arrow drawable, whatever the group state.
        img.setBackgroundResource(R.drawable.shang_jian_tou);
        bumen.setText(mlist.get(groupPosition).getChildren().get(childPosition).getName());
        // The listener is replaced on every bind, so a recycled row posts event 20032 with the
        // child at its current group and child positions.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RxBus.getDefault().post(new MyEvent(20032, mlist.get(groupPosition).getChildren().get(childPosition)));
            }
        });
        return view;
    }


}

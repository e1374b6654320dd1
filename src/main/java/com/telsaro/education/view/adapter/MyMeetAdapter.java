/*
 * Lists meeting records, one row per MyMeet row bean. Each row shows time, the room in brackets,
 * the organizer's user name, their organization name, the meeting name and a state badge.
 * setItemView names the item_meet_record layout, setHolder wraps a row view in a ViewHolder, and
 * bindData fills it from one bean. It uses the same bean type as MyLaunchAdapter but shows two
 * more fields and a different set of badges.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.MyMeet;

import java.util.List;

/**
 * 描    述: 会议记录
 */
public class MyMeetAdapter extends BaseListAdapter<MyMeet.DataBean.RowsBean> {

    public MyMeetAdapter(List<MyMeet.DataBean.RowsBean> mListItems, Context ctx) {
        super(mListItems, ctx);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_meet_record;
    }

    @Override
    protected BaseListHolder<MyMeet.DataBean.RowsBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Adds nothing over the base method and returns the bean at that position as is.
     */
    @Override
    public MyMeet.DataBean.RowsBean getItem(int postion) {
        return super.getItem(postion);
    }

    class ViewHolder extends BaseListHolder<MyMeet.DataBean.RowsBean> {

        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.department)
        TextView department;
        @BindView(R.id.type)
        TextView type;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(MyMeet.DataBean.RowsBean bean) {
            super.bindData(bean);
            time.setText(bean.getMeetingTime());
            // Wraps the room name in corner brackets, so room B2 shows as 【B2】. A null room name
            // shows as 【null】.
            address.setText("【"+bean.getRoomName()+"】");
            name.setText(bean.getUserName());
            department.setText(bean.getOrganizationName());
            content.setText(bean.getMeetingName());
            // Maps the string state code to a badge: 0 cancelled, 1 not started, 2 in progress, 3
            // ended. Every branch sets the label and the background, so a reused row drops the
            // badge of its earlier bean.
            switch (bean.getState()) {
                // State 0 here uses the bg_dpj color with the ypj drawable, the pair
                // MyLaunchAdapter uses for state 4.
                case "0":
                    type.setText("已取消");
                    type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_dpj));
                    type.setBackgroundResource(R.drawable.repair_spinner_ypj);
                    break;
                case "1":
                    type.setText("未进行");
                    type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_wsl));
                    type.setBackgroundResource(R.drawable.repair_spinner_wsl);
                    break;
                case "2":
                    type.setText("进行中");
                    type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_ypg));
                    type.setBackgroundResource(R.drawable.repair_spinner_ypg);
                    break;
                case "3":
                    type.setText("已结束");
                    type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_ywg));
                    type.setBackgroundResource(R.drawable.repair_spinner_ywg);
                    break;
                    // "4" and any other code clear the label and background of the type view.
                    default:
                        type.setText("");
                        type.setBackgroundResource(0);
                        break;
            }
        }
    }
}

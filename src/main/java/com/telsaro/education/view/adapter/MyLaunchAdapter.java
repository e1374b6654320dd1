/*
 * Lists the meetings a user launched, one row per MyMeet row bean, showing meeting time, the room
 * name in brackets, the meeting name and a colored state badge. setItemView names the row layout,
 * setHolder wraps a row view in a ViewHolder, and that holder's bindData fills the views from one
 * bean. The holder reads ctx to resolve badge colors. Its view fields are filled by
 * MyLaunchAdapter$ViewHolder_ViewBinding from the same ids.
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
 * 描    述: 我的发起
 */
public class MyLaunchAdapter extends BaseListAdapter<MyMeet.DataBean.RowsBean> {

    public MyLaunchAdapter(List<MyMeet.DataBean.RowsBean> mListItems, Context ctx) {
        super(mListItems, ctx);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_my_launch;
    }

    @Override
    protected BaseListHolder<MyMeet.DataBean.RowsBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Adds nothing over the base method and returns the bean at the given position unchanged.
     */
    @Override
    public MyMeet.DataBean.RowsBean getItem(int postion) {
        return super.getItem(postion);
    }

    class ViewHolder extends BaseListHolder<MyMeet.DataBean.RowsBean> {

        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.type)
        TextView type;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(MyMeet.DataBean.RowsBean bean) {
            // The base bindData runs first, before any view of this row is written.
            super.bindData(bean);
            time.setText(bean.getMeetingTime());
            // The room name is wrapped in corner brackets, so room A101 shows as 【A101】. A null
            // name shows as 【null】 through string concatenation.
            address.setText("【"+bean.getRoomName()+"】");
            content.setText(bean.getMeetingName());
            // Maps the string state code to a label, a text color and a background: 0 cancelled, 1
            // not started, 2 in progress, 3 ended, 4 rejected. Every branch sets both the label
            // and the background, so a reused row never keeps the badge of an earlier bean.
            switch (bean.getState()) {
                case "0":
                    type.setText("已取消");
                    type.setTextColor(ContextCompat.getColor(ctx, R.color.cacel));
                    type.setBackgroundResource(R.drawable.repair_spinner_ybh);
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
                // State 4 uses the bg_dpj color with the ypj drawable, a pair that MyMeetAdapter
                // gives to state 0.
                case "4":
                    type.setText("已驳回");
                    type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_dpj));
                    type.setBackgroundResource(R.drawable.repair_spinner_ypj);
                    break;
                    // Any other state clears the label and background of the type view.
                    default:
                        type.setText("");
                        type.setBackgroundResource(0);
                        break;
            }
        }
    }
}

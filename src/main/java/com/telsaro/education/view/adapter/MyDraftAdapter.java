/*
 * Lists draft meetings using the item_my_launch row: time, bracketed room name, meeting name and a
 * fixed draft badge. The base list adapter inflates that layout, creates a ViewHolder for each row
 * view and calls bindData with the row's bean. The fields are assigned by
 * MyDraftAdapter$ViewHolder_ViewBinding.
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
 * 描    述: 我的草稿
 */
public class MyDraftAdapter extends BaseListAdapter<MyMeet.DataBean.RowsBean> {

    public MyDraftAdapter(List<MyMeet.DataBean.RowsBean> mListItems, Context ctx) {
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
            super.bindData(bean);
            time.setText(bean.getMeetingTime());
            // String concatenation shows a null room name as 【null】.
            address.setText("【" + bean.getRoomName() + "】");
            content.setText(bean.getMeetingName());
            // No field of the bean is read for the badge. Every row shows 草稿 with the bg_wsl color
            // and repair_spinner_wsl background.
            type.setText("草稿");
            type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_wsl));
            type.setBackgroundResource(R.drawable.repair_spinner_wsl);
        }
    }
}

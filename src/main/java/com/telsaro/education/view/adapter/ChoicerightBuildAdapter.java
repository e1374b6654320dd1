/*
 * Displays room beans as text-only rows in item_right_list, the same layout ChoiceTypeAdapter
 * uses. Unlike the left-hand adapters it has no click handling and no selection state. The base
 * adapter creates a ViewHolder per row, and bindData writes each bean's getRoom value into the
 * text view.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ChoiceRoom;

import java.util.List;

//右边列表适配
public class ChoicerightBuildAdapter extends BaseListAdapter<ChoiceRoom.DataBean.RowsBean> {

    public ChoicerightBuildAdapter(List<ChoiceRoom.DataBean.RowsBean> list, Context ctx) {
        super(list, ctx);
    }

    public ChoiceRoom.DataBean.RowsBean getItem(int postion) {
        return (ChoiceRoom.DataBean.RowsBean) super.getItem(postion);
    }

    protected BaseListHolder<ChoiceRoom.DataBean.RowsBean> setHolder(View v, int postion) {
        return new ViewHolder(v);
    }

    protected int setItemView(int postion) {
        return R.layout.item_right_list;
    }

    class ViewHolder extends BaseListHolder<ChoiceRoom.DataBean.RowsBean> {
        @BindView(R.id.text)
        TextView text;


        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(ChoiceRoom.DataBean.RowsBean s) {
            super.bindData(s);
            // The text is set on every bind, so it always matches the bean passed in.
            text.setText(s.getRoom());
        }
    }
}

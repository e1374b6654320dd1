/*
 * Renders rows labelled by each bean's getName value as a single-choice list, drawing the selected
 * row with bg_zuofei and the rest with bg. The adapter-wide mCurrentItem is the one shared
 * selection. A row tap writes its position there and rebinds every row, so bindData can compare
 * postion against it. The tap then posts the position on the RxBus with the same event code that
 * ChoiceVisitorleftBuildAdapter uses.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Choiceaddress;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

//左边列表
public class ChoiceleftBuildAdapter extends BaseListAdapter<Choiceaddress.DataBean.RowsBean> {

    /**
     * The initial value 0 marks the first row as selected until a tap changes it.
     */
    private int mCurrentItem = 0;

    public ChoiceleftBuildAdapter(List<Choiceaddress.DataBean.RowsBean> list, Context ctx) {
        super(list, ctx);
    }

    public Choiceaddress.DataBean.RowsBean getItem(int postion) {
        return (Choiceaddress.DataBean.RowsBean) super.getItem(postion);
    }

    protected BaseListHolder<Choiceaddress.DataBean.RowsBean> setHolder(View v, int postion) {
        return new ViewHolder(v);
    }

    protected int setItemView(int postion) {
        return R.layout.item_left_list;
    }

    class ViewHolder extends BaseListHolder<Choiceaddress.DataBean.RowsBean> {
        @BindView(R.id.text)
        TextView text;

        ViewHolder(View view) {
            super(view);
            // postion is read when the tap fires, and mCurrentItem is set before the rebind so
            // that every row compares against the new value.
            RxView.clicks(view).subscribe(v -> {
                // remember the selected item so it is highlighted on rebind
                if (mCurrentItem != postion) {
                    mCurrentItem = postion;
                }
                notifyDataSetChanged();
                RxBus.getDefault().post(new MyEvent(20009, postion));
            });
        }

        @Override
        protected void bindData(Choiceaddress.DataBean.RowsBean s) {
            super.bindData(s);
            text.setText(s.getName());
            // With mCurrentItem at 0, row 0 is drawn with bg_zuofei and every other row with bg.
            if (postion != mCurrentItem) {
                text.setBackground(ContextCompat.getDrawable(ctx, R.color.bg));
            } else {
                text.setBackground(ContextCompat.getDrawable(ctx, R.color.bg_zuofei));
            }
        }
    }
}

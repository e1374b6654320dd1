/*
 * Lists StartTime items, one item_right_list row each, with two parts of each row's text shown in
 * blue. setItemView and setHolder ignore their int argument, so every row gets the same layout and
 * holder class.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.StartTime;

import java.util.List;

public class ChoicerightTimeAdapter extends BaseListAdapter<StartTime> {

    public ChoicerightTimeAdapter(List<StartTime> data, Context ctx) {
        super(data, ctx);
    }


    @Override
    protected int setItemView(int var) {
        return R.layout.item_right_list;
    }

    @Override
    public StartTime getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<StartTime> setHolder(View v, int var) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseListHolder<StartTime> {
        @BindView(R.id.text)
        TextView text;

        ViewHolder(View view) {
            super(view);
        }


        @Override
        protected void bindData(StartTime item) {
            super.bindData(item);
            // Wraps the item's text so that color spans can be laid over it without changing the
            // characters.
            SpannableStringBuilder style=new SpannableStringBuilder(item.getText());
            // Colors characters 0 and 1 blue, and the next span colors characters 7 and 8, because
            // end indexes are exclusive. setSpan throws IndexOutOfBoundsException when the text is
            // shorter than 9 characters, so a 6-character text fails on the second span.
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx,R.color.blue)),0,2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            style.setSpan(new ForegroundColorSpan(ContextCompat.getColor(ctx,R.color.blue)),7,9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            text.setText(style);
        }
    }
}

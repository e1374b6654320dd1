/*
 * Lists StartTime entries as plain text rows in item_right_list. A tap on a row posts its position
 * on the RxBus and redraws the list. Every row is painted black on white, so no row is shown as
 * selected.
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
import com.telsaro.education.view.model.StartTime;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

//类型选择
public class ChoiceTypeAdapter extends BaseListAdapter<StartTime> {

    private int mCurrentItem = 0;

    public ChoiceTypeAdapter(List<StartTime> list, Context ctx) {
        super(list, ctx);
    }

    public StartTime getItem(int postion) {
        return (StartTime) super.getItem(postion);
    }

    protected BaseListHolder<StartTime> setHolder(View v, int postion) {
        return new ViewHolder(v);
    }

    protected int setItemView(int postion) {
        return R.layout.item_right_list;
    }

    class ViewHolder extends BaseListHolder<StartTime> {
        @BindView(R.id.text)
        TextView text;

        ViewHolder(View view) {
            super(view);
            // The whole row view is the click target, and postion is read at the moment of the
            // tap.
            RxView.clicks(view).subscribe(v -> {
                // publish the clicked item's position on the event bus
                RxBus.getDefault().post(new MyEvent(20019, postion));
                // Rebinding the list runs bindData again for each shown row, which resets their
                // colors and backgrounds.
                notifyDataSetChanged();

            });
        }

        @Override
        protected void bindData(StartTime s) {
            super.bindData(s);
            text.setText(s.getText());

            // Colors are set on every bind rather than taken from the layout, so a reused row
            // never keeps another row's look.
            text.setTextColor(ContextCompat.getColor(ctx, R.color.black));
            text.setBackground(ContextCompat.getDrawable(ctx, R.color.white));
        }
    }
}

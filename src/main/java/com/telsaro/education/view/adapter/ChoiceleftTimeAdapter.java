/*
 * Shows a plain list of strings, each row with a title and a delete control from
 * item_time_left_list. Tapping the delete control posts the row position on the RxBus. The adapter
 * itself neither removes the item nor redraws, so the list only changes if the event's handler
 * changes it.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

//左侧列表
public class ChoiceleftTimeAdapter extends BaseListAdapter<String> {

    public ChoiceleftTimeAdapter(List<String> list, Context ctx) {
        super(list, ctx);
    }

    public String getItem(int postion) {
        return (String) super.getItem(postion);
    }

    protected BaseListHolder<String> setHolder(View v, int postion) {
        return new ViewHolder(v);
    }

    protected int setItemView(int postion) {
        return R.layout.item_time_left_list;
    }

    class ViewHolder extends BaseListHolder<String> {
        @BindView(R.id.text)
        TextView title;
        @BindView(R.id.del_list)
        TextView del_list;

        ViewHolder(View view) {
            super(view);
            // publish the position of the item whose delete button was clicked
            RxView.clicks(del_list).subscribe(v -> {
                RxBus.getDefault().post(new MyEvent(20020, postion));
            });
        }

        @Override
        protected void bindData(String s) {
            super.bindData(s);
            title.setText(s);
        }
    }
}

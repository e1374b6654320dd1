/*
 * Shows a plain list of Notice items with three text fields per row and no click handling. The
 * base adapter makes a ViewHolder for each row through setHolder and calls bindData to copy the
 * item's text into it.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Notice;

import java.util.List;

/**
 * 功能:公告列表适配器
 */
public class NoticeListAdapter extends BaseListAdapter<Notice> {
    public NoticeListAdapter(List<Notice> items, Context context) {
        super(items, context);

    }

    @Override
    public Notice getItem(int position) {

        return (Notice) super.getItem(position);
    }

    @Override
    protected int setItemView(int ViewType) {
        // All view types share this row layout.
        return R.layout.item_main_notice;
    }

    @Override
    protected BaseListHolder<Notice> setHolder(View itemView, int ViewType) {
        return new ViewHolder(itemView);
    }

    class ViewHolder extends BaseListHolder<Notice> {
        @BindView(R.id.news_item2_title)
        TextView news_item2_title;
        @BindView(R.id.news_item2_watch)
        TextView news_item2_watch;
        @BindView(R.id.news_item2_time)
        TextView news_item2_time;

        ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected void bindData(Notice item) {
            super.bindData(item);
            // The title view gets the notice content, the watch view the column name and the time
            // view the publish time, each set as is with no formatting.
            news_item2_title.setText(item.getContent());
            news_item2_watch.setText(item.getColumnName());
            news_item2_time.setText(item.getPublishTime());
        }
    }
}

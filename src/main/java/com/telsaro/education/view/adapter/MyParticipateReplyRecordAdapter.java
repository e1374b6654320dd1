/*
 * Shows a list of reply comments, one row each, with the commenter's name and the URL-decoded
 * comment text. The base adapter inflates the single row layout, builds a ViewHolder per row
 * through setHolder, then calls bindData to fill it. Tapping a row's ll_line area posts event
 * 20023 on the shared RxBus, carrying that row's item.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.MeetingCommentList;
import com.jakewharton.rxbinding.view.RxView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import rx.functions.Action1;

public class MyParticipateReplyRecordAdapter extends BaseListAdapter<MeetingCommentList.DataBean.RowsBean.CommentListBean> {


    public MyParticipateReplyRecordAdapter(List<MeetingCommentList.DataBean.RowsBean.CommentListBean> items, Context context) {
        super(items, context);

    }

    @Override
    public MeetingCommentList.DataBean.RowsBean.CommentListBean getItem(int position) {
        return (MeetingCommentList.DataBean.RowsBean.CommentListBean) super.getItem(position);
    }

    @Override
    protected int setItemView(int ViewType) {
        // Every view type gets the same row layout, so ViewType is ignored.
        return R.layout.item_reply_meet_detail;
    }

    @Override
    protected BaseListHolder<MeetingCommentList.DataBean.RowsBean.CommentListBean> setHolder(View itemView, int ViewType) {
        return new ViewHolder(itemView);
    }

    /**
     * MyParticipateReplyRecordAdapter$ViewHolder_ViewBinding assigns these fields directly, so
     * they can't be private.
     */
    class ViewHolder extends BaseListHolder<MeetingCommentList.DataBean.RowsBean.CommentListBean> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_line)
        LinearLayout ll_line;

        ViewHolder(View itemView) {
            super(itemView);
            // The listener is set up once per holder, not on each bind. It reads the item field at
            // click time, so it posts whatever item the holder holds when the row is tapped.
            RxView.clicks(ll_line).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20023, item));
                }
            });
        }

        @Override
        protected void bindData(MeetingCommentList.DataBean.RowsBean.CommentListBean item) {
            super.bindData(item);
            // A full-width colon follows the name, and a null name prints as the word null.
            name.setText(item.getName() + "：");
            String content = item.getCommentContent();
            try {//转码
                // Comment content arrives URL-encoded. Decoding turns %XX sequences into UTF-8
                // characters and any '+' into a space. A null content shows empty, and a malformed
                // escape shows the text as received.
                text.setText(content == null ? "" : URLDecoder.decode(content, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
                text.setText(content);
            }

        }
    }
}

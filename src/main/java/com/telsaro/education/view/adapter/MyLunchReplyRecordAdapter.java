/*
 * Lists the replies under one meeting comment as name-and-text lines, URL-decoding each reply's
 * text before it is shown. MyLaunchDetailAdapter creates a new instance for each comment row it
 * binds, passing a copied reply list. A tap on a row's ll_line posts event 20023 on the default
 * RxBus, carrying the holder's item field as read at tap time.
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

/**
 * 描    述: 会议评论回复记录
 */
public class MyLunchReplyRecordAdapter extends BaseListAdapter<MeetingCommentList.DataBean.RowsBean.CommentListBean> {

    public MyLunchReplyRecordAdapter(List<MeetingCommentList.DataBean.RowsBean.CommentListBean> mListItems, Context ctx) {
        super(mListItems, ctx);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_reply_meet_detail;
    }

    @Override
    protected BaseListHolder<MeetingCommentList.DataBean.RowsBean.CommentListBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public MeetingCommentList.DataBean.RowsBean.CommentListBean getItem(int postion) {
        return super.getItem(postion);
    }

    class ViewHolder extends BaseListHolder<MeetingCommentList.DataBean.RowsBean.CommentListBean> {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_line)
        LinearLayout ll_line;

        ViewHolder(View itemView) {
            super(itemView);
            // The click listener sits on ll_line rather than on the whole row, so only taps on
            // that layout post the event.
            RxView.clicks(ll_line).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20023, item));
                }
            });
        }

        @Override
        protected void bindData(MeetingCommentList.DataBean.RowsBean.CommentListBean bean) {
            super.bindData(bean);
            // Appends a full-width colon, so the name A shows as A：. A null name shows as null：.
            name.setText(bean.getName()+"：");
            String content = bean.getCommentContent();
            try {
                // Decodes form escapes, so "a+b%21" becomes "a b!". A null content shows empty, and
                // a malformed escape shows the text as received. Every Java runtime
                // supports UTF-8.
                text.setText(content == null ? "" : URLDecoder.decode(content,"UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                e.printStackTrace();
                // This is reached only with a non-null content, because a null content never gets
                // to decode.
                text.setText(content);
            }
        }
    }
}

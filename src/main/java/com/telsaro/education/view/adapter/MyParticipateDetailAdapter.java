/*
 * Shows the comments on a meeting the user takes part in. Each row has a round avatar, name, text,
 * time, a type badge and a nested list of replies. The code matches MyLaunchDetailAdapter except
 * that the nested list uses MyParticipateReplyRecordAdapter, and it reuses the
 * item_my_launch_detail row layout. A tap on a row posts event 20022 on the default RxBus,
 * carrying postion as read at tap time.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.MeetingCommentList;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.functions.Action1;

/**
 * 描    述: 我的参与详情评论列表
 */
public class MyParticipateDetailAdapter extends BaseListAdapter<MeetingCommentList.DataBean.RowsBean> {

    /**
     * Holds only the reply adapter built by the latest bindData call on any row. Each bind
     * replaces it with a new one.
     */
    private MyParticipateReplyRecordAdapter myParticipateReplyRecordAdapter;

    public MyParticipateDetailAdapter(List<MeetingCommentList.DataBean.RowsBean> mListItems, Context ctx) {
        super(mListItems, ctx);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_my_launch_detail;
    }

    @Override
    protected BaseListHolder<MeetingCommentList.DataBean.RowsBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    public MeetingCommentList.DataBean.RowsBean getItem(int postion) {
        return super.getItem(postion);
    }

    class ViewHolder extends BaseListHolder<MeetingCommentList.DataBean.RowsBean> {

        @BindView(R.id.touxiang)
        ImageView touxiang;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.reply_list)
        ScrollListView reply_list;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View itemView) {
            super(itemView);
            // Subscribes once, when the holder is created, so a reused holder keeps one listener.
            // postion is read inside call, at tap time, not at subscribe time.
            RxView.clicks(itemView).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20022, postion));
                }
            });
        }

        @Override
        protected void bindData(MeetingCommentList.DataBean.RowsBean bean) {
            super.bindData(bean);
            name.setText(bean.getName());
            content.setText(bean.getCommentContent());
            time.setText(bean.getCommentTime());
            // Glide loads the avatar from the bean's URL, crops it to a circle and falls back to
            // img_touxiang if loading fails. dontAnimate shows the image without a transition.
            Glide.with(ctx).load(bean.getHeadPortrait())
                    .fitCenter()
                    .dontAnimate()
                    .bitmapTransform(new CropCircleTransformation(ctx))
                    .error(R.drawable.img_touxiang)
                    .into(touxiang);
            // Copies each reply, in order, into a new list so the child adapter holds its own
            // list. No replies give a child list with no rows.
            List<MeetingCommentList.DataBean.RowsBean.CommentListBean> list = new ArrayList<>();
            list.clear();
            for (int i=0;i<bean.getCommentList().size();i++){
               list.add(bean.getCommentList().get(i));
            }
            // Because the adapter is rebuilt on every bind, a reused row never keeps the replies
            // of the comment it showed before.
            myParticipateReplyRecordAdapter = new MyParticipateReplyRecordAdapter(list, ctx);
            reply_list.setAdapter(myParticipateReplyRecordAdapter);

            // A null or empty type hides the type view. Only "2" shows the type view.
            if (!TextUtils.isEmpty(bean.getType())){
                if (bean.getType().equals("2")){
                    type.setVisibility(View.VISIBLE);
                }else {
                    type.setVisibility(View.GONE);
                }
            }else {
                type.setVisibility(View.GONE);
            }
        }
    }
}

/*
 * Shows comments as item_comment_detail rows, each with the commenter's name, the comment time and
 * text, and a round avatar that Glide loads. Both factory methods ignore their int argument, so
 * every row uses one layout and one holder class.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.CommentList;

import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class CommentDetailAdapter extends BaseListAdapter<CommentList.DataBean.CommentListBean> {


    public CommentDetailAdapter(List<CommentList.DataBean.CommentListBean> data, Context ctx) {
        super(data, ctx);
    }


    @Override
    protected int setItemView(int var) {
        return R.layout.item_comment_detail;
    }

    @Override
    public CommentList.DataBean.CommentListBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<CommentList.DataBean.CommentListBean> setHolder(View v, int var) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseListHolder<CommentList.DataBean.CommentListBean> {

        @BindView(R.id.touxiang)
        ImageView touxiang;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.time)
        TextView time;

        ViewHolder(View view) {
            super(view);
        }


        @Override
        protected void bindData(CommentList.DataBean.CommentListBean item) {
            super.bindData(item);
            // All three texts are set on every bind, so a recycled row never keeps the previous
            // comment's values.
            name.setText(item.getName());
            time.setText(item.getCommentTime());
            content.setText(item.getCommentContent());
            // into(touxiang) replaces any earlier Glide request on the same ImageView, so a
            // recycled row does not show a late avatar from its old item. CropCircleTransformation
            // crops the picture to a circle, dontAnimate skips the fade-in, and img_touxiang is
            // shown if loading fails.
            Glide.with(ctx).load(item.getHeadPortairt()).fitCenter().dontAnimate().bitmapTransform(new CropCircleTransformation(ctx))
                    .error(R.drawable.img_touxiang).into(touxiang);
        }
    }
}

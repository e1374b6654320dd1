/*
 * Renders notice rows for review: title, publisher, time, read and comment counts, an optional
 * image and a status badge. bindData fills the views from a RowsBean and picks the badge text,
 * colours and count visibility from the status code. Taps on the two count labels open
 * ReceiveListActivity or CommentDetailActivity for the bound notice's id. The click handlers are
 * attached once in the holder constructor and read item and ctx when a tap happens.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.NoticeBean;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.view.News.CommentDetailActivity;
import com.telsaro.education.view.view.News.ReceiveListActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

/**
 * 审查公告
 */
public class ExamineNoticeAdapter extends BaseListAdapter<NoticeBean.DataBean.RowsBean> {
    public ExamineNoticeAdapter(List<NoticeBean.DataBean.RowsBean> data, Context context) {
        super(data, context);
    }

    @Override
    public NoticeBean.DataBean.RowsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<NoticeBean.DataBean.RowsBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.notice_item_list;
    }

    class ViewHolder extends BaseListHolder<NoticeBean.DataBean.RowsBean> {
        @BindView(R.id.context)
        TextView context;
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.dept_name)
        TextView dept_name;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.like_count)
        TextView like_count;
        @BindView(R.id.num_count)
        TextView num_count;

        ViewHolder(View v) {
            super(v);
            // Tapping the read count opens ReceiveListActivity with the notice id under the extra
            // key "id". The id is read from item at tap time, so it is whatever notice item holds
            // at that moment.
            RxView.clicks(like_count)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            Intent intent = new Intent(ctx, ReceiveListActivity.class);
                            intent.putExtra("id", item.getId());
                            ctx.startActivity(intent);
                        }
                    });
            // The comment count opens CommentDetailActivity the same way, passing the same "id"
            // extra.
            RxView.clicks(num_count)
                    .subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                            Intent intent = new Intent(ctx, CommentDetailActivity.class);
                            intent.putExtra("id", item.getId());
                            ctx.startActivity(intent);
                        }
                    });
        }

        @Override
        protected void bindData(NoticeBean.DataBean.RowsBean data) {
            super.bindData(data);
            time.setText(data.getCreateTime());
            context.setText(data.getTitle());
            dept_name.setText(data.getPublisher());
            // Concatenating an empty string turns the counts into text; passing a bare int to
            // setText would look it up as a string resource id.
            like_count.setText(data.getReadNum() + "");
            num_count.setText(data.getCommentNum() + "");
            // imgs is a comma-separated list; when it is null or empty the image view is hidden,
            // otherwise it is shown and loaded.
            String imgs = data.getImgs();
            if (!TextUtils.isEmpty(imgs)) {
                iv_img.setVisibility(View.VISIBLE);
                String[] ims = imgs.split(",");
                for (int i = 0; i < ims.length; i++) {
                    if (ims[i].startsWith("http://") || ims[i].startsWith("https://")) {
                        ExampleUtil.glideLoadImg(ctx, ims[i], iv_img);
                    } else {

                        ExampleUtil.glideLoadImg(ctx, OtherNetCenter.host("http://edu-portal.example" + ims[0]), iv_img);
                    }
                }
            }else {
                iv_img.setVisibility(View.GONE);
            }
            // A null or empty status skips the switch, and so does any code other than "0", "1" or
            // "2"; in those cases the badge text, colours and count visibility keep whatever was
            // set on this holder before.
            if (!TextUtils.isEmpty(data.getStatus())) {
                switch (data.getStatus()) {
                    // Status "0" is labelled as awaiting approval and hides both count labels,
                    // which also leaves their tap handlers unreachable.
                    case "0":
                        type.setText("待审批");
                        type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_ypg));
                        type.setBackgroundResource(R.drawable.repair_spinner_ypg);
                        like_count.setVisibility(View.GONE);
                        num_count.setVisibility(View.GONE);
                        break;
                    // "1" reads as approved and "2" as rejected; both make the counts visible
                    // again, since a holder last bound to a "0" row would otherwise keep them
                    // hidden.
                    case "1":
                        type.setText("已通过");
                        type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_wsl));
                        type.setBackgroundResource(R.drawable.repair_spinner_wsl);
                        like_count.setVisibility(View.VISIBLE);
                        num_count.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        type.setText("已驳回");
                        type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_ywg));
                        type.setBackgroundResource(R.drawable.repair_spinner_ywg);
                        like_count.setVisibility(View.VISIBLE);
                        num_count.setVisibility(View.VISIBLE);
                        break;
                }
            }
        }
    }
}

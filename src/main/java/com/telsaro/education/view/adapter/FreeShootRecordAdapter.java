/*
 * Renders a feed of records. Each row shows author, round avatar, place, text, like and reply
 * counts, a relative time, a nested list of replies and an optional grid of pictures. Each holder
 * posts RxBus events carrying the row position: 20010 for a click on the reply count and 20013 for
 * a click on the like count. Every bind builds new inner adapters for replies and pictures from
 * that record, so the nested lists always match the row being shown.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.FreeShootRecord;
import com.telsaro.education.view.util.DateTime;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import rx.functions.Action1;

public class FreeShootRecordAdapter extends BaseListAdapter<FreeShootRecord.DataBean.RowsBean> {
    /**
     * Both fields are replaced whenever any row is bound, so they hold the adapters of the row
     * bound last, not of any particular row.
     */
    private PushRepairImageAdapter adapter;
    private FreeShootReplyRecordAdapter freeShootReplyRecordAdapter;

    public FreeShootRecordAdapter(List<FreeShootRecord.DataBean.RowsBean> list, Context context) {
        super(list, context);
    }

    @Override
    public FreeShootRecord.DataBean.RowsBean getItem(int i) {
        return (FreeShootRecord.DataBean.RowsBean) super.getItem(i);
    }

    @Override
    protected BaseListHolder<FreeShootRecord.DataBean.RowsBean> setHolder(View view, int i) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int i) {
        return R.layout.item_free_shoot_record;
    }

    class ViewHolder extends BaseListHolder<FreeShootRecord.DataBean.RowsBean> {
        @BindView(R.id.touxiang)
        ImageView touxiang;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.num_count)
        TextView num_count;
        @BindView(R.id.like_count_click)
        LinearLayout like_count_click;
        @BindView(R.id.like_count)
        TextView like_count;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.reply_list)
        ScrollListView reply_list;
        @BindView(R.id.free_detail_imgList)
        ScrollGridView free_detail_imgList;

        ViewHolder(View view) {
            super(view);
            // The posted position is postion read at click time, so it follows whichever record
            // the holder shows now.
            RxView.clicks(num_count).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20010, postion));
                }
            });
            RxView.clicks(like_count).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20013, postion));
                }
            });
        }

        @Override
        protected void bindData(FreeShootRecord.DataBean.RowsBean data) {
            super.bindData(data);
            name.setText(data.getAuthor());
            // Floor and room names are joined with no separator, and a null part appears as the
            // text "null".
            address.setText(data.getFloorName() + data.getRoomName());
            content.setText(data.getContent());
            like_count.setText(data.getLikeNumber());
            // String.valueOf makes the reply count display as text rather than be taken for a
            // resource id.
            num_count.setText(String.valueOf(data.getSsumCount()));
            time.setText(DateTime.getFriendlytime(DateTime.formatTime(data.getCreateTime())));
            // Only the exact string "true" shows the pressed heart, and null or any other value
            // shows the normal one. Both branches set the drawable, so recycled rows are reset.
            if ("true".equals(data.getIsLike())) {
                like_count.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.drawable.love_press),
                        null, null, null);
            } else {
                like_count.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.drawable.love_normal),
                        null, null, null);
            }
            // The avatar is cropped to a circle, and Glide shows img_touxiang if the load fails.
            Glide.with(ctx)
                    .load(data.getHeadImg())
                    .fitCenter()
                    .dontAnimate()
                    .bitmapTransform(new CropCircleTransformation(ctx))
                    .error(R.drawable.img_touxiang)
                    .into(touxiang);
            // A fresh list is filled with the record's replies, and a null getRevertSnapshot
            // throws in addAll.
            List<FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean> list = new ArrayList<>();
            list.clear();
            list.addAll(data.getRevertSnapshot());
            // The comment icon switches to the pressed drawable when at least one reply exists.
            // For example, 2 replies show comment_pree and 0 show comment.
            if (list.size() > 0) {
                num_count.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.drawable.comment_pree),
                        null, null, null);
            } else {
                num_count.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(ctx, R.drawable.comment),
                        null, null, null);
            }
            freeShootReplyRecordAdapter = new FreeShootReplyRecordAdapter(list, ctx);
            reply_list.setAdapter(freeShootReplyRecordAdapter);
            String pictureUrl = data.getPictureUrl();
            if (!TextUtils.isEmpty(pictureUrl)) {
                free_detail_imgList.setVisibility(View.VISIBLE);
                // pictureUrl holds comma-separated paths, and empty pieces are dropped, so
                // "a.jpg,,b.jpg" gives two entries. Each kept piece gets a fixed host prefix and
                // is passed through OtherNetCenter.host before display.
                String[] pictureS = pictureUrl.split(",");
                List<String> picture = new ArrayList<>();
                for (String p : pictureS) {
                    if (!TextUtils.isEmpty(p))
                        picture.add(OtherNetCenter.host("http://campus.example" + p));
                }
                adapter = new PushRepairImageAdapter(picture, ctx);
                adapter.setStatus(false, true);
                free_detail_imgList.setAdapter(adapter);
            } else {
                // The grid is hidden when there are no pictures, so a recycled row does not show
                // the previous record's images.
                free_detail_imgList.setVisibility(View.GONE);
            }
        }
    }
}

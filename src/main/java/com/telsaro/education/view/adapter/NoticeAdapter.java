/*
 * Lists notices with title, publisher, time, read and comment counts, an optional image and a
 * status badge. The base adapter creates a ViewHolder per row and calls bindData with each
 * NoticeBean row. The typeStatus string set through setStatus is shared by all rows and decides
 * whether the badge is shown. Tapping the read count opens ReceiveListActivity and tapping the
 * comment count opens CommentDetailActivity; each gets the notice id under the extra "id".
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

public class NoticeAdapter extends BaseListAdapter<NoticeBean.DataBean.RowsBean> {

    /**
     * Null until setStatus is called. Only the value "0" hides the status badge.
     */
    private String typeStatus;

    public NoticeAdapter(List<NoticeBean.DataBean.RowsBean> items, Context context) {
        super(items, context);

    }

    /**
     * Read only inside bindData, so rows that are already bound keep their badge visibility until
     * they are bound again.
     */
    public void setStatus(String typeStatus) {
        this.typeStatus = typeStatus;
    }

    @Override
    public NoticeBean.DataBean.RowsBean getItem(int position) {
        return (NoticeBean.DataBean.RowsBean) super.getItem(position);
    }


    @Override
    protected int setItemView(int ViewType) {
        return R.layout.notice_item_list;
    }

    @Override
    protected BaseListHolder<NoticeBean.DataBean.RowsBean> setHolder(View itemView, int ViewType) {
        return new ViewHolder(itemView);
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

        ViewHolder(View itemView) {
            super(itemView);
            // Listeners are attached once per holder. item is read when the tap happens, so the id
            // sent belongs to the notice the holder shows at that moment.
            RxView.clicks(like_count).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    Intent intent = new Intent(ctx, ReceiveListActivity.class);
                    intent.putExtra("id", item.getId());
                    ctx.startActivity(intent);
                }
            });
            RxView.clicks(num_count).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    Intent intent = new Intent(ctx, CommentDetailActivity.class);
                    intent.putExtra("id", item.getId());
                    ctx.startActivity(intent);
                }
            });
        }

        @Override
        protected void bindData(NoticeBean.DataBean.RowsBean item) {
            super.bindData(item);
            // For example, "0" hides the badge, while null, "" or "1" show it.
            if (!TextUtils.isEmpty(typeStatus) && typeStatus.equals("0")) {
                type.setVisibility(View.GONE);
            } else {
                type.setVisibility(View.VISIBLE);
            }
            time.setText(item.getCreateTime());
            context.setText(item.getTitle());
            dept_name.setText(item.getPublisher());
            // Appending an empty string turns the count into a String, so the CharSequence
            // overload of setText is used.
            like_count.setText(item.getReadNum() + "");
            num_count.setText(item.getCommentNum() + "");

            String imgs = item.getImgs();
            // A null or empty imgs hides the image view. Otherwise the view is shown, the value is
            // split on commas, and the first entry is the one loaded.
            if (!TextUtils.isEmpty(imgs)) {
                iv_img.setVisibility(View.VISIBLE);
                String[] split = imgs.split(",");
                for (int i = 0; i < split.length; i++) {
                    // absolute URLs are loaded as they are, relative paths get the server host
                    if (split[0].startsWith("http://") || split[0].startsWith("https://")) {
                        ExampleUtil.glideLoadImg(ctx, split[0], iv_img);

                    } else {
                        ExampleUtil.glideLoadImg(ctx, OtherNetCenter.host("http://media.campus.example" + split[0]), iv_img);
                    }

                }
            } else {
                iv_img.setVisibility(View.GONE);
            }


            // Only the statuses "0", "1" and "3" change the badge and the counts. Any other value,
            // or a null or empty status, leaves those views as an earlier bind or the layout left
            // them.
            if (!TextUtils.isEmpty(item.getStatus())) {
                switch (item.getStatus()) {
                    case "0":
                        type.setText("待审批");
                        type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_ypg));
                        type.setBackgroundResource(R.drawable.repair_spinner_ypg);
                        // While a notice is pending, both counts are hidden, and so are their
                        // click targets.
                        like_count.setVisibility(View.GONE);
                        num_count.setVisibility(View.GONE);
                        break;
                    case "1":
                        type.setText("已通过");
                        type.setTextColor(ContextCompat.getColor(ctx, R.color.bg_wsl));
                        type.setBackgroundResource(R.drawable.repair_spinner_wsl);
                        like_count.setVisibility(View.VISIBLE);
                        num_count.setVisibility(View.VISIBLE);
                        break;
                    case "3":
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

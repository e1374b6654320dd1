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
import com.telsaro.education.view.model.FreeShootRecord;
import com.jakewharton.rxbinding.view.RxView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

import rx.functions.Action1;

/**
 * Adapter listing reply snapshots. Each row shows the author and the URL-decoded content. Tapping
 * a row posts event 20012 carrying the bound bean.
 */
public class FreeShootReplyRecordAdapter extends BaseListAdapter<FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean> {

    public FreeShootReplyRecordAdapter(List<FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean> list, Context context) {
        super(list, context);
    }

    @Override
    public FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean getItem(int position) {
        return (FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_reply_free_shoot;
    }

    @Override
    protected BaseListHolder<FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean> {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_line)
        LinearLayout ll_line;
        ViewHolder(View itemView) {
            super(itemView);
            // Subscribed once per holder. item is read when the click fires, so a recycled holder
            // posts the bean it was bound to most recently.
            RxView.clicks(ll_line).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // post the tapped reply on the bus
                    RxBus.getDefault().post(new MyEvent(20012,item));
                }
            });
        }

        @Override
        protected void bindData(FreeShootRecord.DataBean.RowsBean.RevertSnapshotBean bean) {
            super.bindData(bean);
            // The reply label is appended verbatim to the author name, so a null author shows as
            // "null" in front of it.
            name.setText(bean.getAuthor()+"回复：");
            try {
                // Content is stored URL-encoded. Decoding turns "+" into a space and "%E4%BD%A0"
                // into one three-byte UTF-8 character.
                text.setText(URLDecoder.decode(bean.getContent(),"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is not expected to run.
                e.printStackTrace();
            }

        }
    }
}

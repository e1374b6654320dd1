/*
 * Lists meeting rooms by name, one item_worker row per MeetingRoomList row, and every row uses the
 * same layout and holder class. DeptListAdapter uses the same layout file and binds the same
 * worker view.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.MeetingRoomList;

import java.util.List;

public class ConferenceRoomAdapter extends BaseListAdapter<MeetingRoomList.DataBean.RowsBean> {


    public ConferenceRoomAdapter(List<MeetingRoomList.DataBean.RowsBean> data, Context ctx) {
        super(data, ctx);
    }


    @Override
    protected int setItemView(int var) {
        return R.layout.item_worker;
    }

    @Override
    public MeetingRoomList.DataBean.RowsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<MeetingRoomList.DataBean.RowsBean> setHolder(View v, int var) {
        return new ViewHolder(v);
    }

    class ViewHolder extends BaseListHolder<MeetingRoomList.DataBean.RowsBean> {
        @BindView(R.id.worker)
        TextView worker;

        ViewHolder(View view) {
            super(view);

        }


        @Override
        protected void bindData(MeetingRoomList.DataBean.RowsBean item) {
            super.bindData(item);
            // Only the room name is shown here, while ConferenceRoomManagementAdapter shows the
            // same row type with more detail.
            worker.setText(item.getRoomName());
        }
    }
}

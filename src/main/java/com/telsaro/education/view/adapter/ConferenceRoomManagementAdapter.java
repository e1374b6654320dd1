/*
 * Lists meeting rooms in item_conference_room_management rows that show four details each:
 * devices, capacity, floor and room name. Every row uses one layout and one holder class.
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

public class ConferenceRoomManagementAdapter extends BaseListAdapter<MeetingRoomList.DataBean.RowsBean> {


    public ConferenceRoomManagementAdapter(List<MeetingRoomList.DataBean.RowsBean> data, Context ctx) {
        super(data, ctx);
    }


    @Override
    protected int setItemView(int var) {
        return R.layout.item_conference_room_management;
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

        @BindView(R.id.person_number)
        TextView person_number;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.type)
        TextView type;



        ViewHolder(View view) {
            super(view);
        }


        @Override
        protected void bindData(MeetingRoomList.DataBean.RowsBean item) {
            super.bindData(item);
            // The views are filled by content, not by their id names: time shows getDevices(),
            // content shows the floor and type shows the room name.
            time.setText(item.getDevices());
            // Units are added as text, so a peopleNum of 12 shows 12人, and on the next line a
            // floor of 3 shows 3楼.
            person_number.setText(item.getPeopleNum()+"人");
            content.setText(item.getFloor()+"楼");
            // All four views are set on each bind, so no value carries over from a recycled row.
            type.setText(item.getRoomName());
        }
    }
}

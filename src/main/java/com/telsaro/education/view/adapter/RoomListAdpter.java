/*
 * Shows conference rooms as recycler rows, each with a name, device list, capacity, booking button
 * and a segmented bar of time slots. onBindViewHolder enables the button only when the room has at
 * least one open-time entry. It turns each entry into a Segment placed on an hour scale that
 * starts at 8 and coloured by the entry's status. Pressing the button posts event code 20024 with
 * the holder's position on the default RxBus, so the booking action is handled by whatever
 * subscribes to that bus.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseAdapter;
import com.telsaro.baselib.adapter.BaseHolder;
import com.telsaro.baselib.adapter.BaseRecyclerAdapter;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.RoomList;
import com.telsaro.education.view.util.SegmentBar.Segment;
import com.telsaro.education.view.util.SegmentBar.SegmentedBarView;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RoomListAdpter extends BaseAdapter<RoomList.DataBean.RowsBean> {
    @Override
    public BaseHolder setItemHolder(View itemView, int viewType) {
        // Each holder gets the adapter's ctx so that it can subscribe its click handler while it
        // is being built.
        return new ViewHolder(itemView, ctx);
    }


    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        ViewHolder viewholder = (ViewHolder) holder;
        RoomList.DataBean.RowsBean rowsBean = getData(position);
        // getOpenTime must not be null. An empty list disables the button and leaves the bar with
        // no segments.
        if(rowsBean.getOpenTime().size()>0){
            viewholder.btn_book.setEnabled(true);
            viewholder.btn_book.setBackgroundResource(R.drawable.button_app);
        }else{
            viewholder.btn_book.setEnabled(false);
            viewholder.btn_book.setBackgroundResource(R.drawable.button_delte_yes);
        }


        viewholder.room_name.setText(rowsBean.getRoomName());
        String fff = rowsBean.getDevices();
        // Commas become spaced bars, for example "TV,Mic" shows as "TV  |  Mic". A null device
        // string would throw here.
        viewholder.equipment.setText(fff.replace(",","  |  ")); // 设备


        // For example, 12 people shows as "12人  |  ".
        viewholder.person_num.setText(String.valueOf(rowsBean.getPeopleNum())+"人"+"  |  ");// 人数

        List<Segment> segments = new ArrayList<>();
        for(int n=0; n<rowsBean.getOpenTime().size();n++){
            // Statuses "3" and "2" place the segment the same way and differ only in colour. Any
            // other status gets a fixed full-width segment. A null status throws on equals.
            if(rowsBean.getOpenTime().get(n).getStatus().equals("3")){
                float start,asasa;
                // A string longer than 4 characters is read as a two-digit hour ("09:30");
                // otherwise as a one-digit hour ("9:30"). Only the hour sets the start, so minutes
                // never move a segment's left edge.
                if(rowsBean.getOpenTime().get(n).getStartTime().length()>4){
                    start = Float.parseFloat(rowsBean.getOpenTime().get(n).getStartTime().substring(0,2));
                    asasa = rowsBean.getOpenTime().get(n).getStartTime().substring(3,5).equals("00")?0:0;
                }else{
                    start = Float.parseFloat(rowsBean.getOpenTime().get(n).getStartTime().substring(0,1));
                    asasa = rowsBean.getOpenTime().get(n).getStartTime().substring(2,4).equals("00")?0:0;

                }
                // Offsets are counted from hour 8. For example, "09:30" gives start 9, which
                // becomes 1.
                float star = start-8;

                float end,dadad;
                if(rowsBean.getOpenTime().get(n).getEndTime().length()>4){
                    end = Float.parseFloat(rowsBean.getOpenTime().get(n).getEndTime().substring(0,2));
                    // Any non-zero minutes round the end up to the next hour. "10:30" gives 10 + 1
                    // - 8 = 3, while "10:00" gives 2.
                    dadad = rowsBean.getOpenTime().get(n).getEndTime().substring(3,5).equals("00")?0:1;
                }else{
                    end = Float.parseFloat(rowsBean.getOpenTime().get(n).getEndTime().substring(0,1));
                    dadad = rowsBean.getOpenTime().get(n).getEndTime().substring(2,4).equals("00")?0:1;
                }

                float ends = end+dadad-8;
                // The label joins the raw strings, for example "09:30-10:30", whatever rounding
                // was applied to the position.
                segments.add(new Segment(star,ends, rowsBean.getOpenTime().get(n).getStartTime()+"-"+rowsBean.getOpenTime().get(n).getEndTime(), Color.parseColor("#f65b1c")));
            } else if(rowsBean.getOpenTime().get(n).getStatus().equals("2")){
                float start,asasa;
                if(rowsBean.getOpenTime().get(n).getStartTime().length()>4){
                    start = Float.parseFloat(rowsBean.getOpenTime().get(n).getStartTime().substring(0,2));
                    asasa = rowsBean.getOpenTime().get(n).getStartTime().substring(3,5).equals("00")?0:0;
                }else{
                    start = Float.parseFloat(rowsBean.getOpenTime().get(n).getStartTime().substring(0,1));
                    asasa = rowsBean.getOpenTime().get(n).getStartTime().substring(2,4).equals("00")?0:0;

                }
                float star = start-8;

                float end,dadad;
                if(rowsBean.getOpenTime().get(n).getEndTime().length()>4){
                    end = Float.parseFloat(rowsBean.getOpenTime().get(n).getEndTime().substring(0,2));
                    dadad = rowsBean.getOpenTime().get(n).getEndTime().substring(3,5).equals("00")?0:1;
                }else{
                    end = Float.parseFloat(rowsBean.getOpenTime().get(n).getEndTime().substring(0,1));
                    dadad = rowsBean.getOpenTime().get(n).getEndTime().substring(2,4).equals("00")?0:1;
                }

                float ends = end+dadad-8;
                segments.add(new Segment(star,ends, rowsBean.getOpenTime().get(n).getStartTime()+"-"+rowsBean.getOpenTime().get(n).getEndTime(), Color.parseColor("#dfe4f5")));

            }else{
                // Here the segment spans the fixed hours 8 to 18, as hour-minus-8 offsets like
                // those used above. The slot's own times are only used for the label.
                segments.add(new Segment(8-8,18-8, rowsBean.getOpenTime().get(n).getStartTime()+"-"+rowsBean.getOpenTime().get(n).getEndTime(), Color.parseColor("#b7bdca")));
            }

        }


        // The bar settings are applied again on every bind, and the bar then gets a segment list
        // built only from this room's entries.
        viewholder.barView.setSideStyle(0);
        viewholder.barView.setSegmentSideRule(0);
        viewholder.barView.setGapWidth(0);
        viewholder.barView.setShowDescriptionText(false);
        viewholder.barView.setSegments(segments);
    }




    @Override
    public int setItemLayout(int viewType) {
        // The same row layout is used whatever the view type is.
        return R.layout.item_conference_room;
    }

    /**
     * Not static, so it can reach adapter state; position comes from the holder's inherited state.
     */
    class ViewHolder extends BaseHolder {

        @BindView(R.id.without_numeric_bar_view)
        SegmentedBarView barView;
        @BindView(R.id.equipment)
        TextView equipment;
        @BindView(R.id.btn_book)
        Button btn_book;
        @BindView(R.id.room_name)
        TextView room_name;
        @BindView(R.id.person_num)
        TextView person_num;

        public ViewHolder(View itemView, Context ctx) {
            super(itemView, ctx);

            RxView.clicks(btn_book).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // position is read when the click happens, not when the holder is built.
                    RxBus.getDefault().post(new MyEvent(20024,position));
                }
            });
        }

        @Override
        public BaseRecyclerAdapter.OnRecyclerViewListener getOnRecyclerViewListener() {
            return null;
        }
    }


}

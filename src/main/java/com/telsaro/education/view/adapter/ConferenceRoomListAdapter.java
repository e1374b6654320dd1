/*
 * Shows application entries as item_main_gridlist cells, each with an icon picked from the entry's
 * model code and the entry's model name as its label. A tap on a cell posts an event carrying the
 * holder's position to the default RxBus, so whatever listens on that bus decides what the tap
 * does. Every cell uses one layout and one holder class.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ApplicationInfo;
import com.jakewharton.rxbinding.view.RxView;

import java.util.List;

import rx.functions.Action1;

public class ConferenceRoomListAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data6Bean> {


    public ConferenceRoomListAdapter(List<ApplicationInfo.DataBean.Data6Bean> data, Context ctx) {
        super(data, ctx);

    }


    @Override
    protected int setItemView(int var) {
        return R.layout.item_main_gridlist;
    }

    @Override
    public ApplicationInfo.DataBean.Data6Bean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data6Bean> setHolder(View v, int var) {
        return new ViewHolder(v);
    }

    /**
     * Each holder keeps its three views for its whole life, and only bindData changes what they
     * show.
     */
    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data6Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        ViewHolder(View view) {
            super(view);
            // The click subscription is made once per holder, in the constructor rather than in
            // bindData, so recycling a holder does not add more listeners. The listener reads
            // postion when the tap happens, so it reports whatever that inherited field holds at
            // that moment.
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20025,postion));
                }
            });

        }


        @Override
        protected void bindData(ApplicationInfo.DataBean.Data6Bean item) {
            super.bindData(item);
            // A switch on a String throws NullPointerException when getModelCode() is null. A code
            // that isn't listed shows the default image, so no earlier item's drawable is kept.
            switch (item.getModelCode()) {
                // Each case is compared with equals, so matching is exact and case-sensitive:
                // "Office_contacts" would get the default icon.
                case "office_contacts": //办公通讯录
                    img.setImageResource(R.drawable.office_contacts);
                    break;
                case "conference_room_reservation": //会议室预定
                    img.setImageResource(R.drawable.app_conference_room_reservation);
                    break;
                case "facility_arrangement": //设备安排
                    img.setImageResource(R.drawable.device_meet);
                    break;
                case "meeting_arrangement": //会议会场安排
                    img.setImageResource(R.drawable.property_meet);
                    break;
                case "conference_order":  //会议通知
                    img.setImageResource(R.drawable.receipt);
                    break;
                case "book_approval":  //图书审批
                    img.setImageResource(R.drawable.book_approval);
                    break;
                case "conference_room_management":  //会议室管理
                    img.setImageResource(R.drawable.conference_room_management);
                    break;
                case "conference_record": //会议纪要
                    img.setImageResource(R.drawable.conference_record);
                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;

            }
            // The label is set after the icon on every bind, so a recycled cell shows only the
            // current entry's name.
            text.setText(item.getModelName());
        }
    }
}

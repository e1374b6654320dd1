/*
 * Shows a list of messages. Each row has an icon, a title, a detail line, an unread marker and a
 * time. setItemView and setHolder give BaseListAdapter the row layout and the holder. bindData
 * fills each holder from one AllNews.DataBean: it picks the icon and texts from the message type
 * and, for the first five types, from the state too. The row's view ids are bound into the holder
 * by the generated ViewBinding class.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.AllNews;

import java.util.List;

public class AllNewsAdapter extends BaseListAdapter<AllNews.DataBean> {
    public AllNewsAdapter(List<AllNews.DataBean> lists, Context context) {
        super(lists, context);
    }

    @Override
    public AllNews.DataBean getItem(int position) {
        // Narrows the base class item to AllNews.DataBean; if the list held anything else, the
        // cast fails with ClassCastException.
        return (AllNews.DataBean) super.getItem(position);
    }

    @Override
    protected BaseListHolder<AllNews.DataBean> setHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int setItemView(int viewType) {
        // Every view type gets the same layout, so viewType is ignored here and in setHolder.
        return R.layout.item_all_list_image;
    }

    class ViewHolder extends BaseListHolder<AllNews.DataBean> {
        @BindView(R.id.iv_img)
        ImageView iv_img;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_individual)
        TextView tv_individual;
        @BindView(R.id.new_number)
        TextView new_number;

        ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void bindData(AllNews.DataBean bean) {
            super.bindData(bean);
            // A switch on a String throws NullPointerException when getMessageType() returns null.
            // Types 1 to 5 choose the detail line from getState() and put getMessageContent() in
            // the title. Types 6 to 12, 20 and 21 do the reverse: the content goes in the detail
            // line under a fixed title. Any other type, such as "13", changes no text or icon.
            switch (bean.getMessageType()){
                case "1":
                    iv_img.setBackgroundResource(R.drawable.jiedai);
                    // getState() must also be non-null here. A state outside 1 to 3 sets no detail
                    // text, so tv_individual keeps whatever it showed before.
                    switch (bean.getState()){
                        case "1":
                            tv_individual.setText("您的公务接待申请待审批");
                            break;
                        case "2":
                            tv_individual.setText("您的公务接待申请已审批通过");
                            break;
                        case "3":
                            tv_individual.setText("您的公务接待申请已驳回");
                    }
                    tv_name.setText(bean.getMessageContent());
                    break;
                case "2":
                    // States 0 to 5 are covered. For example, type 2 with state 4 shows the
                    // office-supplies line for "delivered out of storage" together with the bgyp
                    // icon.
                    switch (bean.getState()){
                        case "0":
                            tv_individual.setText("您的办公用品申请待确认");
                            break;
                        case "1":
                            tv_individual.setText("您的办公用品申请待领取");
                            break;
                        case "2":
                            tv_individual.setText("您的办公用品申请已暂缓");
                            break;
                        case "3":
                            tv_individual.setText("您的办公用品申请已领取");
                            break;
                        case "4":
                            tv_individual.setText("您的办公用品申请已配送出库");
                            break;
                        case "5":
                            tv_individual.setText("您的办公用品申请已出库");
                            break;
                    }
                    tv_name.setText(bean.getMessageContent());
                    iv_img.setBackgroundResource(R.drawable.bgyp);
                    break;
                case "3":
                    switch (bean.getState()){
                        case "1":
                            tv_individual.setText("您的公车预约申请待审批");
                            break;
                        case "2":
                            tv_individual.setText("您的公车预约申请已审批通过");
                            break;
                        case "3":
                            tv_individual.setText("您的公车预约申请已驳回");
                            break;
                        case "4":
                            tv_individual.setText("您的公车预约申请已分配");
                            break;
                    }
                    tv_name.setText(bean.getMessageContent());
                    iv_img.setBackgroundResource(R.drawable.gc);
                    break;
                case "4":
                    switch (bean.getState()){
                        case "1":
                            tv_individual.setText("您的报修申请待派工");
                            break;
                        case "2":
                            tv_individual.setText("您的报修申请已派工");
                            break;
                        case "3":
                            tv_individual.setText("您的报修申请已完工");
                            break;
                    }
                    tv_name.setText(bean.getMessageContent());
                    iv_img.setBackgroundResource(R.drawable.bao_xiu);
                    break;
                // Type 5 repeats type 4 exactly: the same repair texts for states 1 to 3 and the
                // same bao_xiu icon.
                case "5":
                    switch (bean.getState()){
                        case "1":
                            tv_individual.setText("您的报修申请待派工");
                            break;
                        case "2":
                            tv_individual.setText("您的报修申请已派工");
                            break;
                        case "3":
                            tv_individual.setText("您的报修申请已完工");
                            break;
                    }
                    tv_name.setText(bean.getMessageContent());
                    iv_img.setBackgroundResource(R.drawable.bao_xiu);
                    break;
                case "6":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("访客邀请");
                    iv_img.setBackgroundResource(R.drawable.fang_ke);
                    break;
                // Types 6 and 7 render identically, as a visitor invitation.
                case "7":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("访客邀请");
                    iv_img.setBackgroundResource(R.drawable.fang_ke);
                    break;
                case "8":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("会议审批");
                    iv_img.setBackgroundResource(R.drawable.home_add_meet);
                    break;
                case "9":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("参加会议");
                    iv_img.setBackgroundResource(R.drawable.home_add_meet);
                    break;
                case "10":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("会议取消");
                    iv_img.setBackgroundResource(R.drawable.home_add_meet);
                    break;
                // Case order does not matter in a String switch, so listing 12 before 11 behaves
                // the same as the reverse.
                case "12":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("会服安排");
                    iv_img.setBackgroundResource(R.drawable.home_add_meet);
                    break;
                case "11":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("会议更改");
                    iv_img.setBackgroundResource(R.drawable.home_add_meet);
                    break;
                case "20":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("消息");
                    iv_img.setBackgroundResource(R.drawable.home_add_meet);
                    break;
                case "21":
                    tv_individual.setText(bean.getMessageContent());
                    tv_name.setText("OA消息");
                    iv_img.setBackgroundResource(R.drawable.home_notice);
                    break;

            }
            // "0".equals cannot throw on a null status. Only exactly "0" hides the new_number
            // marker; null or any other value shows it.
            if("0".equals(bean.getStatus())){
                new_number.setVisibility(View.GONE);
            }else{
                new_number.setVisibility(View.VISIBLE);
            }

            // The time is set after the switch, so it is updated for every type that gets through
            // the switch, including unknown ones.
            tv_time.setText(bean.getUpdateTime());

        }
    }
}

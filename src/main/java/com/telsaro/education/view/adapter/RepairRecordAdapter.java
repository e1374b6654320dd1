/*
 * Fills a list of repair records, one row per Repair.DataBean.RowsBean, and uses the same layout
 * for every position. Each ViewHolder has its views bound when it is built and sets up two click
 * handlers there. bindData then fills the row from the record: date, serial number, type label,
 * address, remarks, a status badge, and a grid of pictures. Both click handlers open
 * RepairEvaluationActivity for the record that is bound when the click happens. The adapter-level
 * isPush flag, set through setStatus, changes only how unevaluated records with status "3" look,
 * and the adapter field is shared by every holder.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Repair;
import com.telsaro.education.view.util.DateTime;
import com.telsaro.education.view.view.RepairEvaluationActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class RepairRecordAdapter extends BaseListAdapter<Repair.DataBean.RowsBean> {

    /**
     * Every bindData call that has pictures overwrites this field, so it holds only the image
     * adapter of the last row bound that had pictures.
     */
    private PushRepairImageAdapter adapter;
    /**
     * Read in bindData, so setStatus affects only rows bound after it is called; rows already on
     * screen keep their evaluate visibility until they are bound again.
     */
    private boolean isPush = false;
    public RepairRecordAdapter(List<Repair.DataBean.RowsBean> list, Context ctx) {
        super(list, ctx);
    }


    @Override
    public Repair.DataBean.RowsBean getItem(int pos) {
        return (Repair.DataBean.RowsBean) super.getItem(pos);
    }

    /**
     * true hides the evaluate button for status "3" records that have no evaluation level.
     */
    public void setStatus(boolean b){
          isPush = b;
    }


    @Override
    protected int setItemView(int position) {
        return R.layout.repair_item_repair_all_list;
    }

    @Override
    protected BaseListHolder<Repair.DataBean.RowsBean> setHolder(View mView, int position) {
        return new ViewHolder(mView);
    }

    /**
     * Not static, so each holder reads the outer adapter's ctx and isPush directly.
     */
    class ViewHolder extends BaseListHolder<Repair.DataBean.RowsBean> {

        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.xinagmu)
        TextView xinagmu;
        @BindView(R.id.repair_title)
        TextView repairTitle;
        @BindView(R.id.lost_detail_imgList)
        ScrollGridView lostDetailImgList;
        @BindView(R.id.address)
        TextView address;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.evaluate)
        TextView evaluate;
        @BindView(R.id.ispj)
        TextView ispj;
        @BindView(R.id.repair_time)
        TextView repair_time;


        /**
         * The bound fields are used straight after super(itemView), so they must already be set by
         * the time that call returns.
         */
        ViewHolder(View itemView) {
            super(itemView);
            // The picture grid is made inert so that it does not react to presses.
            lostDetailImgList.setClickable(false);
            lostDetailImgList.setPressed(false);
            lostDetailImgList.setEnabled(false);

            // The subscription is made once per holder, but item is read at click time, so it is
            // the record most recently bound to this recycled holder.
            RxView.clicks(evaluate).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    Intent intent = new Intent(ctx, RepairEvaluationActivity.class);
                    intent.putExtra("id",item.getId());
                    ctx.startActivity(intent);
                }
            });

            // Opens the same screen as evaluate, but also passes the whole record as JSON under
            // "data" and the marker "canevaluate" under "FROM".
            RxView.clicks(ispj).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    Intent intent = new Intent(ctx, RepairEvaluationActivity.class);
                    intent.putExtra("id",item.getId());
                    Gson gson = new Gson();
                    String data = gson.toJson(item);
                    intent.putExtra("data",data);
                    intent.putExtra("FROM","canevaluate");
                    ctx.startActivity(intent);
                }
            });
        }

        //绑定具体的数据
        @Override
        protected void bindData(Repair.DataBean.RowsBean item2) {
            super.bindData(item2);

            // The raw repair time goes through DateTime.formatTime and then getFriendlytime. The
            // view named time shows the serial number instead.
            repair_time.setText(DateTime.getFriendlytime(DateTime.formatTime(item2.getRepairTime())));
            time.setText(item2.getSerialNumber());
            // Repair type codes "1" to "10" map to fixed labels. For an empty or unlisted code
            // xinagmu is cleared.
            xinagmu.setText("");
            if(!TextUtils.isEmpty(item2.getRepairType()))
            {
                String typehhh = item2.getRepairType();
                switch (typehhh){
                    case "6":
                        xinagmu.setText("电脑");
                        break;
                    case "7":
                        xinagmu.setText("网络");
                        break;
                    case "8":
                        xinagmu.setText("电话");
                        break;
                    case "9":
                        xinagmu.setText("打印机");
                        break;
                    case "10":
                        xinagmu.setText("IT其他");
                        break;
                    case "3":
                        xinagmu.setText("木");
                        break;
                    case "1":
                        xinagmu.setText("水");
                        break;
                    case "4":
                        xinagmu.setText("空调");
                        break;
                    case "2":
                        xinagmu.setText("电");
                        break;

                    case "5":
                        xinagmu.setText("物业其他");
                        break;
                }
            }

            // The two parts are joined with no separator, and Java concatenation writes "null" for
            // a missing part.
            address.setText(item2.getRepairAddressName()+item2.getFloorName());
            repairTitle.setText(item2.getRemarks());
            name.setText(item2.getUserName());
            // The badge is shown again on every bind. The name text is set just above, but it is
            // always hidden in the next step.
            type.setVisibility(View.VISIBLE);

            name.setVisibility(View.GONE);
            // Switching on a null String throws NullPointerException, so the status must be
            // present.
            String statusppp = item2.getRepairStatus();
            // An unlisted status sets neither the badge nor evaluate, and a recycled row keeps its
            // old state. ispj is hidden first and only shown in case "3".
            ispj.setVisibility(View.GONE);
            switch (statusppp) {
                case "1":
                    type.setText("未受理");
                    type.setTextColor(ContextCompat.getColor(ctx,R.color.bg_wsl));
                    type.setBackgroundResource(R.drawable.repair_spinner_wsl);
                    evaluate.setVisibility(View.GONE);
                    break;
                case "2":
                    type.setText("已派工");
                    type.setTextColor(ContextCompat.getColor(ctx,R.color.bg_ypg));
                    type.setBackgroundResource(R.drawable.repair_spinner_ypg);
                    evaluate.setVisibility(View.GONE);

                    break;

                // An empty evaluation level means the job is done but not yet rated. Then evaluate
                // is shown unless isPush is set. Once a level exists, the badge changes and ispj
                // is shown instead of evaluate.
                case "3":
                    if(TextUtils.isEmpty(item2.getEvaluationLevel())){
                     if(isPush){
                         evaluate.setVisibility(View.GONE);

                     }else {
                         evaluate.setVisibility(View.VISIBLE);
                     }
                        ispj.setVisibility(View.GONE);
                        type.setText("待评价");
                        type.setTextColor(ContextCompat.getColor(ctx,R.color.bg_dpj));
                        type.setBackgroundResource(R.drawable.repair_spinner_ypj);
                    }else {
                        type.setText("已完工");
                        type.setTextColor(ContextCompat.getColor(ctx,R.color.bg_ywg));
                        type.setBackgroundResource(R.drawable.repair_spinner_ywg);
                        evaluate.setVisibility(View.GONE);
                        ispj.setVisibility(View.VISIBLE);
                    }


                    break;

                // Unlike status "3", evaluate is shown here whatever isPush is.
                case "4":
                    type.setText("待评价");
                    type.setTextColor(ContextCompat.getColor(ctx,R.color.bg_dpj));
                    type.setBackgroundResource(R.drawable.repair_spinner_ypj);
                    evaluate.setVisibility(View.VISIBLE);


                    break;

                // Statuses "5" and "6" use the same colour and drawable as "4"; only the badge
                // text differs, and evaluate is hidden.
                case "5":
                    type.setText("已撤销");
                    type.setTextColor(ContextCompat.getColor(ctx,R.color.bg_dpj));
                    type.setBackgroundResource(R.drawable.repair_spinner_ypj);
                    evaluate.setVisibility(View.GONE);

                    break;
                case "6":
                    type.setText("已接单");
                    type.setTextColor(ContextCompat.getColor(ctx,R.color.bg_dpj));
                    type.setBackgroundResource(R.drawable.repair_spinner_ypj);
                    evaluate.setVisibility(View.GONE);

                    break;
            }
            // The picture field is a comma-separated list. For example, "a.jpg,,b.jpg," splits
            // into "a.jpg", "", "b.jpg" (split drops the trailing empty piece), and the empty
            // piece is skipped, which leaves two images.
            String pics = item2.getRepairPicture();
            if (!TextUtils.isEmpty(pics)) {
                lostDetailImgList.setVisibility(View.VISIBLE);
                String[] strs = pics.split(",");
                List<String> stringList = new ArrayList<>();
                for (String str : strs){
                    if (!TextUtils.isEmpty(str))
                        stringList.add(str);
                }
                // A new image adapter is built on every bind, because a recycled row may show a
                // different record.
                adapter = new PushRepairImageAdapter(stringList, ctx);
                adapter.setStatus(false,false);
                lostDetailImgList.setAdapter(adapter);
            }else {
                // Only the visibility changes here; the grid keeps whatever adapter it had from an
                // earlier bind.
                lostDetailImgList.setVisibility(View.GONE);
            }
        }
    }

}

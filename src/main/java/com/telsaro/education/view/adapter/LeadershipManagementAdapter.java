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

/**
 * Grid of Data4Bean supplies modules that shares item_main_gridlist with GridListAdapter. Tapping
 * a row posts event 20004 with the row position.
 */
public class LeadershipManagementAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data4Bean> {

    public LeadershipManagementAdapter(List<ApplicationInfo.DataBean.Data4Bean> list, Context context) {
        super(list, context);
    }

    @Override
    public ApplicationInfo.DataBean.Data4Bean getItem(int position) {
        return (ApplicationInfo.DataBean.Data4Bean) super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_main_gridlist;
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data4Bean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data4Bean> {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        ViewHolder(View itemView) {
            super(itemView);
            // One subscription per holder. postion is read at click time, so a reused holder
            // reports its current row.
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    // post the tapped position on the bus
                    RxBus.getDefault().post(new MyEvent(20004, postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data4Bean bean) {
            super.bindData(bean);
            // Eight exact codes map to icons. "goods-receive-info" uses hyphens where the others
            // use underscores, and matching is exact. An unknown code shows the default icon, and
            // a null code throws NullPointerException.
            switch (bean.getModelCode()){
                case "goods_audit":
                    img.setImageResource(R.drawable.app_acknowledgment);
                    break;
                case "goods_order":
                    img.setImageResource(R.drawable.app_application_use);
                    break;
                case "goods_info_maintain":
                    img.setImageResource(R.drawable.office_supplies);
                    break;
                case "goods_out":
                    img.setImageResource(R.drawable.app_lead_treasury);
                    break;
                case "goods_record":
                    img.setImageResource(R.drawable.app_collar_record);
                    break;
                case "goods_in":
                    img.setImageResource(R.drawable.app_warehous);
                    break;
                case "goods_account":
                    img.setImageResource(R.drawable.app_claim_settlement);
                    break;
                case "goods-receive-info":
                    img.setImageResource(R.drawable.ling_yong_info);
                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            text.setText(bean.getModelName());
        }
    }
}

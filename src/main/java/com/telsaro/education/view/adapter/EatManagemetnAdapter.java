/*
 * Shows one grid cell per Data8Bean module, with an icon chosen from the module code and the
 * module name as its label. A tap on a cell posts a MyEvent carrying code 20030 and the holder's
 * postion to the default RxBus. Whatever listens on that bus handles the tap; this adapter does
 * not.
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

public class EatManagemetnAdapter extends BaseListAdapter<ApplicationInfo.DataBean.Data8Bean> {


    public EatManagemetnAdapter(List<ApplicationInfo.DataBean.Data8Bean> data, Context context) {
        super(data, context);
    }

    @Override
    public ApplicationInfo.DataBean.Data8Bean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<ApplicationInfo.DataBean.Data8Bean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_main_gridlist;
    }

    class ViewHolder extends BaseListHolder<ApplicationInfo.DataBean.Data8Bean> {

        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.ll_app_mig)
        LinearLayout ll_app_mig;

        ViewHolder(View v) {
            super(v);
            // The click subscription is made once per holder and reads postion when the tap
            // happens, so the value sent is whatever postion holds at that moment, not its value
            // when the holder was built.
            RxView.clicks(ll_app_mig).subscribe(new Action1<Void>() {
                @Override
                public void call(Void aVoid) {
                    RxBus.getDefault().post(new MyEvent(20030, postion));
                }
            });
        }

        @Override
        protected void bindData(ApplicationInfo.DataBean.Data8Bean data) {
            super.bindData(data);
            // The model code must not be null, since a switch on a null String throws. An unlisted
            // code gets the default icon.
            switch (data.getModelCode()) {
                // Matching uses String equality and is case-sensitive, so a code of "CPGL" does
                // not match "cpgl" and falls to the default icon.
                case "cpgl":
                    img.setImageResource(R.drawable.cpgl);
                    break;
                case "cpsz":
                    img.setImageResource(R.drawable.cpsz);
                    break;
                case "ctcp":
                    img.setImageResource(R.drawable.ctcp);

                    break;
                case "ctll":
                    img.setImageResource(R.drawable.ctll);

                    break;
                case "xecx":
                    img.setImageResource(R.drawable.xecx);

                    break;
                default:
                    img.setImageResource(R.drawable.push_img_default);
                    break;
            }
            // getModelName is shown as it is; only the icon depends on the model code.
            text.setText(data.getModelName());
        }
    }
}

/*
 * Lists VisitorName entries as visitor_item_list rows, each showing a name line, a phone and a
 * plate. The name line joins the name and the number in the form name(number). For example, a name
 * N with number 2 shows as N(2).
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.VisitorName;

import java.util.List;

public class VisitorNameAdapter extends BaseListAdapter<VisitorName> {


    private boolean state;

    public VisitorNameAdapter(List<VisitorName> dataList, Context ctx) {
        super(dataList, ctx);
    }

    public void setState(boolean state){
        this.state = state;
    }
    @Override
    public VisitorName getItem(int position) {
        return super.getItem(position);
    }


    @Override
    protected int setItemView(int viewType) {
        return R.layout.visitor_item_list;
    }

    @Override
    protected BaseListHolder<VisitorName> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<VisitorName>{
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_phone)
        TextView tv_phone;
        @BindView(R.id.tv_car_number)
        TextView tv_car_number;
        ViewHolder(View inflate) {
            super(inflate);
        }

        @Override
        protected void bindData(VisitorName data) {
            super.bindData(data);
            // String concatenation turns a null name or number into the literal text null; for
            // example, a null name with number 3 gives null(3).
            tv_name.setText(data.getName()+"("+data.getNumber()+")");
            tv_phone.setText(data.getPhone());
            tv_car_number.setText(data.getPlate());
            // The plate view is made visible on every bind, whether or not a plate is present.
            tv_car_number.setVisibility(View.VISIBLE);

        }
    }
}

/*
 * Renders MyStepInfoBean.DataBean steps as item_step rows that show the step's name, its title and
 * the text from getData. The text color of the title and time views depends on the title. One
 * exact title gets blue, and any other non-empty title gets the level-two text color. The
 * connecting view xian is hidden only on the last row, which is decided at bind time by comparing
 * the holder's postion with the list size.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.MyStepInfoBean;

import java.util.List;

public class StepViewAdapter extends BaseListAdapter<MyStepInfoBean.DataBean> {


    private String grade;

    public StepViewAdapter(List<MyStepInfoBean.DataBean> dataList, Context ctx) {
        super(dataList, ctx);
    }

    @Override
    public MyStepInfoBean.DataBean getItem(int position) {
        // Returns the base adapter's item unchanged, typed as a DataBean.
        return super.getItem(position);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_step;
    }

    @Override
    protected BaseListHolder<MyStepInfoBean.DataBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseListHolder<MyStepInfoBean.DataBean> {

        @BindView(R.id.type)
        TextView type;
        @BindView(R.id.context)
        TextView context;
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.xian)
        TextView xian;

        ViewHolder(View versionView) {
            super(versionView);
        }

        @Override
        protected void bindData(MyStepInfoBean.DataBean data) {
            super.bindData(data);
            type.setText(data.getName());
            context.setText(data.getTitle());

          // with a null or empty title both colors get the layout's level-one text color.
          if (!TextUtils.isEmpty(data.getTitle())){
              // This is an exact, case-sensitive match against one fixed title, and the title and
              // time views always switch color together.
              if (data.getTitle().equals("待接单")){
                  context.setTextColor(ContextCompat.getColor(ctx,R.color.blue));
                  time.setTextColor(ContextCompat.getColor(ctx,R.color.blue));
              }else {
                  context.setTextColor(ContextCompat.getColor(ctx,R.color.text_level2));
                  time.setTextColor(ContextCompat.getColor(ctx,R.color.text_level2));
              }
          }else {
              context.setTextColor(ContextCompat.getColor(ctx,R.color.text_level1));
              time.setTextColor(ContextCompat.getColor(ctx,R.color.text_level1));
          }
            time.setText(data.getData());
            // no connecting line after the last step
            if (postion == getDataList().size() - 1) {
                // For example, with three steps only postion 2 equals size minus one, so rows 0
                // and 1 keep the line.
                xian.setVisibility(View.GONE);
            } else {
                // Setting VISIBLE explicitly undoes a GONE left by an earlier bind of the same
                // holder.
                xian.setVisibility(View.VISIBLE);
            }

        }
    }

}

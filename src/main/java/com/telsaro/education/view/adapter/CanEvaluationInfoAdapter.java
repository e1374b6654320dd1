/*
 * Lists the scored items of a repair evaluation, each with its project name and a star rating.
 * Every row uses item_evaluation_list. bindData turns the bean's score string into whole stars.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hedgehog.ratingbar.RatingBar;
import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Repair;

import java.util.List;

/**
 * 可以评价的报修项目适配器
 */
public class CanEvaluationInfoAdapter extends BaseListAdapter<Repair.DataBean.RowsBean.EvalateBean> {

    public CanEvaluationInfoAdapter(List<Repair.DataBean.RowsBean.EvalateBean> lists, Context context) {
        super(lists, context);
    }

    @Override
    public Repair.DataBean.RowsBean.EvalateBean getItem(int position) {
        return (Repair.DataBean.RowsBean.EvalateBean) super.getItem(position);
    }

    @Override
    protected BaseListHolder<Repair.DataBean.RowsBean.EvalateBean> setHolder(View itemView, int viewType) {
        return new ViewHolder(itemView);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_evaluation_list;
    }

    class ViewHolder extends BaseListHolder<Repair.DataBean.RowsBean.EvalateBean> {
        @BindView(R.id.tv_evaluation)
        TextView tv_evaluation;
        @BindView(R.id.maintenance_speed)
        RatingBar maintenance_speed;

        ViewHolder(View itemView) {
            super(itemView);
        }
        @Override
        protected void bindData(Repair.DataBean.RowsBean.EvalateBean bean) {
            super.bindData(bean);
            // Half stars are switched off before the value is set, so the star count computed
            // below is shown as whole stars.
            maintenance_speed.halfStar(false);
            tv_evaluation.setText(bean.getProjectName());
            // 分数按每 20 分一颗星显示
            maintenance_speed.setStar(Integer.parseInt(bean.getProjectScore())/20);
            maintenance_speed.setmClickable(false);

        }
    }
}

/*
 * Shows one rating row per project and turns the ratings back into Evaluation records. Stars
 * picked in a row are stored on the row's item as a score of twenty per star. getEvaluationInfo
 * later copies each row's id, name, number and score into a new list, together with the repairId
 * set beforehand.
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
import com.telsaro.education.view.model.Evaluation;
import com.telsaro.education.view.model.EvaluationInfo;

import java.util.ArrayList;
import java.util.List;

public class EvaluationInfoAdapter extends BaseListAdapter<EvaluationInfo.DataBean.RowsBean> {
    /**
     * Stamped onto every Evaluation that getEvaluationInfo builds; if setRepairId was never
     * called, each record gets null.
     */
    private String repairId;

    public EvaluationInfoAdapter(List<EvaluationInfo.DataBean.RowsBean> data, Context context) {
        super(data, context);
    }

    public void setRepairId(String repairId) {
        this.repairId = repairId;
    }

    @Override
    public EvaluationInfo.DataBean.RowsBean getItem(int position) {
        return super.getItem(position);
    }

    @Override
    protected BaseListHolder<EvaluationInfo.DataBean.RowsBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /**
     * Builds a new list on each call, with one Evaluation per row in adapter order; an empty data
     * list gives an empty result.
     */
    public List<Evaluation> getEvaluationInfo() {
        List<Evaluation> evaluations = new ArrayList<>();
        List<EvaluationInfo.DataBean.RowsBean> dataList = getDataList();
        for (EvaluationInfo.DataBean.RowsBean rowsBean :dataList) {
            Evaluation evaluation = new Evaluation();
            evaluation.setProjectId(rowsBean.getId());
            evaluation.setProjectName(rowsBean.getProjectName());
            evaluation.setProjectNumber(rowsBean.getProjectNumber());
            evaluation.setProjectScore(rowsBean.getEvaluation());
            evaluation.setRepairId(repairId);
            evaluations.add(evaluation);
        }
        return evaluations;
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_evaluation_list;
    }

    class ViewHolder extends BaseListHolder<EvaluationInfo.DataBean.RowsBean> {

        @BindView(R.id.tv_evaluation)
        TextView tv_evaluation;
        @BindView(R.id.maintenance_speed)
        RatingBar maintenance_speed;

        ViewHolder(View v) {
            super(v);
            maintenance_speed.halfStar(false);
            maintenance_speed.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
                @Override
                public void onRatingChange(float ratingCount) {
                    // The cast applies before the multiply, so ratingCount is cut to whole stars
                    // first: 3.0 stores 60, and 3.5 would also store 60. The score is written into
                    // item, the object bound to this row when the stars change.
                    item.setEvaluation((int)ratingCount*20);
                }
            });
        }

        @Override
        protected void bindData(EvaluationInfo.DataBean.RowsBean data) {
            super.bindData(data);
            tv_evaluation.setText(data.getProjectName());
            // Reverses the stored scale: a score of 80 shows 4 stars, and 60 shows 3.
            maintenance_speed.setStar(data.getEvaluation() / 20);
        }
    }
}

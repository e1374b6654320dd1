/*
 * Lists reception statistics per department, writing each count and amount with its share of the
 * totals supplied through setTotal. bindData builds each text with share, which appends a
 * one-decimal percentage only when the matching total is positive.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ReceptionStatistics;

import java.util.List;
import java.util.Locale;

/**
 * One row per receiving department: its receptions and amount, each with its share of the totals
 * given by setTotal.
 */
public class ReceptionStatisticsAdapter extends BaseListAdapter<ReceptionStatistics.DataBean> {
    /**
     * Both totals start at 0, so rows show no share until setTotal is called with positive values.
     */
    private float totalNum;
    private float totalMoney;

    public ReceptionStatisticsAdapter(List<ReceptionStatistics.DataBean> list, Context context) {
        super(list, context);
    }

    /**
     * Rows already bound keep their old text until they are bound again after this call.
     */
    public void setTotal(float num, float money) {
        totalNum = num;
        totalMoney = money;
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_reception_statistics;
    }

    @Override
    protected BaseListHolder<ReceptionStatistics.DataBean> setHolder(View view, int viewType) {
        return new ViewHolder(view);
    }

    /** "3次 (37.5%)"; a zero total shows no share. */
    private static String share(String value, float part, float total) {
        if (total <= 0) {
            return value;
        }
        // For example, a part of 3 with a total of 8 gives 3 * 100 / 8 = 37.5. Locale.CHINA makes
        // the decimal separator a point.
        return value + String.format(Locale.CHINA, " (%.1f%%)", part * 100 / total);
    }

    class ViewHolder extends BaseListHolder<ReceptionStatistics.DataBean> {
        @BindView(R.id.tv_department)
        TextView tv_department;
        @BindView(R.id.tv_cishu)
        TextView tv_cishu;
        @BindView(R.id.tv_zonghe)
        TextView tv_zonghe;

        ViewHolder(View view) {
            super(view);
        }

        @Override
        protected void bindData(ReceptionStatistics.DataBean bean) {
            super.bindData(bean);
            tv_department.setText(bean.getReceptionDepartment());
            tv_cishu.setText(share(bean.getCishu() + "次", bean.getCishu(), totalNum));
            // The amount is cast to float before the share is worked out, matching the float
            // totals.
            tv_zonghe.setText(share(bean.getZonghe() + "元", (float) bean.getZonghe(), totalMoney));
        }
    }
}

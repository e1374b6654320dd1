/*
 * Shows a list of SafetyCode entries as item_safety_code rows, each with a remark, an issuer and a
 * code generated from the entry's secret, next to a countdown. Binding generates the code once and
 * starts the countdown. It then registers a finish listener that generates a fresh code and starts
 * the countdown again, so the displayed code is renewed on every cycle. A long press on a row
 * posts an event carrying the holder's postion to the default RxBus.
 */
package com.telsaro.education.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.adapter.BaseListAdapter;
import com.telsaro.baselib.adapter.BaseListHolder;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.SafetyCode;
import com.telsaro.education.view.safety.CodeGenerationException;
import com.telsaro.education.view.safety.CodeGenerator;
import com.telsaro.education.view.safety.DefaultCodeGenerator;
import com.jakewharton.rxbinding.view.RxView;
import com.zhuyong.countdownciew.CountDownView;

import java.util.List;

public class SafetyItemAdapter extends BaseListAdapter<SafetyCode> {

    private static final String TAG = SafetyItemAdapter.class.getName();

    public SafetyItemAdapter(List<SafetyCode> dataList, Context ctx) {
        super(dataList, ctx);
    }

    @Override
    protected int setItemView(int viewType) {
        return R.layout.item_safety_code;
    }

    @Override
    protected BaseListHolder<SafetyCode> setHolder(View view, int viewType) {
        return new SafeItemHolder(view);
    }

    static class SafeItemHolder extends BaseListHolder<SafetyCode> {

        @BindView(R.id.safety_remark)
        TextView textRemark;

        @BindView(R.id.safety_issuer)
        TextView textIssuer;

        @BindView(R.id.safety_code)
        TextView textCode;

        @BindView(R.id.safety_time)
        CountDownView textTime;

        SafeItemHolder(View itemView) {
            super(itemView);

            // postion is read inside the lambda, so its value is taken when the press happens, not
            // when the subscription is made in the constructor.
            RxView.longClicks(itemView).subscribe(v -> {

                // Posts event code 20034 together with postion, and nothing else happens locally
                // on a long press.
                RxBus.getDefault().post(new MyEvent(20034, postion));

            });

        }

        @Override
        protected void bindData(SafetyCode data) {
            super.bindData(data);
            textRemark.setText(data.getRemark());
            textIssuer.setText(data.getIssuer());
            // The finish listener below captures this same generator instance, so the first code
            // and every later renewal come from it.
            CodeGenerator codeGenerator = new DefaultCodeGenerator();
            try {
                String code = codeGenerator.generate(data.getSecret());
                textCode.setText(code);
            } catch (CodeGenerationException e) {
                Log.d(TAG, "bindData: " + e.getMessage());
                textCode.setText("错误");
            }

            // The countdown starts even after a failure, so the finish listener tries generation
            // again at the end of the next cycle.
            textTime.start();
            // regenerate the code each time the countdown runs out
            textTime.setOnLoadingFinishListener(() -> {
                try {
                    String code = codeGenerator.generate(data.getSecret());
                    textCode.setText(code);
                } catch (CodeGenerationException e) {
                    Log.d(TAG, "bindData: " + e.getMessage());
                    textCode.setText("错误");
                }
                // Restarting from inside the listener keeps the cycle going; without it the code
                // would be renewed only once.
                textTime.start();
            });
        }
    }

}

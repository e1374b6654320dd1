/*
 * Shows reception statistics for two dates the user picks, and totals them. init reads the stored
 * token key and user id, puts today's date into both date labels, attaches the adapter and calls
 * data() once. Tapping either date row opens a picker; the picked date replaces that label's text
 * and data() runs again. data() sends both labels' text with a token, and the shared observer
 * refills mlist, sums the totals and switches between the list and the no-data label on the main
 * thread.
 */
package com.telsaro.education.view.view;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.ReceptionStatisticsAdapter;
import com.telsaro.education.view.model.ReceptionStatistics;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.CustomDatePicker;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReceptionStatisticsTestActivity extends BaseActivity {
    @BindView(R.id.list)
    ListView list;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;
    private String tokenKey;
    private String userId;
    /**
     * This list is handed to the adapter when the adapter is built. The observer clears and
     * refills this same list before notifying the adapter, so the field should not be reassigned.
     */
    private List<ReceptionStatistics.DataBean> mlist = new ArrayList<>();
    private ReceptionStatisticsAdapter adapter;
    @BindView(R.id.type_text)
    TextView type_text;
    @BindView(R.id.time_type)
    LinearLayout time_type;
    @BindView(R.id.meet_shaixuan)
    TextView meet_shaixuan;
    @BindView(R.id.meet_type)
    LinearLayout meet_type;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.ll_line)
    LinearLayout ll_line;
    @Override
    protected int setLayout() {
        return R.layout.activity_reception_statistics_test;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        // Both values are read before the first data() call below, because data() builds its
        // request token from them.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        setTitle("接待统计", R.drawable.back_bai, 0);
        setTitle("接待统计", R.color.white);
        // Both labels start with today's date as yyyy-MM-dd, so the first request sends the same
        // date twice.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String da = sdf.format(new Date());
        meet_shaixuan.setText(da);
        type_text.setText(da);
        adapter = new ReceptionStatisticsAdapter(mlist, this);
        list.setAdapter(adapter);
        data();
        RxView.clicks(meet_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The picker opens at today's date only when the label is empty; otherwise it
                // opens at the date already shown.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String da = sdf.format(new Date());
                // A new picker is built on every tap, so its handler writes into this label and
                // not the other one.
                initDatePicker(meet_shaixuan);
                if (TextUtils.isEmpty(meet_shaixuan.getText().toString())) {
                    customDatePicker2.show(da);
                } else {
                    customDatePicker2.show(meet_shaixuan.getText().toString());
                }
            }
        });
        RxView.clicks(time_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String da = sdf.format(new Date());
                // Same flow as the other row, but the picked date goes into type_text.
                initDatePicker(type_text);
                if (TextUtils.isEmpty(type_text.getText().toString())) {
                    customDatePicker2.show(da);
                } else {
                    customDatePicker2.show(type_text.getText().toString());
                }
            }
        });
    }

    /**
     * initDatePicker replaces this on each tap, so only the latest picker is held.
     */
    private CustomDatePicker customDatePicker2;

    /**
     * Builds a day-only picker limited to the range given below. On selection it keeps the first
     * ten characters of the returned time (the yyyy-MM-dd part), writes them into view, and
     * reloads with both labels.
     */
    private void initDatePicker(final TextView view) {
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                view.setText(time.substring(0, 10));
                data();
            }
        }, "2018-01-01 00:00:00", "2050-12-29 00:00:00");
        customDatePicker2.showSpecificTime(false); // 不显示时和分
        customDatePicker2.setIsLoop(true); // 允许循环滚动
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("VehicleTrafficActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // The dialog is dismissed first, so it closes on every parsed reply. A non-success
                // status leaves the list and the totals unchanged.
                dialogDismiss();
                String s = responseBody.string();
                ReceptionStatistics bean = new Gson().fromJson(s, ReceptionStatistics.class);
                if (bean.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(bean.getData());
                    if (bean.getData().size()>0) {
                        // Totals are summed as floats. With rows of 2 and 3 receptions, num is
                        // 5.0, and String.valueOf shows "5.0" before the unit.
                        float money=0;
                        float num=0;
                        for(int i=0;i<bean.getData().size();i++){
                            money+=bean.getData().get(i).getZonghe();
                            num+=bean.getData().get(i).getCishu();
                        }
                        // Html.fromHtml renders the font tags, so the value and its unit show in
                        // the given colour while the label keeps the view's colour.
                        String nums = "接待次数：<font color=\"#08cf86\">" + (String.valueOf(num)) + "</font>"
                                + "<font color=\"#08cf86\">次</font>";
                        tv_number.setText(Html.fromHtml(nums));
                        String m = "总金额：<font color=\"#5a6cce\">" + (String.valueOf(money)) + "</font>"
                                + "<font color=\"#5a6cce\">元</font>";
                        tv_money.setText(Html.fromHtml(m));
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                        ll_line.setVisibility(View.VISIBLE);
                        adapter.setTotal(num,money);
                        adapter.notifyDataSetChanged();
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                        ll_line.setVisibility(View.GONE);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                mlist.clear();
                adapter.notifyDataSetChanged();
                iv_no_data.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                ll_line.setVisibility(View.GONE);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Shows the loading dialog and builds a token from act, userId and tokenKey. It sends
     * meet_shaixuan's text, then type_text's text, as the two date arguments. The call runs on the
     * io scheduler, its result reaches observer on the main thread, and the subscription is kept
     * in subscription.
     */
    public void data() {
        loading("正在加载中");
        String creatToken = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).receptionStatistics(creatToken,meet_shaixuan.getText().toString(),type_text.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus id 19999 closes this screen and 20000 calls ExampleUtil.showNoProject; any other id
        // is ignored.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }

}

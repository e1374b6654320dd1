/*
 * Shows per-department reception figures for two chosen dates as a grouped horizontal bar chart.
 * init fills both date fields with today's date, loads data at once, and wires two click handlers
 * that open a date picker; picking a date rewrites the clicked field and reloads. data() sends
 * both dates and a token over the network; the shared observer parses the JSON reply and either
 * builds the chart or shows the no-data text. initBarChart must run before showBarChart because it
 * assigns the xAxis field that showBarChart formats.
 */
package com.telsaro.education.view.view;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.ReceptionStatistics;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.CustomDatePicker;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReceptionStatisticsActivity extends BaseActivity {

    @BindView(R.id.bar_chart)
    HorizontalBarChart bar_chart;

    @BindView(R.id.iv_no_data)
    TextView iv_no_data;

    @BindView(R.id.type_text)
    TextView type_text;

    @BindView(R.id.time_type)
    LinearLayout time_type;
    @BindView(R.id.meet_shaixuan)
    TextView meet_shaixuan;
    @BindView(R.id.meet_type)
    LinearLayout meet_type;


    /**
     * The axis and legend fields are assigned only in initBarChart; they stay null until the first
     * non-empty reply arrives.
     */
    private XAxis xAxis;
    private YAxis leftAxis;
    private YAxis rightAxis;
    private Legend legend;
    private LimitLine limitLine;
    /**
     * One picker field is shared by both date fields; initDatePicker replaces it on every click,
     * so its callback always writes to the field that was clicked.
     */
    private CustomDatePicker customDatePicker2;


    private String userId;
    private String tokenKey;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        // Token and user id are read here before data() runs, because data() builds the request
        // token from them.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        setTitle("接待统计", R.drawable.back_bai, 0);
        setTitle("接待统计", R.color.white);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date date = new Date();
        String format = sdf.format(date);
        meet_shaixuan.setText(format);
        // Both date fields start as today's date, for example "2024-05-06", so the first request
        // in data() has two non-empty dates.
        type_text.setText(format);
        data();
        RxView
                .clicks(meet_type)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        Date date = new Date();
                        String format = sdf.format(date);
                        // The picker is rebuilt before it is shown so that its result goes to
                        // meet_shaixuan rather than to whichever field was picked last.
                        initDatePicker(meet_shaixuan);
                        // If the field has been emptied, the picker opens at today's date;
                        // otherwise it opens at the date the field already shows.
                        if (TextUtils.isEmpty(meet_shaixuan.getText().toString())) {
                            customDatePicker2.show(format);
                        } else {
                            customDatePicker2.show(meet_shaixuan.getText().toString());
                        }

                    }
                });
        RxView
                .clicks(time_type)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                        Date date = new Date();
                        String format = sdf.format(date);
                        // Same as the other handler, but the picker's result goes to type_text.
                        initDatePicker(type_text);
                        if (TextUtils.isEmpty(type_text.getText().toString())) {
                            customDatePicker2.show(format);
                        } else {
                            customDatePicker2.show(type_text.getText().toString());
                        }

                    }
                });
    }

    private void initBarChart(BarChart barChart) {
        /***图表设置***/
        barChart.setBackgroundColor(Color.WHITE);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBarShadow(false);
        barChart.setHighlightFullBarEnabled(false);

        //双击是否放大
        barChart.setDoubleTapToZoomEnabled(false);
        //可拖拽
        barChart.setDragEnabled(false);
        //可缩放
        barChart.setScaleXEnabled(false);
        barChart.setScaleYEnabled(false);
        // After this call, only the later calls to setClickable(false) and setEnabled(false)
        // change the chart's interaction settings.
        barChart.setScaleEnabled(true);
        barChart.setClickable(false);
        barChart.setEnabled(false);
        //不显示边框
        barChart.setDrawBorders(false);

        //不显示描述
        Description description = new Description();
        description.setEnabled(false);
        barChart.setDescription(description);
        barChart.setPinchZoom(true);

        /***XY轴的设置***/
        //X轴设置显示位置在底部
        xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Granularity 1 keeps x labels at whole-unit steps, one per department group, because each
        // group is 1 unit wide.
        xAxis.setGranularity(1f);

        leftAxis = barChart.getAxisLeft();
        rightAxis = barChart.getAxisRight();

        // Axis minimums of 0 anchor the department groups and the bar values at zero.
        xAxis.setAxisMinimum(0f);

        leftAxis.setAxisMinimum(0f);
        rightAxis.setAxisMinimum(0f);

        xAxis.setDrawAxisLine(false);
        leftAxis.setDrawAxisLine(false);
        rightAxis.setDrawAxisLine(false);

        //不显示y轴
        leftAxis.setEnabled(false);
        // Both value axes are hidden, so the numbers come only from the values drawn on the bars.
        rightAxis.setEnabled(false);

        xAxis.setDrawGridLines(false);
        /***图例 标签 设置***/
        legend = barChart.getLegend();
        legend.setForm(Legend.LegendForm.CIRCLE);
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        legend.setDrawInside(false);
        legend.setTextSize(15f);
    }

    private void initDatePicker(TextView tv) {
        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // Keeps the first ten characters, the yyyy-MM-dd part. For example, "2019-03-08
                // 00:00" becomes "2019-03-08", which matches the format that init writes.
                tv.setText(time.substring(0, 10));
                // A reload follows every pick, so the chart always reflects both fields as they
                // now read.
                data();
            }
        }, "2018-01-01 00:00:00", "2050-12-29 00:00:00");
        customDatePicker2.showSpecificTime(false);
        customDatePicker2.setIsLoop(true);

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_reception_statistics;
    }

    public void data() {
        loading("正在加载中");
        // The token is built fresh for each request from the user id and key loaded in init.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act)
                .receptionStatistics(token, meet_shaixuan.getText().toString(), type_text.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("VehicleTrafficActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                dialogDismiss();
                // Reading the body can throw IOException. The catch below then hides the chart and
                // shows a toast; the loading dialog has already been dismissed.
                String result = responseBody.string();
                Gson gson = new Gson();
                ReceptionStatistics accompanyingPersonnel = gson.fromJson(result, ReceptionStatistics.class);
                // If the status is not "success", no view is changed and the previous chart or
                // no-data text stays visible.
                if (accompanyingPersonnel.getStatus().equals("success")) {
                    // A LinkedHashMap keeps insertion order, so the cishu series is added first
                    // and gets the first color (gallery_green), and the jine series gets the
                    // second (blue).
                    LinkedHashMap<String, List<Float>> values = new LinkedHashMap<>();
                    List<String> dates = new ArrayList<>();
                    List<Float> cishu = new ArrayList<>();
                    List<Float> jine = new ArrayList<>();
                    List<Integer> colors = Arrays.asList(
                            getResources().getColor(R.color.gallery_green),
                            getResources().getColor(R.color.blue)
                    );
                    if (accompanyingPersonnel.getData().size() > 0) {
                        initBarChart(bar_chart);
                        // The totals are floats, so they print with a decimal part in the legend
                        // labels: a cishu sum of 12 shows as "12.0".
                        float cishuAll = 0;
                        float jineAll = 0;
                        for (int i = 0; i < accompanyingPersonnel.getData().size(); i++) {
                            // dates, cishu and jine are filled at the same index, so bar i in each
                            // series belongs to department label i.
                            dates.add(accompanyingPersonnel.getData().get(i).getReceptionDepartment());
                            cishu.add((float) accompanyingPersonnel.getData().get(i).getCishu());
                            jine.add((float) accompanyingPersonnel.getData().get(i).getZonghe());
                            jineAll += (float) accompanyingPersonnel.getData().get(i).getZonghe();
                            cishuAll += (float) accompanyingPersonnel.getData().get(i).getCishu();
                        }
                        values.put("接待次数:" + cishuAll + "次", cishu);
                        values.put("总金额:" + jineAll + "元", jine);
                        // Two series and two colors are passed here, which meets showBarChart's
                        // need for at least as many colors as series.
                        showBarChart(dates, values, colors);
                        iv_no_data.setVisibility(View.GONE);
                        bar_chart.setVisibility(View.VISIBLE);
                    }else{
                        iv_no_data.setVisibility(View.VISIBLE);
                        bar_chart.setVisibility(View.GONE);
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                bar_chart.setVisibility(View.GONE);
                ToastUtil.show(act, "加载失败");
            }
        }

        @Override
        public void onError(Throwable e) {
            // The loading dialog is dismissed after the base class has handled the error, so a
            // failed request does not leave the spinner showing.
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * 显示柱状图
     *
     * @param xValues   X轴标值
     * @param yValue    Y轴值
     * @param rgbValues 柱状图颜色值的RGB
     */
    public void showBarChart(final List<String> xValues, LinkedHashMap<String, List<Float>> yValue, List<Integer> rgbValues) {
        // Each map entry becomes one BarDataSet whose label is the entry's key. rgbValues must
        // have at least as many colors as yValue has entries, or the lookup by index fails.
        List<IBarDataSet> barDataSets = new ArrayList<>();
        int color = 0;
        for (Map.Entry<String, List<Float>> stringListEntry : yValue.entrySet()) {
            String key = stringListEntry.getKey();
            List<Float> value = stringListEntry.getValue();
            List<BarEntry> yValues = new ArrayList<>();
            for (int i = 0; i < value.size(); i++) {
                // Bar x positions are the list indexes, 0 to n-1; groupBars below moves them into
                // their group slots.
                yValues.add(new BarEntry(i, value.get(i)));
            }
            BarDataSet barDataSet = new BarDataSet(yValues, key);
            initBarDataSet(barDataSet, rgbValues.get(color));
            barDataSets.add(barDataSet);
            color++;
        }
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Labels sit at group centers because labels are centered below. For example, with
                // 3 departments the label at 1.5 truncates to index 1. Taking abs and mod keeps
                // any other position within 0 to size-1.
                return xValues.get((int) Math.abs(value) % xValues.size());
            }
        });
        BarData barData = new BarData(barDataSets);
        // With two series, each bar is 0.35 wide. The 0.3 group gap plus 2 × (0.35 + 0 bar gap)
        // gives 1.0, so each group fills exactly one x unit.
        barData.setBarWidth(0.7f / yValue.size());
        barData.groupBars(0,0.3f,0);

        bar_chart.setData(barData);
        xAxis.setAxisMinimum(0);
        // Groups start at 0 and are each 1 wide, so the axis from 0 to the department count holds
        // them all.
        xAxis.setAxisMaximum(xValues.size());
        xAxis.setCenterAxisLabels(true);//这个是让X轴标签居中，为柱状图分组标签，必须有这个
        xAxis.setTextSize(12f);
        xAxis.setSpaceMax(10f);
        xAxis.setGridLineWidth(20f);

        /**
         *
         * （条形的宽度+条形之间的间隔）*条形的个数+组之间的间隔 = 1
         *
         * 组之间的间隔太大的话，柱形图就会显得特细
         *
         */

        if (bar_chart.getData() != null) {
            bar_chart.getBarData().setHighlightEnabled(!bar_chart.getBarData().isHighlightEnabled());
            bar_chart.invalidate();
        }
    }

    /**
     * 初始化柱状图
     *
     * @param barDataSet 柱状图对象
     * @param color      柱状图颜色
     */
    private void initBarDataSet(BarDataSet barDataSet, int color) {
        // The value text uses the same color as the bars, so each number can be matched to its
        // series.
        barDataSet.setColor(color);
        barDataSet.setFormLineWidth(10f);
        barDataSet.setFormSize(10f);

        barDataSet.setDrawValues(true);
        barDataSet.setValueTextSize(10f);
        barDataSet.setValueTextColor(color);
    }

    @Override
    protected void onMainEvent(MyEvent myEvent) {
        // Event 19999 closes this screen and event 20000 calls ExampleUtil.showNoProject; any
        // other id is ignored.
        switch (myEvent.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }
}

/*
 * Lets the user pick a start day on one month calendar and an end day on a second, then returns
 * both to the caller as one string. init reads the optional "from" extra and calls data(). data()
 * places the first CalendarCard on the current month and the second on the month after, and stores
 * each card's day choice in startday or endday. It also hooks the arrows beside each card so they
 * page only that card, one month at a time. Tapping Finish sends back "start|end" with RESULT_OK;
 * tapping the title closes the screen without setting a result.
 */
package com.telsaro.education.view.view.roomreservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.CalendarCard;
import com.telsaro.baselib.view.widget.CalendarUtils;
import com.telsaro.education.view.R;
import com.jakewharton.rxbinding.view.RxView;

import rx.functions.Action1;

public class CalendarVerticalActivity extends BaseActivity {


    @BindView(R.id.one_start)
    LinearLayout oneStart;
    @BindView(R.id.one_end)
    LinearLayout oneEnd;
    @BindView(R.id.one_text)
    TextView oneText;
    @BindView(R.id.two_start)
    LinearLayout twoStart;
    @BindView(R.id.two_end)
    LinearLayout twoEnd;
    @BindView(R.id.two_text)
    TextView twoText;
    @BindView(R.id.onetime)
    CalendarCard onetime;
    @BindView(R.id.twotime)
    CalendarCard twotime;
    @BindView(R.id.tx_title)
    TextView txTitle;
    @BindView(R.id.tx_finish)
    TextView txFinish;
    /**
     * Intent extra read in init; when it is absent or empty, the result also carries "ttype".
     */
    private String from;
    private String backtime = "";
    /**
     * Days as unpadded "year-month-day" text. startday defaults to today in data(); endday stays
     * empty until a day on the second card is picked.
     */
    private String startday = "", endday = "";
    //年份
    private int oneyear, twoyear;

    //月份
    private int onemonth, twomonth;
    /**
     * Sent back as "ttype" only when no "from" extra was given; nothing here changes it.
     */
    private String ttype = "0";


    @Override
    protected int setLayout() {
        return R.layout.repair_activity_vertical_calendar;
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        // Read before data() runs, because the Finish handler decides from it whether to add
        // "ttype".
        from = getIntent().getStringExtra("from");

        data();


    }

    public void data() {

        CalendarUtils calendarUtils = new CalendarUtils();
        // The year and month fields track what each card shows; the arrow handlers update them
        // together with the card and the header text.
        oneyear = calendarUtils.getCurrentYear();
        twoyear = calendarUtils.getCurrentYear();
        onemonth = calendarUtils.getCurrentMonth();
        // The second card starts one month after the first; month 12 plus one gives 13, which the
        // check below turns into month 1 of the next year.
        twomonth = calendarUtils.getCurrentMonth() + 1;
        //12月时第二个日历显示下一年1月
        if (twomonth > 12) {
            twoyear++;
            twomonth = 1;
        }

        onetime.setYearAndMonth(oneyear, onemonth);
        twotime.setYearAndMonth(twoyear, twomonth);

        // Start is preset to today, so Finish works after picking only an end day. The month is
        // not zero-padded: month 3, day 5 yields "...-3-5".
        startday = oneyear + "-" + onemonth + "-" + calendarUtils.getCurrentDate();


        onetime.setOnChooseListener(new CalendarCard.OnChooseListener() {
            @Override
            public void onSingleChoose(int year, int month, int day, boolean isLeapYear, int lunarMonth, int lunarDay) {

                startday = year + "-" + month + "-" + day;
            }
        });

        twotime.setOnChooseListener(new CalendarCard.OnChooseListener() {
            @Override
            public void onSingleChoose(int year, int month, int day, boolean isLeapYear, int lunarMonth, int lunarDay) {

                endday = year + "-" + month + "-" + day;
            }
        });

        RxView.clicks(txFinish)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {

                        // endday is set only by a tap on the second card, so until then this toast
                        // appears and no result is returned.
                        if (startday.equals("") || endday.equals("")) {
                            ToastUtil.show(act, "请选择开始或结束时间！");
                        } else {
                            // Start and end are joined by a pipe: with year Y, picking 3-5 and
                            // then 3-9 gives "Y-3-5|Y-3-9".
                            backtime = startday + "|" + endday;
                            Intent intent = new Intent();
                            intent.putExtra("time", backtime);
                            // ttype is added only when the caller passed no "from" extra.
                            if (TextUtils.isEmpty(from)) {
                                intent.putExtra("ttype", ttype);
                            }

                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });


        // The headers show the year followed by 年 and the month followed by 月, and every arrow
        // handler below rewrites them.
        oneText.setText(oneyear + "年" + onemonth + "月");
        twoText.setText(twoyear + "年" + twomonth + "月");

        /*点击下一月*/
        RxView.clicks(oneEnd)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Inside a year the card steps itself with nextMonth(). From month 12 the
                        // year is bumped and the card is set to month 1 explicitly, so the fields
                        // and the card stay on the same month.
                        if (onemonth < 12) {
                            onemonth++;
                            onetime.nextMonth();
                            oneText.setText(oneyear + "年" + onemonth + "月");
                        } else {
                            oneyear++;
                            onemonth = 1;
                            onetime.setYearAndMonth(oneyear, onemonth);
                            oneText.setText(oneyear + "年" + onemonth + "月");
                        }

                    }
                });

        /*点击上一月*/
        RxView.clicks(oneStart)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Mirror of the forward step: from month 1 the year drops by one and the
                        // card is set to month 12.
                        if (onemonth > 1) {
                            onemonth--;
                            onetime.preMonth();
                            oneText.setText(oneyear + "年" + onemonth + "月");
                        } else {
                            oneyear--;
                            onemonth = 12;
                            onetime.setYearAndMonth(oneyear, onemonth);
                            oneText.setText(oneyear + "年" + onemonth + "月");
                        }

                    }
                });


        /*点击下一月*/
        RxView.clicks(twoEnd)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Same paging as the first card, applied to the second card's own year and
                        // month, so the two cards move independently of each other.
                        if (twomonth < 12) {
                            twomonth++;
                            twotime.nextMonth();
                            twoText.setText(twoyear + "年" + twomonth + "月");
                        } else {
                            twoyear++;
                            twomonth = 1;
                            twotime.setYearAndMonth(twoyear, twomonth);
                            twoText.setText(twoyear + "年" + twomonth + "月");
                        }

                    }
                });

        /*点击上一月*/
        RxView.clicks(twoStart)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (twomonth > 1) {
                            twomonth--;
                            twotime.preMonth();
                            twoText.setText(twoyear + "年" + twomonth + "月");
                        } else {
                            twoyear--;
                            twomonth = 12;
                            twotime.setYearAndMonth(twoyear, twomonth);
                            twoText.setText(twoyear + "年" + twomonth + "月");
                        }

                    }
                });

        // Leaving through the title sets no result, so the caller receives Android's default
        // RESULT_CANCELED.
        RxView.clicks(txTitle)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        finish();
                    }
                });

    }

}

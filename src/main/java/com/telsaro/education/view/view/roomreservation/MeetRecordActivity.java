/*
 * Shows a paged list of meeting records fetched from the server, filtered by a status code and by
 * a time chosen on a calendar screen. init wires pull-to-refresh, load-more, the status popup and
 * the calendar button, builds the status options, then requests the first page. Every filter
 * change, refresh or page step updates the shared page, type or time fields and calls data(),
 * whose observer replaces the list on page 1 and appends on later pages. The total from each
 * response, held in count, decides whether load-more asks for another page.
 */
package com.telsaro.education.view.view.roomreservation;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.ChoiceTypeAdapter;
import com.telsaro.education.view.adapter.MeetRecordAdapter;
import com.telsaro.education.view.model.MeetingRecord;
import com.telsaro.education.view.model.StartTime;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MeetRecordActivity extends BaseActivity {

    @BindView(R.id.frag_news_list)
    LoadMoreListView list;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;
    @BindView(R.id.sousuo)
    LinearLayout sousuo;
    @BindView(R.id.type_text)
    TextView type_text;
    @BindView(R.id.time_type)
    LinearLayout time_type;
    @BindView(R.id.meet_shaixuan)
    TextView meet_shaixuan;
    @BindView(R.id.meet_type)
    LinearLayout meet_type;

    /**
     * The adapter is built over mlist itself, so changes to mlist only reach the screen after
     * notifyDataSetChanged.
     */
    private MeetRecordAdapter adapter;
    private List<MeetingRecord.DataBean.RowsBean> mlist = new ArrayList<>();
    private String tokenKey;
    private String userId;
    /**
     * The default status code is the one paired with the first label, so the first load uses that
     * option.
     */
    private String type = "5";
    /**
     * One-based page number sent with each request; it is stepped back when a request fails.
     */
    private int page = 1;
    private int pagesize = 10;
    /**
     * Total row count reported by the server, compared with the rows loaded so far to decide
     * whether another page exists.
     */
    private int count;
    /**
     * Stays null until the calendar screen returns a value, and is sent with every request as it
     * stands.
     */
    private String time;
    /**
     * Labels and codes are paired by index, so type_status needs at least as many entries as
     * start_text.
     */
    public String[] start_text = new String[]{"全部", "未进行", "进行中", "已取消", "已结束"};//会议状态
    public String[] type_status = new String[]{"5", "1", "2", "0", "3"};//会议状态
    private List<String> statuList = new ArrayList<>();//状态list
    private List<String> startList = new ArrayList<>();//状态list
    private List<StartTime> startTime = new ArrayList<>();//状态
    /**
     * Created anew each time the status popup opens; event 20019 dismisses it, so that event
     * relies on the popup having been shown.
     */
    private PopupWindow popupWindowche;
    private ChoiceTypeAdapter choiceTypeAdapter;

    @Override
    protected int setLayout() {
        return R.layout.activity_meet_record;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        sousuo.setVisibility(View.GONE);
        // Stored token and user id are read once here and combined into a fresh request token on
        // every call to data().
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        setTitle("会议记录", R.drawable.back_bai, 0);
        setTitle("会议记录", R.color.white);
        adapter = new MeetRecordAdapter(mlist, act);
        list.setAdapter(adapter);

        // The adapter wraps startTime while it is still empty; the list is filled below and then
        // notifyDataSetChanged is called.
        choiceTypeAdapter = new ChoiceTypeAdapter(startTime, act);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, which makes the observer clear the old rows before
                // adding the new ones.
                page = 1;
                pagesize = 10;
                data();
            }
        });
        swipeRefresh.setColorSchemeResources(R.color.blue);
        list.setOnRefreshListener(new LoadMoreListView.OnRefreshListener() {
            @Override
            public void onLoadingMore() {
                // More rows exist only while the server total exceeds what is loaded; for example,
                // a total of 23 with 20 loaded asks for page 3, while 23 loaded just ends the
                // load-more spinner.
                if (count > mlist.size()) {
                    page++;
                    pagesize = 10;
                    data();
                } else {
                    list.loadMoreComplete();
                }
            }
        });
        RxView.clicks(meet_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showPopWindowche(meet_type);
            }
        });
        RxView.clicks(time_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, CalendarVerticalActivity.class);
                // Request code 100 is the one onActivityResult checks before reading the chosen
                // time.
                startActivityForResult(intent, 100);
            }
        });
        for (int i = 0; i < start_text.length; i++) {
            startList.add(start_text[i]);
        }
        for (int i = 0; i < type_status.length; i++) {
            statuList.add(type_status[i]);
        }
        if (startList.size() > 0) {
            for (int i = 0; i < startList.size(); i++) {
                StartTime time = new StartTime();
                time.setText(startList.get(i));
                // Each option takes its label and code from the same index of the two lists.
                time.setId(statuList.get(i));
                startTime.add(time);
            }
        }
        choiceTypeAdapter.notifyDataSetChanged();
        // The first load uses the default status code and a null time.
        data();
    }

    public void data() {
        // The loading dialog is dismissed by the observer on both success and error.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        Observable<ResponseBody> bodyObservable = NetUtil.api(act).meetingRecord(token, page, pagesize, type, time);
        // The request runs on the io scheduler and results return on the main thread, so the
        // observer can update views directly.
        subscription = bodyObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MeetArrangementActivity.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                // Progress indicators are stopped before parsing, so they end even when the status
                // is not success or reading the body fails.
                dialogDismiss();
                swipeRefresh.setRefreshing(false);
                list.loadMoreComplete();
                String json = responseBody.string();
                MeetingRecord record = new Gson().fromJson(json, MeetingRecord.class);
                // Only a success status updates count and the list; otherwise the adapter is
                // refreshed with unchanged data.
                if (record.getStatus().equals("success")) {
                    count = record.getData().getTotal();
                    // Page 1 replaces the rows and later pages append; for example, page 2 with 10
                    // rows already loaded grows the list to at most 20.
                    if (page == 1) {
                        mlist.clear();
                    }
                    mlist.addAll(record.getData().getRows());
                    // The empty-state text replaces the list whenever no rows remain after the
                    // merge.
                    if (mlist.size() > 0) {
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    } else {
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }
                adapter.notifyDataSetChanged();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
            swipeRefresh.setRefreshing(false);
            list.loadMoreComplete();
            // Stepping the page back makes the next load-more ask for the same page again; page 1
            // is left as it is.
            if (page > 1) page--;
        }
    };

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
            // The event's index selects an entry in startTime; its label is shown, its code
            // becomes the filter, and the list reloads from page 1.
            case 20019:
                meet_shaixuan.setText(startTime.get(event.getIndex()).getText());
                type = startTime.get(event.getIndex()).getId();
                popupWindowche.dismiss();
                page = 1;
                data();
                break;
        }
    }

    /**
     * Fills the area from the bottom of the anchor to the bottom of the display; for example, a
     * 1920-pixel display and a 100-pixel anchor whose top is at 300 give a popup 1520 pixels tall.
     */
    private void showPopWindowche(View view) {
        View contentView = LayoutInflater.from(act).inflate(R.layout.dialog_meet_type, null);
        LinearLayout ll_line = (LinearLayout) contentView.findViewById(R.id.ll_line);
        ScrollListView gridView = (ScrollListView) contentView.findViewById(R.id.meet_record_type_list);
        gridView.setAdapter(choiceTypeAdapter);
        int[] location = new int[2];
        view.getLocationInWindow(location);
        int height = getWindowManager().getDefaultDisplay().getHeight();
        popupWindowche = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, height - location[1] - view.getHeight(), true);
        popupWindowche.setTouchable(true);
        popupWindowche.setOutsideTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        // Returning false lets every touch go through the popup's normal handling.
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
            }
        });
        // A background drawable is set alongside setOutsideTouchable; older platform versions do
        // not dismiss a popup on an outside touch without one.
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));
        // Every other API level drops the popup directly below the anchor view.
        if (Build.VERSION.SDK_INT != 24) {
            popupWindowche.showAsDropDown(view);
        } else {
            // On API 24 the popup is placed below the anchor by screen coordinates
            int[] location1 = new int[2];
            view.getLocationOnScreen(location1);
            // The y offset is the anchor's top on screen plus its height, with the left edge at x
            // 0.
            popupWindowche.showAtLocation(view, Gravity.NO_GRAVITY, 0, location1[1] + view.getHeight());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent, such as when the calendar is closed without a choice, leaves the
        // time filter unchanged.
        if (data != null) {
            if (requestCode == 100) {
                // The chosen time is shown in the label and sent with the reload, which starts
                // again at page 1.
                time = data.getStringExtra("time");
                type_text.setText(time);
                page = 1;
                this.data();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}

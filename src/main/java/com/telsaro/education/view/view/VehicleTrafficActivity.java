/*
 * Lists vehicle records fetched from the server, filtered by a search text and by the dates shown
 * in two labels. Both labels start at today's date. Tapping either label opens a date picker, and
 * the picked date is written back to that label and triggers a reload. The keyboard's search key
 * also reloads, using the trimmed input. Every reload goes through data(), which reads content and
 * the two label texts at call time. Its reply goes to observer, which replaces the list and
 * switches between the list and the no-data text.
 */
package com.telsaro.education.view.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.VehicleTrafficAdapter;
import com.telsaro.education.view.model.VehicleTraffic;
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

public class VehicleTrafficActivity extends BaseActivity {
    @BindView(R.id.meet_shaixuan)
    TextView meet_shaixuan;
    @BindView(R.id.meet_type)
    LinearLayout meet_type;

    @BindView(R.id.time_type)
    LinearLayout time_type;

    @BindView(R.id.type_text)
    TextView type_text;

    @BindView(R.id.frag_news_list)
    ListView list;

    @BindView(R.id.iv_no_data)
    TextView iv_no_data;

    private List<VehicleTraffic.DataBean> mlist = new ArrayList<>();
    /**
     * Search text sent with each request; it stays empty until a search is submitted and is kept
     * for later date changes.
     */
    private String content = "";
    private VehicleTrafficAdapter adapter;
    /**
     * Rebuilt on each label tap, so that its result handler writes to the label that was tapped.
     */
    private CustomDatePicker customDatePicker2;
    private String userId;
    private String tokenKey;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        setTitle("访客车辆放行",R.drawable.back_bai,0);
        setTitle("访客车辆放行",R.color.white);
        adapter = new VehicleTrafficAdapter(mlist,act);
        list.setAdapter(adapter);
        // Both labels start with today's date in yyyy-MM-dd form, so the first load in init sends
        // the same date twice.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        String time = sdf.format(new Date());
        meet_shaixuan.setText(time);
        type_text.setText(time);
        RxView.clicks(meet_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String time = sdf.format(new Date());
                // The picker is rebuilt before show is called on it; an empty label falls back to
                // today's date as the initial value.
                initDatePicker(meet_shaixuan);
                if(TextUtils.isEmpty(meet_shaixuan.getText().toString())){
                    customDatePicker2.show(time);
                }else{
                    customDatePicker2.show(meet_shaixuan.getText().toString());
                }
            }
        });

        RxView.clicks(time_type).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
                String time = sdf.format(new Date());
                initDatePicker(type_text);

                if(TextUtils.isEmpty(type_text.getText().toString())){
                    customDatePicker2.show(time);
                }else{
                    customDatePicker2.show(type_text.getText().toString());
                }

            }
        });
        data();
    }
    private void initDatePicker(TextView textView) {

        // Bounds handed to the picker, in yyyy-MM-dd HH:mm:ss form.
        String beginTime = "2018-01-01 00:00:00";
        String endTime = "2050-12-29 00:00:00";


        customDatePicker2 = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The first 10 characters are kept, which matches the yyyy-MM-dd form of the
                // labels, and data() then reads the new label text.
                textView.setText(time.substring(0, 10));
                data();
            }
        }, beginTime, endTime);
        customDatePicker2.showSpecificTime(false);
        customDatePicker2.setIsLoop(true);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("VehicleTrafficActivity.observer") {
        @Override
        public void onNext(ResponseBody data) {
            try {
                // The dialog is dismissed before the body is read, so it closes on both the
                // success path and the read-failure path.
                dialogDismiss();
                String str = data.string();
                VehicleTraffic vehcilTra = new Gson().fromJson(str, VehicleTraffic.class);
                // On a non-success status the old entries and views are kept, but the adapter is
                // still refreshed.
                if(vehcilTra.getStatus().equals("success")){
                    mlist.clear();
                    mlist.addAll(vehcilTra.getData());
                    // A non-empty result shows the list and hides the no-data text; an empty
                    // result does the reverse.
                    if(mlist.size()>0){
                        iv_no_data.setVisibility(View.GONE);
                        list.setVisibility(View.VISIBLE);
                    }else{
                        iv_no_data.setVisibility(View.VISIBLE);
                        list.setVisibility(View.GONE);
                    }
                }

                adapter.notifyDataSetChanged();

            } catch (IOException e) {
                e.printStackTrace();
                // A body that cannot be read clears the list, shows the no-data text and raises a
                // failure toast.
                mlist.clear();
                adapter.notifyDataSetChanged();
                iv_no_data.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
                ToastUtil.show(act, "加载失败");
            }

        }

        @Override
        public void onError(Throwable e) {
            // Dismisses the progress dialog so it does not stay up after a failed request.
            super.onError(e);
            dialogDismiss();
        }
    };
    /**
     * Sends the search text and both label dates with a fresh token; it is called from init, after
     * each picked date and after each search.
     */
    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.visitorApi(act)
                .vehicleDischarged(token,content,meet_shaixuan.getText().toString(),type_text.getText().toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
    @Override
    protected int setLayout() {
        return R.layout.activity_vehicle_traffic;
    }

    /**
     * 监听输入框回车按钮的点击
     * @param v         输入框控件
     * @param actionId  操作标志
     * @param event     事件
     * @return 是否已处理
     */
    @OnEditorAction(R.id.vehicle_content)
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the search action reloads and is consumed; e.g. input "  AB12 " is sent as "AB12",
        // and other actions return false for default handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { //判断输入框是否是搜索键

            closeKeyboard(); //关闭软键盘
            content = v.getText().toString().trim();
            data();
            return true;
        }

        return false;
    }
    @Override
    protected void onMainEvent(MyEvent event) {
        // 20000 calls ExampleUtil.showNoProject and 19999 closes the screen; other bus ids are
        // ignored.
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }
}

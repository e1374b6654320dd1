/*
 * Shows a swipeable list of department contacts fetched from the server and lets each row open an
 * edit screen. init() wires the adapter over mlist and sets up a one-item swipe menu. onResume()
 * calls data(), which requests the list in the background and delivers the response to observer on
 * the main thread. observer refills mlist in place and switches between the list and the
 * empty-state view, so the adapter always renders the same list instance.
 */
package com.telsaro.education.view.view.roomreservation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.OfficeContactAdapter;
import com.telsaro.education.view.model.DeptAndContacts;
import com.telsaro.education.view.swipe.SwipeMenu;
import com.telsaro.education.view.swipe.SwipeMenuCreator;
import com.telsaro.education.view.swipe.SwipeMenuItem;
import com.telsaro.education.view.swipe.SwipeMenuListView;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OfficeContactActivity extends BaseActivity {
    private String appactionId;
    private String userId;
    private String tokenKey;
    private String content;
    /**
     * Assigned by OfficeContactActivity_ViewBinding and null again after its unbind().
     */
    @BindView(R.id.list)
    SwipeMenuListView list;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;

    /**
     * Shared with the adapter by reference: it is cleared and refilled in place, never replaced,
     * so notifyDataSetChanged() sees the new rows.
     */
    private List<DeptAndContacts.DataBean.RowsBean> mlist = new ArrayList<>();
    private OfficeContactAdapter adapter;
    private int count;
    //状态
    private String status = "";
    private int page = -1;
    private int pagesize = -1;

    @Override
    protected int setLayout() {
        return R.layout.activity_office_contacts;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        setTitle("处室联系人", R.drawable.back_bai, 0);
        setTitle("处室联系人", R.color.white);
        adapter = new OfficeContactAdapter(mlist, act);
        list.setAdapter(adapter);
        // Builds one grey item 90dp wide; its place in the menu gives it index 0 in the click
        // listener below.
        SwipeMenuCreator creator = new SwipeMenuCreator() {
            @Override
            public void create(SwipeMenu menu) {
                SwipeMenuItem item1 = new SwipeMenuItem(act);
                item1.setBackground(new ColorDrawable(Color.rgb(0x99, 0x99, 0x99)));
                item1.setWidth(dp2px(90));
                item1.setTitle("编辑");
                item1.setTitleSize(18);
                item1.setTitleColor(Color.WHITE);
                menu.addMenuItem(item1);

            }
        };
        list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                // Index 0 is the only item the creator adds; the tapped row at position supplies
                // the extras for EditOfficeContactActivity.
                switch (index) {
                    case 0:
                        Intent intent = new Intent(act, EditOfficeContactActivity.class);
                        intent.putExtra("id",mlist.get(position).getId());
                        intent.putExtra("userId",mlist.get(position).getUserId());
                        intent.putExtra("deptId",mlist.get(position).getId());
                        startActivity(intent);
                        break;
                }
            }
        });
        list.setMenuCreator(creator);
    }

    /**
     * Shows a loading dialog, builds a request token from the stored user id and token key, and
     * subscribes observer. The request runs on the io scheduler and the result comes back on the
     * main thread, so the views can be changed there. page and pagesize are passed as held, and
     * this class never changes them from -1.
     */
    public void data() {

        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);

        subscription = NetUtil.api(act).getDeptAndContacts(token, page, pagesize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }




    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MeetArrangementActivity.observer") {
        // Rows change only when status equals "success"; any other status leaves the previous rows
        // and the empty-state visibility as they were, though the adapter is still refreshed. An
        // IOException while reading the body is sent to onError, which dismisses the dialog.
        @Override
        public void onNext(ResponseBody result) {
            try {
                dialogDismiss();
                String json = result.string();
                DeptAndContacts dac = new Gson().fromJson(json, DeptAndContacts.class);
                if (dac.getStatus().equals("success")){

                    mlist.clear();
                    mlist.addAll(dac.getData().getRows());
                    // Example: zero rows hide the list and show iv_no_data; three rows do the
                    // reverse.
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
                onError(e);
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    /**
     * Bus id 20000 calls ExampleUtil.showNoProject and 19999 closes the screen; other ids are
     * ignored.
     */
    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
        }
    }

    /**
     * Reloads every time the screen comes to the front, including on return from the edit screen
     * opened by the swipe menu, so edits show up in the list.
     */
    @Override
    public void onResume() {
        super.onResume();
        data();
    }

    /**
     * Converts density-independent pixels to pixels for this screen. At a density of 2.0,
     * dp2px(90) gives 180, and the int cast truncates any fraction.
     */
    private int dp2px(int dp) {
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                act.getResources().getDisplayMetrics());
    }

}

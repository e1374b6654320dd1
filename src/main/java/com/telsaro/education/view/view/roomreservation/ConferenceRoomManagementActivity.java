/*
 * Shows the meeting rooms returned by the server in a swipe list; each row reveals Edit and Delete
 * buttons, and an add button opens the room editor. onResume calls data(), so the list is fetched
 * on first show and again whenever the user returns from the editor. Each request builds a token
 * from the stored user id and key, runs on the io scheduler and delivers to an observer on the
 * main thread. A delete reports its outcome and then reloads the list through data(); both
 * observers close the loading dialog first.
 */
package com.telsaro.education.view.view.roomreservation;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.ConferenceRoomManagementAdapter;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingRoomList;
import com.telsaro.education.view.swipe.SwipeMenu;
import com.telsaro.education.view.swipe.SwipeMenuCreator;
import com.telsaro.education.view.swipe.SwipeMenuItem;
import com.telsaro.education.view.swipe.SwipeMenuListView;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConferenceRoomManagementActivity extends BaseActivity {


    @BindView(R.id.list)
    SwipeMenuListView list;
    @BindView(R.id.iv_no_data)
    TextView iv_no_data;
    @BindView(R.id.right_chick_area)
    LinearLayout right_chick_area;
    /**
     * The adapter is built over mlist itself, so new rows reach the screen by clearing and
     * refilling mlist and then calling notifyDataSetChanged.
     */
    private ConferenceRoomManagementAdapter adapter;
    /**
     * Row positions reported by the swipe list index straight into this list.
     */
    private List<MeetingRoomList.DataBean.RowsBean> mlist = new ArrayList<>();
    /**
     * Read once in init from stored user data and used to build a fresh token for every request.
     */
    private String tokenKey, userId;
    private String from;


    /**
     * Passed unchanged to getMeetingRoomList; nothing here modifies them.
     */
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

        from = getIntent().getStringExtra("FROM");
        setTitle("会议室管理", R.drawable.back_bai, R.drawable.add);
        setTitle("会议室管理", R.color.white);
        adapter = new ConferenceRoomManagementAdapter(mlist, act);
        list.setAdapter(adapter);

        // create a MenuCreator
        SwipeMenuCreator creator = new SwipeMenuCreator() {

            // Called by the list to build each row's menu. The order in which items are added
            // fixes the index reported on click: Edit is 0 and Delete is 1.
            @Override
            public void create(SwipeMenu menu) {
                // create "open" item
                SwipeMenuItem openItem = new SwipeMenuItem(act);
                // set item background
                openItem.setBackground(new ColorDrawable(Color.rgb(0x2d, 0x72,
                        0xd9)));
                // set item width
                openItem.setWidth(dp2px(90));
                // set item title
                openItem.setTitle("编辑");
                // set item title fontsize
                openItem.setTitleSize(18);
                // set item title font color
                openItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(openItem);

                // create "delete" item
                SwipeMenuItem deleteItem = new SwipeMenuItem(act);
                // set item background
                deleteItem.setBackground(new ColorDrawable(Color.rgb(0xff, 0x6c,
                        0x40)));
                // set item width
                deleteItem.setWidth(dp2px(90));
                // set item title
                deleteItem.setTitle("删除");
                // set item title fontsize
                deleteItem.setTitleSize(18);
                // set item title font color
                deleteItem.setTitleColor(Color.WHITE);
                // add to menu
                menu.addMenuItem(deleteItem);
            }
        };
        list.setOnMenuItemClickListener(new SwipeMenuListView.OnMenuItemClickListener() {
            @Override
            public void onMenuItemClick(int position, SwipeMenu menu, int index) {
                switch (index) {
                    case 0:
                        //跳转编辑页面
                        Intent news = new Intent(act, NewConferenceRoomActivity.class);
                        // The editor receives the room id and from="edit"; the add button below
                        // starts it with neither extra.
                        news.putExtra("id", mlist.get(position).getRoomId());
                        news.putExtra("from", "edit");
                        startActivity(news);
                        break;
                    case 1:
                        // The row stays in mlist until the reload triggered by deleteObserver
                        // replaces the list.
                        deleteMeetingRoom(mlist.get(position).getRoomId());// 删除该数据
                        break;
                    default:
                        break;
                }


            }
        });

        // set creator
        list.setMenuCreator(creator);


        RxView.clicks(right_chick_area)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        Intent intent = new Intent(act, NewConferenceRoomActivity.class);
                        startActivity(intent);
                    }
                });


    }



    public void data() {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);

        // subscription holds whichever request started last; a delete and the reload that follows
        // both write to it.
        subscription = NetUtil.api(act)
                .getMeetingRoomList(token, page, pagesize, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    public void deleteMeetingRoom(String id) {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);

        subscription = NetUtil.api(act)
                .deleteMeetingRoom(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteObserver);
    }

    /**
     * 请求回调
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("MeetArrangementActivity.observer") {
        @Override
        public void onNext(final ResponseBody body) {
            try {
                dialogDismiss();
                String string = body.string();
                Gson gson = new Gson();
                MeetingRoomList data = gson.fromJson(string, MeetingRoomList.class);
                // On any status other than "success", mlist keeps its old rows, but the adapter is
                // still notified.
                if (data.getStatus().equals("success")) {
                    // The list is cleared and refilled in place rather than replaced, because the
                    // adapter holds this same list object.
                    mlist.clear();
                    mlist.addAll(data.getData().getRows());
                    // An empty result hides the list and shows the no-data text; a non-empty one
                    // does the reverse.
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
                ToastUtil.show(act, "加载会议室列表失败！");
            }
        }

        @Override
        public void onError(Throwable e) {
            // Dismissing here as well keeps the loading dialog from staying up after a failed
            // request.
            super.onError(e);
            dialogDismiss();

        }
    };


    /**
     * 请求回调
     */
    MyObserver<ResponseBody> deleteObserver = new MyObserver<ResponseBody>("MeetArrangementActivity.deleteObserver") {
        @Override
        public void onNext(final ResponseBody body) {
            try {
                dialogDismiss();
                String string = body.string();
                Gson gson = new Gson();
                LoginOut data = gson.fromJson(string, LoginOut.class);
                if (data.getStatus().equals("success")) {
                    ToastUtil.show(act, "删除会议室成功！");
                } else {
                    ToastUtil.show(act, "删除会议室失败！");
                }
                // Reloads whether or not the delete succeeded, so the list matches the server
                // either way.
                data();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();

        }
    };


    @Override
    protected void onMainEvent(MyEvent event) {
        // Only bus ids 20000 and 19999 are handled; any other event is ignored.
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 19999:
                finish();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume, which covers returning from the editor after an add or an
        // edit.
        data();
    }


    /**
     * 根据手机的分辨率从 dp 的单位 转换为 px
     */
    private int dp2px(int dp) {
        // Multiplies dp by the screen density and truncates the result: 90 dp at density 2.0 gives
        // 180 px. The menu item widths above use this.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, act.getResources().getDisplayMetrics());
    }

}

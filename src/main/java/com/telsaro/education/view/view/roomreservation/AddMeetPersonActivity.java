/*
 * Lets the user pick meeting attendees from a department staff list and send the choice to the
 * server. init reads the token, user id and department id from stored user data, and reads the
 * meeting id and a count from the intent. It then loads staff through searchstaffbyidByBaseStaff.
 * That request's observer fills mlist and ticks people already in the meeting. Each tick lives on
 * its DeptPersonBean in mlist. The footer icon, the confirm row and event 20021 each rebuild
 * selectResult from those flags in their own string format. The confirm row posts the list through
 * addOrEditMeetingAttend, and addObserver closes the screen on success.
 */
package com.telsaro.education.view.view.roomreservation;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnEditorAction;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.AddMeetPersonAdapter;
import com.telsaro.education.view.adapter.DeptListAdapter;
import com.telsaro.education.view.model.DeptPersonBean;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingAttend;
import com.telsaro.education.view.model.MeetingDetails;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddMeetPersonActivity extends BaseActivity {

    @BindView(R.id.frag_news_list)
    ListView list;
    @BindView(R.id.sousuo)
    LinearLayout sousuo;
    @BindView(R.id.id_rl_foot)
    RelativeLayout id_rl_foot;
    @BindView(R.id.new_number)
    TextView new_number;
    @BindView(R.id.id_ll_normal_all_state)
    LinearLayout id_ll_normal_all_state;
    @BindView(R.id.news_item2_img)
    ImageView news_item2_img;

    /**
     * Renders mlist; the staff observer calls notifyDataSetChanged after refilling it, so the list
     * must be changed in place.
     */
    private AddMeetPersonAdapter adapter;
    private DeptListAdapter deptListAdapter;

    /**
     * One list object shared with AddMeetPersonAdapter from init on. The observer clears and
     * refills it rather than assigning a new list, or the adapter would keep showing the old one.
     */
    private List<DeptPersonBean.DataBean> mlist = new ArrayList<>();
    /**
     * Shared with deptListAdapter for the popup grid. What each entry looks like depends on which
     * handler filled the list last.
     */
    private List<String> selectResult = new ArrayList<>();
    /**
     * Replaced by the intent extra "meetUserList" on each successful staff load.
     */
    private List<MeetingDetails.DataBean.MeetingUserListBean> meetingUserList = new ArrayList<>();
    private String id;
    private String number;
    private String tokenKey;
    private String userId;
    /**
     * Null until the first search action, then the trimmed keyword sent as the staff filter.
     */
    private String content;
    private String deptId;


    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        deptId = PublicUtil.getUserData(act, "DEPTID");

        // Meeting id, later sent as meetingId in addOrEditMeetingAttend.
        id = getIntent().getStringExtra("id");

        number = getIntent().getStringExtra("number");

        setTitle("添加参会人", R.drawable.back_bai, 0);
        setTitle("添加参会人", R.color.white);
        //获取部门人员数据
        searchstaffbyidByBaseStaff();

        // The count starts as the intent's "number" text and is replaced by selectResult's size
        // once the footer icon or event 20021 recounts.
        new_number.setText(number);

        // The adapter is set after the request has started, but the response is delivered on the
        // main thread, so onNext cannot run before init returns.
        adapter = new AddMeetPersonAdapter(mlist, act);
        list.setAdapter(adapter);

        // Created once here and reused by every popup that showPopWindowche builds.
        deptListAdapter = new DeptListAdapter(selectResult, act);

        news_item2_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears first so repeated taps don't pile up entries; the count reads 0 until the
                // final size is set below.
                selectResult.clear();
                new_number.setText(String.valueOf(selectResult.size()));

                for (int i = 0; i < mlist.size(); i++) {
                    StringBuilder s = new StringBuilder();
                    // Entries here take the form "name,flag", with flag 1 when the person's id
                    // equals the logged-in userId and 0 otherwise. For example, a ticked "A" who
                    // is the current user gives "A,1".
                    s.append(mlist.get(i).getName()).append(",");
                    if (mlist.get(i).getId().equals(userId)) {
                        s.append("1");

                    } else {
                        s.append("0");
                    }

                    if (mlist.get(i).isCheck()) {

                        selectResult.add(s.toString());

                    }
                }
                // The popup opens only when at least one person is ticked; with none, the count
                // shows 0 and nothing opens.
                if (selectResult.size() > 0) {
                    showPopWindowche(id_rl_foot);
                }

                new_number.setText(String.valueOf(selectResult.size()));
            }
        });

        id_ll_normal_all_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds from the same flags, but in the "id|name|mobile|flag" form sent to the
                // server. For example, id 42, name A, mobile m, not the current user gives
                // "42|A|m|0".
                selectResult.clear();
                for (int i = 0; i < mlist.size(); i++) {

                    StringBuilder s = new StringBuilder();
                    s.append(mlist.get(i).getId()).append("|")
                            .append(mlist.get(i).getName()).append("|")
                            .append(mlist.get(i).getMobile()).append("|");
                    if (mlist.get(i).getId().equals(userId)) {
                        s.append("1");

                    } else {
                        s.append("0");
                    }

                    if (mlist.get(i).isCheck()) {

                        selectResult.add(s.toString());

                    }

                }
                // Sends only when at least one person is picked; otherwise a toast asks for
                // attendees and no request is made.
                if (selectResult.size() > 0) {
                    addOrEditMeetingAttend();
                } else {
                    ToastUtil.show(act, "请选择参会人员！");
                }
            }
        });
    }

    /**
     * 添加编辑参会人员
     */
    public void addOrEditMeetingAttend() {
        // The loading dialog shown here is dismissed by addObserver, in onNext or in onError.
        loading("正在加载中");
        // Gson turns the list into a JSON array of strings, for example ["42|A|m|0"], which
        // becomes userIds. The confirm row fills selectResult in that format just before this
        // call.
        String userIds = new Gson().toJson(selectResult);

        MeetingAttend meetingAttend = new MeetingAttend();
        meetingAttend.setMeetingId(id);
        meetingAttend.setUserIds(userIds);

        // A fresh token is built from userId and tokenKey for each request.
        String token = AesUtil.createToken(act, userId, tokenKey);
        // The request runs on the IO thread and its result arrives on the main thread, so the
        // observer can show toasts and call finish. The handle goes into subscription.
        subscription = NetUtil.api(act).addOrEditMeetingAttend(token, meetingAttend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addObserver);
    }


    /**
     * On status "success" it closes the screen. Otherwise it shows the server's message. A failure
     * reading the body is printed and shown to the user.
     */
    MyObserver<ResponseBody> addObserver = new MyObserver<ResponseBody>("InsidePersonMeetActivity.addObserver") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                // The dialog is dismissed before the body is read, so it closes whatever the body
                // holds.
                dialogDismiss();

                String s = body.string();

                // The body is parsed as LoginOut, and only its status and message are used.
                LoginOut lo = new Gson().fromJson(s, LoginOut.class);
                if (lo.getStatus().equals("success")) {
                    ToastUtil.show(act, "添加人员成功！");
                    finish();
                } else {
                    ToastUtil.show(act, lo.getMessage());
                }

            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act, "添加人员失败！");
            }
        }

        @Override
        public void onError(Throwable e) {
            // MyObserver's own error handling runs first, then the loading dialog from
            // addOrEditMeetingAttend is closed.
            super.onError(e);
            dialogDismiss();
        }

    };

    /**
     * Handles the staff response for both the first load from init and every keyword search.
     */
    MyObserver<ResponseBody> searchbyBaseStaffobserver = new MyObserver<ResponseBody>(
            "AddMeetPersonActivity.searchbyBaseStaffobserver") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String s = responseBody.string();
                DeptPersonBean provinces = new Gson().fromJson(s, DeptPersonBean.class);
                // Any status other than "success" leaves mlist and the list view as they were.
                if (provinces.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(provinces.getData());
                    //判断 是否 在 已有列表里面
                    meetingUserList = (List<MeetingDetails.DataBean.MeetingUserListBean>) getIntent().getSerializableExtra("meetUserList");
                    // Matches each attendee's userId against every staff id, a scan of size
                    // attendees × staff. Every staff entry with a matching id gets ticked.
                    for (int i = 0; i < meetingUserList.size(); i++) {
                        for (int j = 0; j < mlist.size(); j++) {
                            if (mlist.get(j).getId().equals(meetingUserList.get(i).getUserId())) {
                                mlist.get(j).setCheck(true);
                            }
                        }
                    }
                    // A single refresh after all ticks are set.
                    adapter.notifyDataSetChanged();
                }

            } catch (IOException e) {
                e.printStackTrace();

                // If reading the body fails, the stack trace is printed and the dialog is
                // dismissed; mlist is left unchanged.
                dialogDismiss();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    /**
     * Asks for staff of the stored deptId, filtered by content, with both -1 arguments passed as
     * given. init and the search action share this path and its observer.
     */
    public void searchstaffbyidByBaseStaff() {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).selectstaffbyidByBaseStaff(token, deptId, -1, -1, content).subscribeOn
                (Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe
                (searchbyBaseStaffobserver);
    }


    private PopupWindow popupWindowche;

    /**
     * Builds a popup that lists selectResult in a grid and covers the screen above the footer
     * passed in as view.
     */
    private void showPopWindowche(View view) {
        //得到视图
        View datapview = LayoutInflater.from(act).inflate(R.layout
                .show_dept_dialog, null);
        LinearLayout ll_line = (LinearLayout) datapview.findViewById(R
                .id.ll_line);
        GridView grid = (GridView) datapview.findViewById(R
                .id.dept_list);
        grid.setAdapter(deptListAdapter);

        //得到高度
        int h = getWindowManager().getDefaultDisplay().getHeight();
        //得到布局位置
        int[] location = new int[2];
        view.getLocationInWindow(location); //获取在当前窗口内的绝对坐标
        // Height is the screen height minus the footer's measured height minus 60 px. For example,
        // 1920 − 120 − 60 = 1740. The footer has been measured by the time a tap calls this. The
        // last argument makes the popup focusable.
        popupWindowche = new PopupWindow(datapview, ViewGroup.LayoutParams.MATCH_PARENT, h - id_rl_foot.getMeasuredHeight() - 60, true);
        popupWindowche.setTouchable(true);
        popupWindowche.setOutsideTouchable(true);
        //设置动画
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        //设置点击监听
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        // A background drawable is set; on older platform versions a PopupWindow closes on an
        // outside touch only when it has one.
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));
        // 显示PopupWindow
        int[] pos = new int[2];
        view.getLocationOnScreen(pos); // 获取控件在屏幕中的位置
        // The y position is the footer's top on screen minus the popup height, so the popup's
        // bottom meets the footer. For example, with the footer top at 1800 and a height of 1740,
        // y is 60.
        popupWindowche.showAtLocation(view, Gravity.NO_GRAVITY, 0, pos[1] - popupWindowche.getHeight());

        // Tapping ll_line inside the popup closes it.
        ll_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowche.dismiss();
            }
        });


    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus id 19999 closes the screen, 20000 calls ExampleUtil.showNoProject, 20021 recounts
        // the ticked people, and any other id is ignored.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 20021:
                // Stores bare names, and only their count goes on screen. This replaces any
                // entries the popup grid showed in the icon's format.
                selectResult.clear();
                for (int i = 0; i < mlist.size(); i++) {

                    StringBuilder s = new StringBuilder();
                    s.append(mlist.get(i).getName());
                    if (mlist.get(i).isCheck()) {

                        selectResult.add(s.toString());

                    }
                }
                new_number.setText(String.valueOf(selectResult.size()));
                break;
            default:

                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_add_person_meet;
    }

    //回车的事件
    @OnEditorAction({R.id.search})
    public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // Only the search action is consumed. It hides the keyboard, trims the text into content
        // and reloads staff. Other actions return false so the editor's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // 先隐藏键盘

            closeKeyboard();
            content = view.getText().toString().trim();
            //按关键字搜索人员
            searchstaffbyidByBaseStaff();

            return true;
        }
        return false;
    }

}

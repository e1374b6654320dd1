/*
 * Lets the user tick people in a department-and-user tree, then either saves them to a meeting on
 * the server or hands them back to the calling screen. init reads the caller's extras and starts
 * the tree download. It binds the expandable list either to a tree passed back from an earlier
 * visit, when deptId is set, or to the downloaded tree. The download observer pre-ticks users
 * already chosen, taken from a meeting's member list in edit mode or from a PersonBean JSON
 * otherwise. The confirm button either posts the ticked users (mode myadd) or packs them into a
 * result Intent; selectResult is scratch space that each handler clears and refills in its own
 * format.
 */
package com.telsaro.education.view.view.roomreservation;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.DeptListAdapter;
import com.telsaro.education.view.adapter.ExpandListViewAdapter;
import com.telsaro.education.view.model.DeptAndDeptUser;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.model.MeetingAttend;
import com.telsaro.education.view.model.MeetingDetails;
import com.telsaro.education.view.model.PersonBean;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InsidePersonMeetActivity extends BaseActivity {
    @BindView(R.id.expandablelistview)
    ExpandableListView expandableListView;
    @BindView(R.id.news_item2_img)
    ImageView news_item2_img;
    @BindView(R.id.new_number)
    TextView new_number;
    @BindView(R.id.id_ll_normal_all_state)
    LinearLayout id_ll_normal_all_state;
    @BindView(R.id.sousuo)
    LinearLayout sousuo;
    @BindView(R.id.id_rl_foot)
    RelativeLayout id_rl_foot;
    /**
     * Last parsed department response; only its rows are copied into mlist, and only when its
     * status is success.
     */
    private DeptAndDeptUser repair;
    private String tokenKey;
    private String userId;
    private ExpandListViewAdapter adapter;
    /**
     * Tree downloaded on this visit; each row's user list carries the check flags, and this is the
     * list returned as oldjson when deptId is empty.
     */
    private List<DeptAndDeptUser.DataBean.RowsBean> mlist = new ArrayList<>();
    /**
     * Tree handed back by the caller in the oldjson extra when deptId is set; when non-empty the
     * adapter is bound to it instead of mlist. Starting as an empty list lets the size check in
     * init work when no extra is read.
     */
    private List<DeptAndDeptUser.DataBean.RowsBean> oldlist = new ArrayList<>();
    /**
     * Rebuilt from empty by every handler that uses it, each in its own format: "id,1" in init,
     * "name,1" for the counter button, "id|1" or "id|name|mobile|1" on confirm, and a bare name
     * for bus event 20021. The trailing digit is 1 when the user has a contactsName, else 0. The
     * same instance is given to deptListAdapter, so handlers clear and refill it rather than
     * assign a new list.
     */
    private List<String> selectResult = new ArrayList<>();
    /**
     * Names of ticked users, suffixed "|" in myadd mode and "," otherwise; returned as the
     * username extra.
     */
    private ArrayList<String> selectResultName = new ArrayList<>();
    /**
     * Members of the meeting being edited, read from the meetUserList extra only when from is
     * "edit".
     */
    private List<MeetingDetails.DataBean.MeetingUserListBean> meetingUserList = new ArrayList<>();
    /**
     * PersonBeans parsed from the userId extra, then rebuilt on confirm from selectResult.
     */
    private List<PersonBean> personlist = new ArrayList<>();
    private PopupWindow popupWindowche;
    private DeptListAdapter deptListAdapter;
    /**
     * from picks the title and the confirm path: "myadd" saves to the server, and "edit" pre-ticks
     * from meetUserList. Any value other than myadd, send_range or web, including null, gets the
     * default title. number is the counter text shown until a recount replaces it; id is the
     * meeting id sent with myadd.
     */
    private String from, deptId, id, userIdList, number;
    /**
     * Receives the reply to addOrEditMeetingAttend.
     */
    MyObserver<ResponseBody> addObserver = new MyObserver<ResponseBody>("InsidePersonMeetActivity.addObserver") {
        @Override
        public void onNext(ResponseBody t) {
            try {
                // The loading dialog is closed before parsing, so it disappears whatever the
                // status turns out to be.
                dialogDismiss();
                // Reading the body can throw IOException, which the catch below turns into a
                // failure toast.
                String text = t.string();
                LoginOut out = new Gson().fromJson(text, LoginOut.class);
                // Success closes the screen; any other status keeps it open and shows the server's
                // message so the user can confirm again.
                if (out.getStatus().equals("success")) {
                    ToastUtil.show(act, "添加人员成功！");
                    finish();
                } else {
                    ToastUtil.show(act, out.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act, "添加人员失败！");
            }
        }

        @Override
        public void onError(Throwable e) {
            // onNext is not called on a failed request, so the dialog must be closed here as well.
            super.onError(e);
            dialogDismiss();
        }
    };
    /**
     * Receives the department tree requested by data() and ticks users the caller already chose.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("InsidePersonMeetActivity.observer") {
        @Override
        public void onNext(ResponseBody t) {
            try {
                dialogDismiss();
                String text = t.string();
                repair = new Gson().fromJson(text, DeptAndDeptUser.class);
                // On a non-success status mlist keeps its earlier contents, but the ticking below
                // still runs over it.
                if (repair.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(repair.getData().getRows());
                }
                // Edit mode ticks each user whose id equals some meeting member's userId; the
                // triple loop compares every member against every user of every department.
                if (!TextUtils.isEmpty(from) && from.equals("edit")) {
                    meetingUserList = (List<MeetingDetails.DataBean.MeetingUserListBean>) getIntent().getSerializableExtra("meetUserList");
                    for (int i = 0; i < mlist.size(); i++) {
                        for (int j = 0; j < mlist.get(i).getUserList().size(); j++) {
                            for (int k = 0; k < meetingUserList.size(); k++) {
                                if (meetingUserList.get(k).getUserId().equals(mlist.get(i).getUserList().get(j).getId())) {
                                    mlist.get(i).getUserList().get(j).setCheck(true);
                                }
                            }
                        }
                    }
                } else {
                    // Otherwise the userId extra is the JSON built by an earlier confirm; users
                    // are matched by PersonBean id only, the name field plays no part.
                    if (!TextUtils.isEmpty(userIdList)) {
                        List<PersonBean> list = new Gson().fromJson(userIdList, new TypeToken<List<PersonBean>>() {
                        }.getType());
                        // personlist keeps these incoming entries until confirm rebuilds it from
                        // the checked users.
                        personlist.addAll(list);
                        for (int i = 0; i < mlist.size(); i++) {
                            for (int j = 0; j < mlist.get(i).getUserList().size(); j++) {
                                for (int k = 0; k < personlist.size(); k++) {
                                    if (personlist.get(k).getId().equals(mlist.get(i).getUserList().get(j).getId())) {
                                        mlist.get(i).getUserList().get(j).setCheck(true);
                                    }
                                }
                            }
                        }
                    }

                }
                // Redraws whichever list the adapter was built on in init.
                adapter.notifyDataSetChanged();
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
    protected int setLayout() {
        return R.layout.activity_inside_person_meet;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // tokenKey and userId come from stored login data and are combined by AesUtil.createToken
        // on each request.
        ExampleUtil.setBarColor(act);
        sousuo.setVisibility(View.GONE);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        from = getIntent().getStringExtra("FROM");
        deptId = getIntent().getStringExtra("deptId");
        id = getIntent().getStringExtra("id");
        number = getIntent().getStringExtra("number");
        userIdList = getIntent().getStringExtra("userId");
        // The download starts before the adapter exists. This order holds because the reply is
        // delivered through the main-thread scheduler, which runs it only after init has returned
        // and adapter has been assigned.
        data();
        // Title by mode, e.g. from "web" gives 接待人员, while from null or "edit" falls to 厅内参会人员.
        if (!TextUtils.isEmpty(from) && from.equals("myadd")) {
            setTitle("添加参会人员", R.drawable.back_bai, 0);
            setTitle("添加参会人员", R.color.white);
        } else if (!TextUtils.isEmpty(from) && from.equals("send_range")) {
            setTitle("发送范围", R.drawable.back_bai, 0);
            setTitle("发送范围", R.color.white);

        } else if (!TextUtils.isEmpty(from) && from.equals("web")) {
            setTitle("接待人员", R.drawable.back_bai, 0);
            setTitle("接待人员", R.color.white);
        } else {
            setTitle("厅内参会人员", R.drawable.back_bai, 0);
            setTitle("厅内参会人员", R.color.white);
        }
        new_number.setText(number);
        // A non-empty deptId means the caller sends back a tree from an earlier visit in oldjson.
        // Ticked users are counted into selectResult, e.g. two ticked users across all rows set
        // the counter to 2.
        if (!TextUtils.isEmpty(deptId)) {
            oldlist = (List<DeptAndDeptUser.DataBean.RowsBean>) getIntent().getSerializableExtra("oldjson");
            for (int i = 0; i < oldlist.size(); i++) {
                if (oldlist.get(i).isCheck()) {
                    oldlist.get(i).setCheck(true);
                } else {
                    oldlist.get(i).setCheck(false);
                }
                for (int l = 0; l < oldlist.get(i).getUserList().size(); l++) {
                    if (oldlist.get(i).getUserList().get(l).isCheck()) {
                        oldlist.get(i).getUserList().get(l).setCheck(true);
                        StringBuilder builder = new StringBuilder();
                        builder.append(oldlist.get(i).getUserList().get(l).getId())
                                .append(",");
                        if (TextUtils.isEmpty(oldlist.get(i).getUserList().get(l).getContactsName())) {
                            builder.append("0");
                        } else {
                            builder.append("1");
                        }
                        selectResult.add(builder.toString());
                    } else {
                        oldlist.get(i).getUserList().get(l).setCheck(false);
                    }
                }

            }
            new_number.setText(String.valueOf(selectResult.size()));
        }
        // A non-empty oldlist wins; otherwise the adapter shows mlist, which the download fills
        // later.
        if (oldlist.size() > 0) {
            adapter = new ExpandListViewAdapter(oldlist, act);
        } else {
            adapter = new ExpandListViewAdapter(mlist, act);
        }
        expandableListView.setDivider(act.getResources().getDrawable(R.color.line));
        // Divider height is in pixels.
        expandableListView.setDividerHeight(3);
        expandableListView.setAdapter(adapter);
        // Shares the selectResult instance, which the popup grid lists.
        deptListAdapter = new DeptListAdapter(selectResult, act);
        expandableListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            }
        });
        // Counter button: recounts the ticked users as "name,flag" entries, updates the counter,
        // and opens the popup only when at least one user is ticked.
        news_item2_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectResult.clear();
                // deptId, not the adapter choice, decides which tree is read here and in the
                // handlers below.
                if (TextUtils.isEmpty(deptId)) {
                    for (int i = 0; i < mlist.size(); i++) {
                        List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = mlist.get(i).getUserList();
                        for (int j = 0; j < list.size(); j++) {
                            StringBuilder builder = new StringBuilder().append(list.get(j).getName())
                                    .append(",");
                            if (TextUtils.isEmpty(list.get(j).getContactsName())) {
                                builder.append("0");
                            } else {
                                builder.append("1");
                            }
                            if (list.get(j).isCheck()) {
                                selectResult.add(builder.toString());
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < oldlist.size(); i++) {
                        List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = oldlist.get(i).getUserList();
                        for (int j = 0; j < list.size(); j++) {
                            StringBuilder builder = new StringBuilder().append(list.get(j).getName())
                                    .append(",");
                            if (TextUtils.isEmpty(list.get(j).getContactsName())) {
                                builder.append("0");
                            } else {
                                builder.append("1");
                            }
                            if (list.get(j).isCheck()) {
                                selectResult.add(builder.toString());
                            }
                        }
                    }
                }
                new_number.setText(String.valueOf(selectResult.size()));
                if (selectResult.size() > 0) {
                    showPopWindowche(id_rl_foot);
                }
            }
        });

        // Confirm button; every path first empties both result lists.
        id_ll_normal_all_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectResult.clear();
                selectResultName.clear();
                // myadd entries carry id, name, mobile and flag, e.g. "u7|Ann|555|0", and are sent
                // to the server instead of returned.
                if (!TextUtils.isEmpty(from) && from.equals("myadd")) {
                    if (TextUtils.isEmpty(deptId)) {
                        for (int i = 0; i < mlist.size(); i++) {
                            List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = mlist.get(i).getUserList();
                            for (int j = 0; j < list.size(); j++) {
                                StringBuilder name = new StringBuilder().append(list.get(j).getName())
                                        .append("|");
                                StringBuilder builder = new StringBuilder().append(list.get(j).getId())
                                        .append("|")
                                        .append(list.get(j).getName())
                                        .append("|")
                                        .append(list.get(j).getMobile())
                                        .append("|");
                                if (TextUtils.isEmpty(list.get(j).getContactsName())) {
                                    builder.append("0");
                                } else {
                                    builder.append("1");
                                }
                                if (list.get(j).isCheck()) {
                                    selectResult.add(builder.toString());
                                    selectResultName.add(name.toString());
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < oldlist.size(); i++) {
                            if (oldlist.get(i).isCheck()) {
                                oldlist.get(i).setCheck(true);
                            } else {
                                oldlist.get(i).setCheck(false);
                            }
                            for (int l = 0; l < oldlist.get(i).getUserList().size(); l++) {
                                if (oldlist.get(i).getUserList().get(l).isCheck()) {
                                    oldlist.get(i).getUserList().get(l).setCheck(true);
                                } else {
                                    oldlist.get(i).getUserList().get(l).setCheck(false);
                                }
                            }
                            List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = oldlist.get(i).getUserList();
                            for (int j = 0; j < list.size(); j++) {
                                StringBuilder name = new StringBuilder().append(list.get(j).getName())
                                        .append("|");
                                StringBuilder builder = new StringBuilder().append(list.get(j).getId())
                                        .append("|")
                                        .append(list.get(j).getName())
                                        .append("|")
                                        .append(list.get(j).getMobile())
                                        .append("|");
                                if (TextUtils.isEmpty(list.get(j).getContactsName())) {
                                    builder.append("0");
                                } else {
                                    builder.append("1");
                                }
                                if (list.get(j).isCheck()) {
                                    selectResult.add(builder.toString());
                                    selectResultName.add(name.toString());
                                }
                            }
                        }
                    }
                    // The screen finishes later in addObserver, and only on a success status.
                    addOrEditMeetingAttend();
                } else {
                    // Other modes keep just id and flag per entry, e.g. "u42|1".
                    if (TextUtils.isEmpty(deptId)) {
                        for (int i = 0; i < mlist.size(); i++) {
                            List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = mlist.get(i).getUserList();
                            for (int j = 0; j < list.size(); j++) {
                                StringBuilder name = new StringBuilder().append(list.get(j).getName())
                                        .append(",");
                                StringBuilder builder = new StringBuilder().append(list.get(j).getId())
                                        .append("|");
                                if (TextUtils.isEmpty(list.get(j).getContactsName())) {
                                    builder.append("0");
                                } else {
                                    builder.append("1");
                                }
                                if (list.get(j).isCheck()) {
                                    selectResult.add(builder.toString());
                                    selectResultName.add(name.toString());
                                }
                            }
                        }
                    } else {
                        for (int i = 0; i < oldlist.size(); i++) {
                            if (oldlist.get(i).isCheck()) {
                                oldlist.get(i).setCheck(true);
                            } else {
                                oldlist.get(i).setCheck(false);
                            }
                            for (int l = 0; l < oldlist.get(i).getUserList().size(); l++) {
                                if (oldlist.get(i).getUserList().get(l).isCheck()) {
                                    oldlist.get(i).getUserList().get(l).setCheck(true);
                                } else {
                                    oldlist.get(i).getUserList().get(l).setCheck(false);
                                }
                            }
                            List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = oldlist.get(i).getUserList();
                            for (int j = 0; j < list.size(); j++) {
                                StringBuilder name = new StringBuilder().append(list.get(j).getName())
                                        .append(",");
                                StringBuilder builder = new StringBuilder().append(list.get(j).getId())
                                        .append("|");
                                if (TextUtils.isEmpty(list.get(j).getContactsName())) {
                                    builder.append("0");
                                } else {
                                    builder.append("1");
                                }
                                if (list.get(j).isCheck()) {
                                    selectResult.add(builder.toString());
                                    selectResultName.add(name.toString());
                                }
                            }
                        }
                    }
                    Gson gson =new Gson();
                    personlist.clear();
                    // Splits each "id|flag" entry: for "u42|1" (length 5), substring(0, 3) gives
                    // id "u42" and substring(4) gives "1", so the bean's name holds the flag. This
                    // relies on the flag being one character and the separator one character.
                    for (int i = 0; i < selectResult.size(); i++) {
                        PersonBean bean = new PersonBean();
                        bean.setId(selectResult.get(i).substring(0, selectResult.get(i).length() - 2));
                        bean.setName(selectResult.get(i).substring(selectResult.get(i).length() - 1));
                        personlist.add(bean);
                    }
                    // This JSON is what a later visit receives as the userId extra and matches by
                    // id.
                    String json = gson.toJson(personlist);
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", json);
                    bundle.putStringArrayList("username", selectResultName);
                    // The tree with its check flags goes back as oldjson, so a later visit opened
                    // with deptId can show the same ticks.
                    if (TextUtils.isEmpty(deptId)) {
                        bundle.putSerializable("oldjson", (Serializable) mlist);
                    } else {
                        bundle.putSerializable("oldjson", (Serializable) oldlist);
                    }
                    intent.putExtras(bundle);
                    // -1 is the value of Activity.RESULT_OK.
                    setResult(-1, intent);
                    finish();
                }
            }
        });
    }

    /**
     * Sends the ticked users of the meeting whose id came from the id extra; userIds is
     * selectResult serialised as a JSON array of strings. The loading dialog shown here is closed
     * by addObserver.
     */
    public void addOrEditMeetingAttend() {
        loading("正在加载中");
        Gson gson = new Gson();
        String json = gson.toJson(selectResult);
        MeetingAttend attend = new MeetingAttend();
        attend.setMeetingId(id);
        attend.setUserIds(json);
        // A token is built fresh for every request from the stored user id and key.
        String token = AesUtil.createToken(act, userId, tokenKey);
        // The request runs on the io scheduler and replies on the main thread, so the observers
        // may touch views directly.
        subscription = NetUtil.api(act).addOrEditMeetingAttend(token, attend)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addObserver);
    }

    public void data() {
        // Fetches the department tree for observer, behind a loading dialog it closes.
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).getDeptAndDeptUsers(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * 显示popupWindow
     */
    private void showPopWindowche(View view) {
        // Popup lists selectResult entries in a grid above the footer bar.
        View contentView = LayoutInflater.from(act).inflate(R.layout.show_dept_dialog, null);
        LinearLayout ll_line = contentView.findViewById(R.id.ll_line);
        GridView dept_list = contentView.findViewById(R.id.dept_list);
        dept_list.setAdapter(deptListAdapter);
        // Example: with a 1920 px display and a 120 px footer the popup is 1920 - 120 - 60 = 1740
        // px tall; the footer has been measured by the time a click can happen.
        int height = getWindowManager().getDefaultDisplay().getHeight();
        int[] location = new int[2];
        view.getLocationInWindow(location);
        popupWindowche = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                height - id_rl_foot.getMeasuredHeight() - 60, true);
        popupWindowche.setTouchable(true);
        popupWindowche.setOutsideTouchable(true);
        popupWindowche.setAnimationStyle(R.style.pop_anim_style);
        popupWindowche.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves touches to the popup's normal handling.
                return false;
            }
        });
        popupWindowche.setBackgroundDrawable(ContextCompat.getDrawable(this, R.color.hyaline));
        int[] a = new int[2];
        view.getLocationOnScreen(a);
        // y is the footer's top on screen minus the popup height, so the popup's bottom edge meets
        // the footer's top, e.g. a footer top of 1800 and height 1740 give y 60.
        popupWindowche.showAtLocation(view, Gravity.NO_GRAVITY, 0, a[1] - popupWindowche.getHeight());
        // Tapping this area closes the popup.
        ll_line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowche.dismiss();
            }
        });
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // 19999 closes the screen, 20000 calls ExampleUtil.showNoProject, and 20021 recounts the
        // ticked users.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
            case 20021:
                // Entries become bare names here; only their count is used, for the counter.
                selectResult.clear();
                if (TextUtils.isEmpty(deptId)) {
                    for (int i = 0; i < mlist.size(); i++) {
                        List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = mlist.get(i).getUserList();
                        for (int j = 0; j < list.size(); j++) {
                            StringBuilder builder = new StringBuilder().append(list.get(j).getName());
                            if (list.get(j).isCheck()) {
                                selectResult.add(builder.toString());
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < oldlist.size(); i++) {
                        List<DeptAndDeptUser.DataBean.RowsBean.UserListBean> list = oldlist.get(i).getUserList();
                        for (int j = 0; j < list.size(); j++) {
                            StringBuilder builder = new StringBuilder().append(list.get(j).getName());
                            if (list.get(j).isCheck()) {
                                selectResult.add(builder.toString());
                            }
                        }
                    }
                }
                new_number.setText(String.valueOf(selectResult.size()));
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}

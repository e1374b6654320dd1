/*
 * Runs the work tab: it shows a grid of app modules, a message banner with an unread count, and
 * send and receive entries with task-count badges. init reads the stored credentials and binds the
 * grid adapter. It then wires the clicks and requests the module list, the local version and the
 * server update info. onResume checks the login again, and only after a success does it ask for
 * message counts; the news list and the task counts are fetched at the same time. Grid taps arrive
 * as bus event 20017 and addonclick routes them by module code to native screens, web screens or a
 * two-step OA login (getToken, then checkToken). Each request runs on the io scheduler and reports
 * on the main thread to a MyObserver field, and stores its subscription in the shared subscription
 * field.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.baselib.view.widget.ScrollGridView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.AllNewsAdapter;
import com.telsaro.education.view.adapter.GridListAppAdapter;
import com.telsaro.education.view.model.AllNews;
import com.telsaro.education.view.model.AppUpdate;
import com.telsaro.education.view.model.HomeNews;
import com.telsaro.education.view.model.LoginUser;
import com.telsaro.education.view.model.Navigation;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.UpdateManager;
import com.telsaro.education.view.view.BrowserActivity;
import com.telsaro.education.view.view.FreeShootPictureActivity;
import com.telsaro.education.view.view.FreeShootRecordActivity;
import com.telsaro.education.view.view.GeneralTJWebActivity;
import com.telsaro.education.view.view.GeneralWebActivity;
import com.telsaro.education.view.view.GeneralWebBusActivity;
import com.telsaro.education.view.view.BindLoginActivity;
import com.telsaro.education.view.view.NewInvitationActivity;
import com.telsaro.education.view.view.News.NoticeActivity;
import com.telsaro.education.view.view.News.RemainNewsActivity;
import com.telsaro.education.view.view.RepairActivity;
import com.telsaro.education.view.view.SafetyCodeActivity;
import com.telsaro.education.view.view.roomreservation.BookApprovalActivity;
import com.telsaro.education.view.view.roomreservation.ConferenceRoomManagementActivity;
import com.telsaro.education.view.view.roomreservation.ConferenceRoomReservationActivity;
import com.telsaro.education.view.view.roomreservation.MeetArrangementActivity;
import com.telsaro.education.view.view.roomreservation.MeetRecordActivity;
import com.telsaro.education.view.view.roomreservation.MyMeetActivity;
import com.telsaro.education.view.view.roomreservation.NewConferenceActivity;
import com.telsaro.education.view.view.roomreservation.OfficeContactActivity;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.leolin.shortcutbadger.ShortcutBadger;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WorkFragment extends BaseFragment {


    /**
     * Injected views from fragment_work1; init uses gridlist and re_new_img directly, so they must
     * be bound before init runs.
     */
    @BindView(R.id.new_number)
    TextView new_number;
    @BindView(R.id.gridlist)
    ScrollGridView gridlist;
    @BindView(R.id.re_new_img)
    RelativeLayout re_new_img;
    @BindView(R.id.v_view)
    View v_view;
    @BindView(R.id.news_item2_img)
    ImageView img;

    @BindView(R.id.work_receive)
    LinearLayout work_receive;
    @BindView(R.id.work_send)
    LinearLayout work_send;
    /**
     * Badges for the send and receive entries; they are visible only when the matching count is
     * above zero, and their text is capped at "99+".
     */
    @BindView(R.id.sendxiaodian)
    TextView sendxiaodian;
    @BindView(R.id.receivexiaodian)
    TextView receivexiaodian;

    /**
     * Backing list of the grid adapter. It is always cleared and refilled in place, then followed
     * by notifyDataSetChanged, so the adapter keeps seeing the same list object.
     */
    private List<Navigation.Data> Gridlist = new ArrayList<>();
    /**
     * Full module list from the server; when it holds more than 11 modules, a synthetic
     * "take_back" tile is appended at its end.
     */
    private List<Navigation.Data> getGridlist = new ArrayList<>();
    /**
     * Snapshot of the collapsed grid, saved when "more" is tapped and restored by "take_back".
     */
    private List<Navigation.Data> takeBacklist = new ArrayList<>();
    /**
     * Holds at most three news items, filled by observerNew.
     */
    private List<AllNews.DataBean> allNewlist = new ArrayList<>();

    private GridListAppAdapter adapter;
    private AllNewsAdapter allNewsAdapter;

    /**
     * Loaded once in init; tokenKey and userId feed AesUtil.createToken for most requests, and
     * usrname feeds the OA and eduAppYq requests.
     */
    private String tokenKey;
    private String userId;
    private String usrname;

    /**
     * Kept as "1.0" when the package lookup fails, and compared against the server version in
     * getSeVersion.
     */
    private String localVersion = "1.0";
    /**
     * Set by checkToken before its request, because the checkToken observer only receives "true"
     * or another body and needs this value to build the OA page address.
     */
    private String ssoToken;

    @Override
    protected int setLayout() {
        return R.layout.fragment_work1;
    }


    @Override
    protected void init(Bundle savedInstanceState) {


        // The credentials must be read before any request below, since each token-based request
        // builds its token from these fields.
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        usrname = PublicUtil.getUserData(ctx, "ACCOUNT");

        // The adapter wraps Gridlist once; later updates only change the list contents.
        adapter = new GridListAppAdapter(Gridlist, ctx);
        gridlist.setAdapter(adapter);

        allNewsAdapter = new AllNewsAdapter(allNewlist, ctx);

        RxView.clicks(re_new_img).subscribe(empty -> {
            Intent intent = new Intent(ctx, RemainNewsActivity.class);
            intent.putExtra("TITLE", "消息");
            startActivity(intent);
        });

        // The send and receive entries open no screen directly: they first request a page address,
        // and JumpReceive or JumpSend opens GeneralWebBusActivity with it.
        RxView.clicks(work_receive).subscribe(empty -> {
            JumpReceive();
        });
        RxView.clicks(work_send).subscribe(empty -> {
            JumpSend();
        });

        // getLocationVersion runs synchronously, so localVersion is set before the update response
        // reaches getSeVersion on the main thread.
        findAppIndexModel();
        getLocationVersion();
        getSeVersion();
    }

    /**
     * 应用的九宫格的点击
     */
    private void addonclick(String moduleCoding, String moduleName,
                            String appDistinguish, String urls) {


        // appDistinguish "1" marks native tiles, including the synthetic "more" and "take_back"
        // tiles; null, empty or any other value takes the web branch. A native code that matches
        // no case does nothing.
        if (!TextUtils.isEmpty(appDistinguish) && appDistinguish.equals("1")) {

            if ("visitor_audit_home".equals(moduleCoding)) {// 访客
                startActivity(new Intent(ctx, NewInvitationActivity.class));
            } else if ("maintain_repair_home".equals(moduleCoding)) {// 维修
                startActivity(new Intent(ctx, RepairActivity.class));
            } else if ("snapshot".equals(moduleCoding)) {// 随手拍
                startActivity(new Intent(ctx, FreeShootPictureActivity.class));
            } else if ("merting_room".equals(moduleCoding)) {// 会议室预订
                startActivity(new Intent(ctx, ConferenceRoomReservationActivity.class));
            } else if ("snapshot_community".equals(moduleCoding)) {// 随手拍记录
                Intent intent = new Intent(ctx, FreeShootRecordActivity.class);
                intent.putExtra("FROM", "yingyong");
                startActivity(intent);
            } else if ("book_approval".equals(moduleCoding)) {// 预订审批
                startActivity(new Intent(ctx, BookApprovalActivity.class));
            } else if ("meeting_arrangement".equals(moduleCoding)) {// 会议安排
                // The meeting arrangement screen receives a fixed type "1", a title and workType
                // "3" as extras.
                Intent intent = new Intent(ctx, MeetArrangementActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", "物业会服");
                intent.putExtra("workType", "3");
                startActivity(intent);
            } else if ("conference_record".equals(moduleCoding)) {// 会议记录
                startActivity(new Intent(ctx, MeetRecordActivity.class));
            } else if ("conference_room_management".equals(moduleCoding)) {// 会议室管理
                startActivity(new Intent(ctx, ConferenceRoomManagementActivity.class));
            } else if ("office_contacts".equals(moduleCoding)) {//办公室通讯录
                startActivity(new Intent(ctx, OfficeContactActivity.class));
            } else if ("my_meet".equals(moduleCoding)) {//我的会议
                startActivity(new Intent(ctx, MyMeetActivity.class));
            } else if ("conference_room_reservation".equals(moduleCoding)) {//会议室预订
                startActivity(new Intent(ctx, ConferenceRoomReservationActivity.class));
            } else if ("new_conference".equals(moduleCoding)) {//新建会议
                startActivity(new Intent(ctx, NewConferenceActivity.class));
            } else if ("notice".equals(moduleCoding)) {//通知公告
                Intent mindex = new Intent(ctx, NoticeActivity.class);
                mindex.putExtra("FROM", "notice");
                startActivity(mindex);
            } else if ("more".equals(moduleCoding)) {//更多
                // "more" first saves the current collapsed grid, then shows the full list, whose
                // last tile is "take_back". Example: with 15 modules the grid goes from 12 tiles
                // (11 plus "more") to 16 (15 plus "take_back").
                takeBacklist.clear();
                takeBacklist.addAll(Gridlist);
                Gridlist.clear();
                Gridlist.addAll(getGridlist);
                adapter.notifyDataSetChanged();
            } else if ("take_back".equals(moduleCoding)) {//收起
                // Restores the snapshot taken on "more", so the grid returns to its first 11 tiles
                // plus "more".
                Gridlist.clear();
                Gridlist.addAll(takeBacklist);
                adapter.notifyDataSetChanged();
            }else if ("safe_code".equals(moduleCoding)){//安全码
                startActivity(new Intent(ctx, SafetyCodeActivity.class));
            }

        } else {
            // "document" and "oaApp" both start the getToken, checkToken chain; "xoabg" instead
            // asks the server for a page address through JumpOa.
            if ("document".equals(moduleCoding)) {//OA办公
                getToken("YOUR_APP_KEY", usrname);
            } else if ("xoabg".equals(moduleCoding)) {//OA办公
                JumpOa();
            } else if ("oaApp".equals(moduleCoding)) {//OA系统
                getToken("YOUR_APP_KEY", usrname);
            } else if ("eduAppYq".equals(moduleCoding)) {//疫情防控

                // The key w is the MD5 of the username, the stored UUID, the current time
                // formatted to the hour (yyyyMMddHH, China locale) and a fixed suffix, so it
                // changes every clock hour. The username, UUID and key are then sent as the g, w
                // and k query parameters.
                String uuid = PublicUtil.getUserData(ctx, "UUID");
                String w = AesUtil.getMD5(usrname + uuid + new SimpleDateFormat("yyyyMMddHH", Locale.CHINA).format(new Date()) + "YOUR_SALT");
                Intent yqfkintent = new Intent(ctx, GeneralWebActivity.class);
                yqfkintent.putExtra("TITLE", "教育疫情");
                yqfkintent.putExtra("URI", OtherNetCenter.host("http://203.0.113.20/sjgzbdyqfk?g=" + usrname + "&w=" + uuid + "&k=" + w));
                startActivity(yqfkintent);
            } else if (moduleCoding.startsWith("tj")) {//手机端报表统计
                Intent yqfkintent = new Intent(ctx, GeneralTJWebActivity.class);
                yqfkintent.putExtra("TITLE", moduleName);
                yqfkintent.putExtra("URI", urls);
                startActivity(yqfkintent);
            }else if ("jygh".equals(moduleCoding)) {//教育规划
                // These browser codes pass lowercase "url" and "title" extras, unlike the
                // GeneralWebActivity branches, which use uppercase "TITLE" and "URI".
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("jyrd".equals(moduleCoding)) {
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("jyfp".equals(moduleCoding)) {
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("gygk".equals(moduleCoding)) {//概况专题
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("jytyyh".equals(moduleCoding)) {//教育统一用户
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("toWdrc".equals(moduleCoding)) {
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("khrcwh".equals(moduleCoding)) {
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("gwbym".equals(moduleCoding)) {//部门门户
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);
            }else if ("toSjbshowCon".equals(moduleCoding)) {
                Intent yqfkintent = new Intent(ctx, BrowserActivity.class);
                yqfkintent.putExtra("url", urls);
                yqfkintent.putExtra("title",moduleName);
                startActivity(yqfkintent);

            }else {
                // Fallback for all other web codes, which also passes the module code as "CODE".
                Intent rmys = new Intent(ctx, GeneralWebActivity.class);
                rmys.putExtra("TITLE", moduleName);
                rmys.putExtra("CODE", moduleCoding);
                rmys.putExtra("URI", urls);
                startActivity(rmys);
            }
        }
    }

    public static WorkFragment newInstance() {
        // Creates the fragment with an empty arguments bundle; no state is passed in.
        Bundle args = new Bundle();
        WorkFragment fragment = new WorkFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // data only chains findIsMessage after a successful login check, while the news list and
        // the four count requests are issued at once without waiting for it.
        data();
        findUserAllNews();

        oaHongdian();
        doTaskNumSend();
        doTaskNumReceive();
        doTaskNum();
    }


    MyObserver<ModRoot> oaHongdian = new MyObserver<ModRoot>("NewItemActivity.oaHongdian") {
        @Override
        public void onNext(ModRoot modRoot) {
            // The data is turned into a string and parsed as a double, so a Gson number such as
            // 3.0 becomes 3. Negative values leave the adapter unchanged, and a non-numeric value
            // makes parseDouble throw inside onNext.
            Double nums = Double.parseDouble(modRoot.getData().toString());
            int a = nums.intValue();
            if (a >= 0) {
                adapter.setOaNumber(a);
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };


    //待办任务
    MyObserver<ModRoot> doTaskNum = new MyObserver<ModRoot>("NewItemActivity.doTaskNum") {
        @Override
        public void onNext(ModRoot modRoot) {

            try {
                // Data is read as a JSON object with an int "taskNum". A parse failure is
                // swallowed and leaves the adapter untouched; zero is accepted, because the check
                // is >= 0.
                JSONObject jobj = new JSONObject(String.valueOf(modRoot.getData()));
                int a = jobj.getInt("taskNum");
                if (a >= 0) {
                    adapter.setOaNewNumber(a);
                    adapter.notifyDataSetChanged();
                }
            } catch (JSONException e) {

            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    //发文小点
    MyObserver<ModRoot> doTaskNumSend = new MyObserver<ModRoot>("NewItemActivity.doTaskNum") {
        @Override
        public void onNext(ModRoot modRoot) {

            try {
                // A count of zero or less hides the badge; otherwise the badge shows the number,
                // for example 7 shows "7" and 120 shows "99+". A JSON failure leaves the badge as
                // it was.
                JSONObject jobj = new JSONObject(String.valueOf(modRoot.getData()));
                int a = jobj.getInt("taskNum");
                if (a > 0) {
                    sendxiaodian.setVisibility(View.VISIBLE);
                    if (a > 99) {
                        sendxiaodian.setText("99+");
                    } else {
                        sendxiaodian.setText(a + "");
                    }
                } else {
                    sendxiaodian.setVisibility(View.GONE);
                }
            } catch (JSONException e) {

            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };
    //收文小点
    MyObserver<ModRoot> doTaskNumReceive = new MyObserver<ModRoot>("NewItemActivity.doTaskNum") {
        @Override
        public void onNext(ModRoot modRoot) {

            try {
                // Same badge rule as the send badge, applied to the receive count (request type
                // "2").
                JSONObject jobj = new JSONObject(String.valueOf(modRoot.getData()));
                int a = jobj.getInt("taskNum");
                if (a > 0) {
                    receivexiaodian.setVisibility(View.VISIBLE);
                    if (a > 99) {
                        receivexiaodian.setText("99+");
                    } else {
                        receivexiaodian.setText(a + "");
                    }
                } else {
                    receivexiaodian.setVisibility(View.GONE);
                }
            } catch (JSONException e) {

            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };


    MyObserver<ModRoot> JumpOa = new MyObserver<ModRoot>("NewItemActivity.JumpOa") {
        @Override
        public void onNext(ModRoot modRoot) {
            // The data is taken as a page address and opened in GeneralWebBusActivity under the OA
            // title.
            Intent yqfkintent = new Intent(ctx, GeneralWebBusActivity.class);
            yqfkintent.putExtra("TITLE", "OA办公");
            String a = modRoot.getData().toString();
            yqfkintent.putExtra("URI", a);

            startActivity(yqfkintent);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    MyObserver<ModRoot> JumpSend = new MyObserver<ModRoot>("NewItemActivity.JumpOa") {
        @Override
        public void onNext(ModRoot modRoot) {
            // Opens the send page address returned by h5send.
            Intent yqfkintent = new Intent(ctx, GeneralWebBusActivity.class);
            yqfkintent.putExtra("TITLE", "发文");
            String a = modRoot.getData().toString();
            yqfkintent.putExtra("URI", a);

            startActivity(yqfkintent);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    MyObserver<ModRoot> JumpReceive = new MyObserver<ModRoot>("NewItemActivity.JumpOa") {
        @Override
        public void onNext(ModRoot modRoot) {
            // Opens the receive page address returned by h5receive.
            Intent yqfkintent = new Intent(ctx, GeneralWebBusActivity.class);
            yqfkintent.putExtra("TITLE", "收文");
            String a = modRoot.getData().toString();
            yqfkintent.putExtra("URI", a);

            startActivity(yqfkintent);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };


    private void oaHongdian() {

        // Fetches the number shown on the OA tile through oaHongdian.
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).oaHongdian(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oaHongdian);
    }


    private void doTaskNum() {

        String token = AesUtil.createToken(ctx, userId, tokenKey);
        // Type "" fetches the count that goes to the grid adapter; doTaskNumSend and
        // doTaskNumReceive use "1" and "2" for the two badges.
        subscription = NetUtil.api(ctx).doTaskNum(token, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doTaskNum);
    }


    private void doTaskNumSend() {

        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).doTaskNum(token, "1")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doTaskNumSend);
    }


    private void doTaskNumReceive() {

        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).doTaskNum(token, "2")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(doTaskNumReceive);
    }


    private void JumpOa() {

        String token = AesUtil.createToken(ctx, userId, tokenKey);
        // Requests the OA page address; JumpOa opens it.
        subscription = NetUtil.api(ctx).h5(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JumpOa);
    }

    private void JumpSend() {

        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).h5send(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JumpSend);
    }


    private void JumpReceive() {

        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).h5receive(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(JumpReceive);
    }

    /**
     * 用户登录
     */
    MyObserver<ModRoot> observer = new MyObserver<ModRoot>("WorkFragment.observer") {
        @Override
        public void onNext(ModRoot modRoot) {
            // A nonzero errorCode is ignored here. For errorCode 0, the ModRoot is turned into
            // LoginUser by a JSON round trip, and only status "success" goes on to findIsMessage.
            if (modRoot.getErrorCode() == 0) {
                LoginUser loginUser = new Gson().fromJson(new Gson().toJson(modRoot), LoginUser.class);
                if (loginUser.getStatus().equals("success")) {
                    findIsMessage();
                } else {
                    ExampleUtil.showNoProject(ctx);
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            // Network I/O failures keep the user signed in; any other error is treated as an
            // expired login and signs the user out through exit.
            if (!(e instanceof IOException)) {
                ToastUtil.show(ctx, "您的登录已经过期");
                exit();
            }
            super.onError(e);
        }
    };

    /**
     * Public login check; each call makes a new token and hands the result to observer.
     */
    public void data() {
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.loginApi(ctx).loginuser(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 用户消息
     */
    MyObserver<ModRoot> observerMessage = new MyObserver<ModRoot>("WorkFragment.observerMessage") {
        @Override
        public void onNext(ModRoot modRoot) {
            if (modRoot.getErrorCode() == 0) {
                HomeNews news = new Gson().fromJson(new Gson().toJson(modRoot), HomeNews.class);
                // On success, the total is saved as NEW_NUMBER and shown on the banner (hidden at
                // 0, "99+" above 99). Another status shows the server message.
                if (news.getStatus().equals("success")) {
                    PublicUtil.saveUserData(ctx, "NEW_NUMBER", String.valueOf(news.getData().getNews()));

                    if (news.getData().getNews() > 0) {
                        new_number.setVisibility(View.VISIBLE);
                        if (news.getData().getNews() > 99) {
                            new_number.setText("99+");
                        } else {
                            new_number.setText(String.valueOf(news.getData().getNews()));
                        }
                    } else {
                        new_number.setVisibility(View.GONE);
                    }

                    // The dot v_view appears if any of the nine category counts is nonzero, and is
                    // hidden only when all of them are zero.
                    if (news.getData().getCarNews() != 0 || news.getData().getGoodsNews() != 0 || news.getData().getApplyNews() != 0
                            || news.getData().getMyIsRepair() != 0 || news.getData().getMyIsFinishWork() != 0 || news.getData().getNotice() != 0
                            || news.getData().getMeeingApprove() != 0 || news.getData().getMeetingService() != 0 || news.getData().getMeetingServiceIT() != 0) {

                        v_view.setVisibility(View.VISIBLE);
                    } else {
                        v_view.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(ctx, news.getMessage());
                }
            } else {
                // With a nonzero errorCode, the saved count is reset to "0" and the launcher badge
                // is removed.
                PublicUtil.saveUserData(ctx, "NEW_NUMBER", String.valueOf(0));
                ShortcutBadger.removeCount(ctx);
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    private void findIsMessage() {
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).findIsMessage(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerMessage);
    }

    /**
     * 消息列表
     */
    MyObserver<ModRoot> observerNew = new MyObserver<ModRoot>("WorkFragment.observerNew") {
        @Override
        public void onNext(ModRoot modRoot) {
            if (modRoot.getErrorCode() == 0) {
                AllNews allNews = new Gson().fromJson(new Gson().toJson(modRoot), AllNews.class);
                if (allNews.getStatus().equals("success")) {
                    // Keeps the first three items: 5 items give 3, 2 items give 2, and 0 items
                    // leave the list empty; notify runs in all three cases.
                    allNewlist.clear();
                    if (allNews.getData().size() > 0) {
                        if (allNews.getData().size() > 3) {
                            allNewlist.add(allNews.getData().get(0));
                            allNewlist.add(allNews.getData().get(1));
                            allNewlist.add(allNews.getData().get(2));
                        } else {
                            allNewlist.addAll(allNews.getData());
                        }
                    }

                    allNewsAdapter.notifyDataSetChanged();

                } else {
                    ToastUtil.show(ctx, allNews.getMessage());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // Only errors whose message contains "Failed to connect to" get the network-settings
            // toast; others are left to the base handler.
            if (e.getMessage() != null && e.getMessage().contains("Failed to connect to")){
                ToastUtil.show(ctx, "请检查网络设置");
            }
        }
    };

    private void findUserAllNews() {
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).findUserAllNews(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerNew);
    }

    /**
     * 应用程序主页加载的
     */
    MyObserver<ModRoot> observerModle = new MyObserver<ModRoot>("WorkFragment.observerModle") {
        @Override
        public void onNext(ModRoot modRoot) {
            if (modRoot.getErrorCode() == 0) {
                // The generic ModRoot becomes a Navigation by serializing it with HTML escaping
                // turned off, then parsing it back with a default Gson.
                Gson gson = new GsonBuilder().disableHtmlEscaping().create();
                Navigation navigation = new Gson().fromJson(gson.toJson(modRoot), Navigation.class);
                if (navigation.getStatus().equals("success")) {
                    // Clearing getGridlist first means each reload rebuilds it, so "take_back" is
                    // never appended twice.
                    getGridlist.clear();
                    getGridlist.addAll(navigation.getData());
                    // With more than 11 modules, the grid shows the first 11 plus a "more" tile,
                    // and the full list gains a "take_back" tile. Example: 14 modules give a
                    // 12-tile grid and a 15-item full list; exactly 11 modules are all shown, with
                    // no extra tile.
                    if (getGridlist.size() > 11) {
                        List<Navigation.Data> Datas = new ArrayList<>();
                        Navigation.Data moredata = new Navigation.Data();
                        // Negative ids set the synthetic tiles apart from server modules;
                        // appDistinguish "1" sends their taps to the native branch of addonclick.
                        moredata.setId("-1");
                        moredata.setModuleName("更多");
                        moredata.setSystemName("更多");
                        moredata.setModuleCoding("more");
                        moredata.setImgName("/app/imgs/gd@2x.png");
                        moredata.setHref("");

                        moredata.setAppDistinguish("1");
                        Datas.add(moredata);

                        List<Navigation.Data> chooseGrids = new ArrayList<>();
                        for (int i = 0; i < 11; i++) {
                            chooseGrids.add(getGridlist.get(i));
                        }
                        chooseGrids.add(moredata);
                        Gridlist.clear();
                        Gridlist.addAll(chooseGrids);


                        List<Navigation.Data> Datas2 = new ArrayList<>();
                        Navigation.Data moredata2 = new Navigation.Data();
                        moredata2.setId("-2");
                        moredata2.setModuleName("收起");
                        moredata2.setSystemName("收起");
                        moredata2.setModuleCoding("take_back");
                        moredata2.setImgName("/app/imgs/recycle.png");
                        moredata2.setHref("");
                        moredata2.setAppDistinguish("1");
                        Datas2.add(moredata2);

                        getGridlist.addAll(Datas2);


                    } else {
                        // With 11 or fewer modules, the grid shows the whole list and no collapse
                        // state is used.
                        Gridlist.clear();
                        Gridlist.addAll(getGridlist);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(ctx, navigation.getMessage());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    private void findAppIndexModel() {
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).findAppIndexModel(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerModle);
    }


    private void exit() {
        // Clears the push tags and alias, deletes the stored token, user id and registration id,
        // and opens the bind-login screen with CLEAR_TOP. It then posts bus event 19999 so other
        // subscribers can react to the sign-out.
        JPushInterface.cleanTags(ctx, 1);
        JPushInterface.setAlias(ctx, 1, null);
        PublicUtil.delUserData(ctx, "TOKEN");
        PublicUtil.delUserData(ctx, "USER_ID");
        PublicUtil.delUserData(ctx, "registrationId");
        Intent intent = new Intent(ctx, BindLoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        RxBus.getDefault().post(new MyEvent(19999));
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20017://应用列表的点击事件，跳转页面
                // The event index points into Gridlist as it is now, collapsed or expanded, so it
                // must come from the same list the adapter is showing.
                addonclick(Gridlist.get(event.getIndex()).getModuleCoding(),
                        Gridlist.get(event.getIndex()).getModuleName(),
                        Gridlist.get(event.getIndex()).getAppDistinguish(),
                        Gridlist.get(event.getIndex()).getHref());
                break;
            case 20029:
                // Event 20029 reloads the message counts without running the login check again.
                findIsMessage();
                break;
        }
    }

    /**
     * 获取本地的版本号
     */
    private void getLocationVersion() {
        try {
            // Reads versionName from the package manager; on NameNotFoundException the default
            // "1.0" stays.
            localVersion = ctx.getApplicationContext().getPackageManager().getPackageInfo(ctx.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 版本更新
     */
    MyObserver<ModRoot> getSeVersion = new MyObserver<ModRoot>("WorkFragment.getSeVersion") {
        @Override
        public void onNext(ModRoot modRoot) {

            if (modRoot.getErrorCode() == 0) {
                AppUpdate appUpdate = new Gson().fromJson(new Gson().toJson(modRoot), AppUpdate.class);
                if (appUpdate.getStatus().equals("success")) {
                    // Only the first update entry is used; the update dialog runs only when the
                    // local version is strictly lower.
                    String version = appUpdate.getData().get(0).getAndroidVersion();
                    if (compareVersion(localVersion, version) < 0) {
                        UpdateManager updateManager = new UpdateManager(ctx, appUpdate.getData().get(0).getAndroidDownloadUrl(), appUpdate.getData().get(0).getAndroidConcent(),
                                appUpdate.getData().get(0).getIsForce(), appUpdate.getData().get(0).getTitle());
                        //调用检查更新
                        updateManager.checkUpdateInfo();
                    }
                }
            }

        }

        @Override
        public void onError(Throwable e) {

            super.onError(e);
        }
    };

    private void getSeVersion() {

        // The update query sends two empty strings and no user token, so it does not depend on the
        // stored credentials.
        subscription = NetUtil.api(ctx).selectAllUpdate("", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getSeVersion);
    }

    /**
     * Compares dot-separated versions one segment at a time as numbers, treating missing segments
     * as 0. Example: "1.2" against "1.10" gives -1 (2 < 10), and "2.0" against "2" gives 0.
     */
    private int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? versionPart(a[i]) : 0;
            int y = i < b.length ? versionPart(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private int versionPart(String part) {
        // Removes every non-digit: "3beta" gives 3 and "rc" gives 0, but "1a2" gives 12. Digit
        // runs beyond the int range make parseInt throw.
        String digits = part.replaceAll("\\D", "");
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }



    private void getToken(String appKey, String username) {


        // Asks the CAS login service for a token for this username; loginobserver passes the
        // returned body to checkToken.
        subscription = NetUtil.casLoginApi(ctx).getToken(appKey, username)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(loginobserver);
    }

    private void checkToken(String token) {
        // ssoToken must be stored before the request, because the checkToken observer reads it to
        // build the OA address.
        ssoToken = token;
        subscription = NetUtil.casLoginApi(ctx).checkToken(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(checkToken);
    }


    MyObserver<ResponseBody> loginobserver = new MyObserver<ResponseBody>("WorkFragment.observer") {
        @Override
        public void onNext(ResponseBody res) {
            try {
                // The body is read once as a string and used as the token; a read failure shows
                // the OA connection toast and does not call checkToken.
                String ssotoke = res.string();
                checkToken(ssotoke);
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(ctx, "连接oa服务器失败！请联系管理员！");
            }
        }


        @Override
        public void onError(Throwable e) {

            super.onError(e);
            ToastUtil.show(ctx, "连接oa服务器失败！请联系管理员！");
        }
    };

    MyObserver<ResponseBody> checkToken = new MyObserver<ResponseBody>("WorkFragment.observer") {
        @Override
        public void onNext(ResponseBody res) {
            try {
                String a = res.string();
                // Only a body that is exactly "true" opens the OA page with ssoToken in its query;
                // any other body shows the account-not-added toast, and a read failure is only
                // printed.
                if (a.equals("true")) {
                    Intent yqfkintent = new Intent(ctx, GeneralWebBusActivity.class);
                    yqfkintent.putExtra("TITLE", "OA办公");
                    yqfkintent.putExtra("URI", OtherNetCenter.host("http://203.0.113.10/spa/coms/static4mobile/index.html?ssoToken=" + ssoToken + "#/menu-preview?id=appPage_i3dnp9&checkAccess=1"));
                    startActivity(yqfkintent);
                } else {
                    ToastUtil.show(ctx, "该账号目前尚未加入系统！请联系管理员！");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };
}

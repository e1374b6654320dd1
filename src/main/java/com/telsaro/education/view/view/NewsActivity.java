/*
 * Shows a messages screen with two parts: a to-do header of shortcut rows with counts, and a list
 * of the user's messages. Both parts are filled by network calls. At the end of init,
 * findIsMessage fills the header counts and findUserAllNews fills the list. Each request builds
 * its token with AesUtil from the stored userId and tokenKey, runs on the io scheduler and is
 * delivered to a MyObserver on the main thread. Tapping a list item reports it through
 * updateOrAddMessage and then opens a screen chosen by its message type; long-pressing an item
 * asks for confirmation, deletes it on the server and reloads the list.
 */
package com.telsaro.education.view.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.AllNewsAdapter;
import com.telsaro.education.view.model.AllNews;
import com.telsaro.education.view.model.HomeNews;
import com.telsaro.education.view.model.MessageCenter;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.News.ExamineNoticeActivity;
import com.telsaro.education.view.view.roomreservation.BookApprovalActivity;
import com.telsaro.education.view.view.roomreservation.BookApprovalDetailActivity;
import com.telsaro.education.view.view.roomreservation.MeetArrangementActivity;
import com.telsaro.education.view.view.roomreservation.MeetArrangementDetailActivity;
import com.telsaro.education.view.view.roomreservation.MyParticipateDetailActivity;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewsActivity extends BaseActivity {

    /**
     * The repair row is shown when either repair count in the header response is above zero, and
     * its click handler chooses a screen from repairNumber and finishNumber.
     */
    @BindView(R.id.ll_repair_wangong)
    LinearLayout ll_repair_wangong;

    @BindView(R.id.tv_repair_wangong)
    TextView tv_repair_wangong;

    /**
     * Positions from this list's click and long-click events are used directly as indexes into
     * allNewlist.
     */
    @BindView(R.id.new_list)
    ScrollListView new_list;

    @BindView(R.id.new_title)
    LinearLayout new_title;

    @BindView(R.id.need_dealt_with_title)
    LinearLayout need_dealt_with_title;

    @BindView(R.id.ll_official_receptions)
    LinearLayout ll_official_receptions;

    @BindView(R.id.ll_office_supplies)
    LinearLayout ll_office_supplies;

    @BindView(R.id.ll_bus_reservation)
    LinearLayout ll_bus_reservation;

    @BindView(R.id.tv_official_receptions)
    TextView tv_official_receptions;

    @BindView(R.id.tv_office_supplies)
    TextView tv_office_supplies;

    @BindView(R.id.tv_bus_reservation)
    TextView tv_bus_reservation;

    @BindView(R.id.ll_meet_approval)
    LinearLayout ll_meet_approval;

    @BindView(R.id.tv_meet_approval)
    TextView tv_meet_approval;

    /**
     * Hidden only when every header count is zero; nothing in this class makes it visible again.
     */
    @BindView(R.id.tv_line)
    TextView tv_line;

    @BindView(R.id.ll_notice_approval)
    LinearLayout ll_notice_approval;

    @BindView(R.id.tv_notice_approval)
    TextView tv_notice_approval;

    @BindView(R.id.ll_meet_arrangement)
    LinearLayout ll_meet_arrangement;

    @BindView(R.id.tv_meet_arrangement)
    TextView tv_meet_arrangement;

    @BindView(R.id.ll_meet_arrangement_device)
    LinearLayout ll_meet_arrangement_device;

    @BindView(R.id.tv_meet_arrangement_device)
    TextView tv_meet_arrangement_device;

    /**
     * Built in init over allNewlist itself, so observerNew changes that list in place and calls
     * notifyDataSetChanged rather than handing the adapter a new list.
     */
    private AllNewsAdapter allNewsAdapter;

    private List<AllNews.DataBean> allNewlist = new ArrayList<>();

    /**
     * Read from stored user data in init; every request method rebuilds its token from these two
     * values, so they must be set before any request runs.
     */
    String tokenKey;
    String userId;

    /**
     * Copied from the last header response that had a positive count, and read by the repair row's
     * click handler; left as they were when both counts come back zero, since the row is then
     * hidden.
     */
    int repairNumber;
    int finishNumber;
    int meetingServiceIT;
    int meetingService;

    @Override
    protected int setLayout() {
        return R.layout.activity_news;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        need_dealt_with_title.setFocusable(true);
        need_dealt_with_title.setFocusableInTouchMode(true);
        need_dealt_with_title.requestFocus();
        setTitle("消息", R.drawable.back_bai, 0);
        setTitle("消息", R.color.white);
        // Loaded here because findIsMessage and findUserAllNews, called at the end of init, build
        // their tokens from these values.
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        allNewsAdapter = new AllNewsAdapter(allNewlist, act);
        new_list.setAdapter(allNewsAdapter);
        //公务接待应用
        RxView.clicks(ll_official_receptions).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, GeneralWebActivity.class);
                intent.putExtra("TITLE", "公务接待");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/sneduReception/Apply");
                startActivity(intent);
            }
        });
        //办公用品应用
        RxView.clicks(ll_office_supplies).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, GeneralWebActivity.class);
                intent.putExtra("TITLE", "办公用品");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/usedSureList");
                startActivity(intent);
            }
        });
        //公车预约应用
        RxView.clicks(ll_bus_reservation).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, GeneralWebActivity.class);
                intent.putExtra("TITLE", "公车预约");
                intent.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/sneduCar/approvalList");
                startActivity(intent);
            }
        });
        //会议预定审核
        RxView.clicks(ll_meet_approval).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, BookApprovalActivity.class);
                startActivity(intent);
            }
        });
        //公文审阅
        RxView.clicks(ll_notice_approval).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, ExamineNoticeActivity.class);
                intent.putExtra("homeNotice", "homeNotice");
                startActivity(intent);
            }
        });

        //会议服务
        RxView.clicks(ll_meet_arrangement).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, MeetArrangementActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("title", "物业会服");
                startActivity(intent);
            }
        });

        //会议服务(设备)
        RxView.clicks(ll_meet_arrangement_device).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, MeetArrangementActivity.class);
                intent.putExtra("title", "设备会服");
                intent.putExtra("type", "2");
                startActivity(intent);
            }
        });

        //报修完工
        RxView.clicks(ll_repair_wangong).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The sum test comes first, so a mix such as repair 1 and finish 1 (sum 2) goes to
                // the record list rather than to either single-item branch.
                if ((repairNumber + finishNumber) > 1) {
                    Intent intent = new Intent(act, RepairRecordActivity.class);
                    startActivity(intent);
                } else if (repairNumber == 1 && finishNumber == 0) {
                    Intent intent = new Intent(act, DispatchedWorkerActivity.class);
                    intent.putExtra("FROM", "dispatching_reord");
                    startActivity(intent);
                } else if (repairNumber == 0 && finishNumber == 1) {
                    Intent intent = new Intent(act, DispatchedWorkerActivity.class);
                    intent.putExtra("FROM", "complete_reord");
                    startActivity(intent);
                }
            }
        });
        //删除消息
        RxAdapterView.itemLongClicks(new_list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                showProject(act, allNewlist.get(integer).getId());
            }
        });
        //点击事件
        RxAdapterView.itemClicks(new_list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                updateOrAddMessage(integer);
                switch (allNewlist.get(integer).getMessageType()) {
                    // Types 4 and 5 open the same repair detail screen, passing the business id
                    // and the item's state as repairstatus.
                    case "4"://报修详情
                        Intent intent4 = new Intent(act, RepairDetailActivity.class);
                        intent4.putExtra("FROM", "wode");
                        intent4.putExtra("id", allNewlist.get(integer).getBusinessId());
                        intent4.putExtra("repairstatus", allNewlist.get(integer).getState());
                        startActivity(intent4);
                        break;
                    case "5"://报修详情
                        Intent intent5 = new Intent(act, RepairDetailActivity.class);
                        intent5.putExtra("FROM", "wode");
                        intent5.putExtra("id", allNewlist.get(integer).getBusinessId());
                        intent5.putExtra("repairstatus", allNewlist.get(integer).getState());
                        startActivity(intent5);
                        break;
                    case "1"://公务接待预约
                        Intent intent1 = new Intent(act, GeneralWebActivity.class);
                        intent1.putExtra("TITLE", "公务接待");
                        // The business id is appended to the page address as its id query value.
                        intent1.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/sneduReception/applyDetail?id=" + allNewlist.get(integer).getBusinessId());
                        startActivity(intent1);
                        break;
                    case "2"://办公用品申领
                        Intent intent2 = new Intent(act, GeneralWebActivity.class);
                        intent2.putExtra("TITLE", "办公用品");
                        // Two query values are added here: id from the business id and stateId
                        // from the item state. Example: business id 7 and state 2 end the address
                        // with ?id=7&stateId=2.
                        intent2.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/myUsedSure?id=" + allNewlist.get(integer).getBusinessId() + "&stateId=" + allNewlist.get(integer).getState());
                        startActivity(intent2);
                        break;
                    case "3"://公车预约
                        Intent intent3 = new Intent(act, GeneralWebActivity.class);
                        intent3.putExtra("TITLE", "公车预约");
                        intent3.putExtra("URI", "http://portal.example/vue/JYTH5/index.html#/my/myApp?id=" + allNewlist.get(integer).getBusinessId());
                        startActivity(intent3);
                        break;
                    case "6"://访客信息
                        Intent intent6 = new Intent(act, ShareVisitorsActivity.class);
                        intent6.putExtra("id", allNewlist.get(integer).getBusinessId());
                        // Sends an empty visitorInformation extra along with the id.
                        intent6.putExtra("visitorInformation", "");
                        startActivity(intent6);
                        break;
                    // Types 9, 10 and 11 all open the same participation detail screen, passing
                    // only the business id.
                    case "9"://参会详情
                        Intent intent9 = new Intent(act, MyParticipateDetailActivity.class);
                        intent9.putExtra("id", allNewlist.get(integer).getBusinessId());
                        startActivity(intent9);
                        break;
                    case "10"://参会详情
                        Intent intent10 = new Intent(act, MyParticipateDetailActivity.class);
                        intent10.putExtra("id", allNewlist.get(integer).getBusinessId());
                        startActivity(intent10);
                        break;
                    case "11"://参会详情
                        Intent intent11 = new Intent(act, MyParticipateDetailActivity.class);
                        intent11.putExtra("id", allNewlist.get(integer).getBusinessId());
                        startActivity(intent11);
                        break;
                    case "8"://会议预定审核
                        Intent intent8 = new Intent(act, BookApprovalDetailActivity.class);
                        intent8.putExtra("id", allNewlist.get(integer).getBusinessId());
                        // The status extra is fixed at "2" for every type 8 message, whatever the
                        // item's own state is.
                        intent8.putExtra("status", "2");
                        startActivity(intent8);
                        break;
                    case "12"://会议服务
                        Intent intent12= new Intent(act, MeetArrangementDetailActivity.class);
                        intent12.putExtra("id", allNewlist.get(integer).getBusinessId());
                        // For type 12, the item's state is forwarded as the type extra and also
                        // picks the title. State "1" gives 物业会服, and any other value gives 设备会服,
                        // matching the type "1" and "2" used by the header rows.
                        intent12.putExtra("type", allNewlist.get(integer ).getState());
                        if (allNewlist.get(integer ).getState().equals("1")){
                            intent12.putExtra("title", "物业会服");
                        }else {
                            intent12.putExtra("title", "设备会服");
                        }
                        startActivity(intent12);
                        break;
                }
            }
        });
        //查询用户是否有任意的消息
        findIsMessage();
        //查询所有的消息数据
        findUserAllNews();
    }

    //更新消息状态信息
    public void updateOrAddMessage(int positon) {
        // Builds the report from the tapped item: its id, business id, type and content, with
        // status "0". The reply goes to pushObserver, which shows the server message only when
        // errorCode is non-zero.
        MessageCenter messageCenter = new MessageCenter();
        messageCenter.setBusinessId(allNewlist.get(positon).getBusinessId());
        messageCenter.setId(allNewlist.get(positon).getId());
        messageCenter.setStatus("0");
        messageCenter.setMessageType(allNewlist.get(positon).getMessageType());
        messageCenter.setMessageContent(allNewlist.get(positon).getMessageContent());
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).updateOrAddMessage(token, messageCenter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pushObserver);
    }

    /**
     * Calls dialogDismiss, although updateOrAddMessage opens no dialog. It does not reload the
     * list, so the rows on screen stay as last loaded.
     */
    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("NewsActivity.pushObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            dialogDismiss();
            if (modRoot.getErrorCode() != 0) {
                ToastUtil.show(act, modRoot.getMessage());
            }

        }

        @Override
        public void onError(Throwable e) {
            // Failures go only to MyObserver's default handling, with no dismissal or toast here.
            super.onError(e);
        }
    };

    //删除消息
    public void deleteMessage(String id) {
        // The wait dialog opened here is closed by the deleteMessage observer, whether the request
        // succeeds or fails.
        loading("请稍候......");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).deleteMessage(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleteMessage);
    }

    /**
     * On errorCode 0, the whole list is reloaded with findUserAllNews instead of removing the row
     * locally, so the rows shown come from the server's next reply. On a non-zero code, the server
     * message is toasted and the list stays as it is.
     */
    MyObserver<ModRoot> deleteMessage = new MyObserver<ModRoot>("WorkFragment.deleteMessage") {
        @Override
        public void onNext(ModRoot mod) {
            dialogDismiss();
            if (mod.getErrorCode() == 0) {
                findUserAllNews();
            } else {
                ToastUtil.show(act, mod.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    //查询用户消息数据
    public void findIsMessage() {
        // observerMessage's onNext does not dismiss this dialog. On the first load it is closed by
        // observerNew when the list request started right after returns, or by observerMessage's
        // onError.
        loading("正在查询消息");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).findIsMessage(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerMessage);
    }

    /**
     * Converts the generic ModRoot to HomeNews by serializing it with Gson and parsing the JSON
     * again, so the typed model reads the same field names. Each header row is then shown with its
     * count when that count is above zero, and hidden otherwise.
     */
    MyObserver<ModRoot> observerMessage = new MyObserver<ModRoot>("NewsActivity.observerMessage") {
        @Override
        public void onNext(ModRoot mod) {
            // A non-zero errorCode leaves every header row as the layout left it, with no message
            // shown.
            if (mod.getErrorCode() == 0) {
                HomeNews allNews = new Gson().fromJson(new Gson().toJson(mod), HomeNews.class);
                // Any status other than success shows the response's message as a toast and
                // changes no rows.
                if (allNews.getStatus().equals("success")) {
                    if (allNews.getData().getApplyNews() > 0) {
                        ll_official_receptions.setVisibility(View.VISIBLE);
                        tv_official_receptions.setText(String.valueOf(allNews.getData().getApplyNews()));
                    } else {
                        ll_official_receptions.setVisibility(View.GONE);
                    }

                    if (allNews.getData().getGoodsNews() > 0) {
                        ll_office_supplies.setVisibility(View.VISIBLE);
                        tv_office_supplies.setText(String.valueOf(allNews.getData().getGoodsNews()));
                    } else {
                        ll_office_supplies.setVisibility(View.GONE);
                    }

                    if (allNews.getData().getCarNews() > 0) {
                        ll_bus_reservation.setVisibility(View.VISIBLE);
                        tv_bus_reservation.setText(String.valueOf(allNews.getData().getCarNews()));
                    } else {
                        ll_bus_reservation.setVisibility(View.GONE);
                    }
                    if (allNews.getData().getNotice() > 0) {
                        ll_notice_approval.setVisibility(View.VISIBLE);
                        tv_notice_approval.setText(String.valueOf(allNews.getData().getNotice()));
                    } else {
                        ll_notice_approval.setVisibility(View.GONE);
                    }
                    if (allNews.getData().getMeeingApprove() > 0) {
                        ll_meet_approval.setVisibility(View.VISIBLE);
                        tv_meet_approval.setText(String.valueOf(allNews.getData().getMeeingApprove()));
                    } else {
                        ll_meet_approval.setVisibility(View.GONE);
                    }

                    if (allNews.getData().getMeetingService() > 0) {
                        ll_meet_arrangement.setVisibility(View.VISIBLE);
                        tv_meet_arrangement.setText(String.valueOf(allNews.getData().getMeetingService()));
                    } else {
                        ll_meet_arrangement.setVisibility(View.GONE);
                    }

                    if (allNews.getData().getMeetingServiceIT() > 0) {
                        ll_meet_arrangement_device.setVisibility(View.VISIBLE);
                        tv_meet_arrangement_device.setText(String.valueOf(allNews.getData().getMeetingServiceIT()));
                    } else {
                        ll_meet_arrangement_device.setVisibility(View.GONE);
                    }

                    // The repair row merges two counts: it is shown when either is positive,
                    // displays their sum and stores both for its click handler. Example: finish 2
                    // and repair 1 display 3.
                    if (allNews.getData().getMyIsFinishWork() > 0 || allNews.getData().getMyIsRepair() > 0) {
                        ll_repair_wangong.setVisibility(View.VISIBLE);
                        repairNumber = allNews.getData().getMyIsRepair();
                        finishNumber = allNews.getData().getMyIsFinishWork();
                        tv_repair_wangong.setText(String.valueOf(allNews.getData().getMyIsFinishWork() + allNews.getData().getMyIsRepair()));
                    } else {
                        ll_repair_wangong.setVisibility(View.GONE);
                    }

                    // When all nine counts are zero, the branches above have already hidden every
                    // row. This block additionally hides the header title and tv_line.
                    if (allNews.getData().getCarNews() == 0 && allNews.getData().getGoodsNews() == 0 && allNews.getData().getApplyNews() == 0 && allNews.getData().getMyIsRepair() == 0 && allNews.getData().getMyIsFinishWork() == 0 && allNews.getData().getNotice() == 0 && allNews.getData().getMeeingApprove() == 0 && allNews.getData().getMeetingService() == 0 && allNews.getData().getMeetingServiceIT() == 0) {
                        ll_bus_reservation.setVisibility(View.GONE);
                        ll_office_supplies.setVisibility(View.GONE);
                        ll_official_receptions.setVisibility(View.GONE);
                        need_dealt_with_title.setVisibility(View.GONE);
                        need_dealt_with_title.setVisibility(View.GONE);
                        ll_repair_wangong.setVisibility(View.GONE);
                        ll_meet_approval.setVisibility(View.GONE);
                        ll_notice_approval.setVisibility(View.GONE);
                        ll_meet_arrangement.setVisibility(View.GONE);
                        ll_meet_arrangement_device.setVisibility(View.GONE);
                        tv_line.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.show(act, allNews.getMessage());
                }
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    //查询所有的消息数据
    public void findUserAllNews() {
        // No loading dialog is opened here, so a reload after a delete runs without one.
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).findUserAllNews(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerNew);
    }

    MyObserver<ModRoot> observerNew = new MyObserver<ModRoot>("NewsActivity.observerNew") {
        @Override
        public void onNext(ModRoot mod) {
            if (mod.getErrorCode() == 0) {
                // The same Gson round trip as in the header, here into AllNews, whose data is a
                // list of DataBean.
                AllNews allNews = new Gson().fromJson(new Gson().toJson(mod), AllNews.class);
                if (allNews.getStatus().equals("success")) {
                    // The list is cleared before either branch, so old rows never mix with new
                    // ones. When the new data is empty, the adapter is still notified so the
                    // cleared rows disappear; the title is hidden while the list view stays
                    // visible.
                    allNewlist.clear();
                    if (allNews.getData().size() > 0) {
                        new_title.setVisibility(View.VISIBLE);
                        new_list.setVisibility(View.VISIBLE);
                        allNewlist.addAll(allNews.getData());
                        allNewsAdapter.notifyDataSetChanged();
                    } else {
                        new_title.setVisibility(View.GONE);
                        new_list.setVisibility(View.VISIBLE);
                        allNewsAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(act, allNews.getMessage());
                }
            }
            // Runs after every response, including ones with error codes, so the loading dialog
            // opened by findIsMessage does not stay on screen.
            dialogDismiss();
        }

        @Override
        public void onError(Throwable e) {
            // Network failures dismiss the dialog and toast the exception's message; the list
            // keeps its previous rows.
            super.onError(e);
            dialogDismiss();
            ToastUtil.show(act, e.getMessage());
        }
    };

    @Override
    protected void onMainEvent(MyEvent myEvent) {
        // Bus id 19999 closes this screen and 20000 shows ExampleUtil's no-project notice; any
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

    //删除消息对话框
    private void showProject(Context mContext, final String deleteId) {
        // Builds the confirm dialog from a custom layout. The text view is looked up but given no
        // text here, so the layout's own text is shown.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        View layout = LayoutInflater.from(mContext).inflate(R.layout.my_entranceguaed_dialog, null);
        TextView tv_content = (TextView) layout.findViewById(R.id.dialog_content);
        Button sure = (Button) layout.findViewById(R.id.dialog_btn_sure);
        Button cancel = (Button) layout.findViewById(R.id.dialog_btn_cancel);
        final Dialog dialog = builder.create();
        // The window's content is set after show(), so the inflated layout replaces the content
        // AlertDialog installs when it is first shown.
        dialog.show();
        // Cancelable, so the back key closes the dialog without deleting anything.
        dialog.setCancelable(true);
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setGravity(Gravity.CENTER);

        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the request starts; deleteMessage then shows its
                // own wait dialog and reloads the list on success.
                dialog.dismiss();
                deleteMessage(deleteId);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog; no request is sent and the list is left as it is.
                dialog.dismiss();
            }
        });
    }
}

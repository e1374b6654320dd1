/*
 * Shows a panel of pending-item counts. It reads the stored token and user id, sends one count
 * request from init, and then shows each category row with its count or hides it when the count is
 * zero. Tapping a row opens the matching screen, which is either a web page in GeneralWebActivity
 * or a native activity. The repair row works differently from the others: the response handler
 * saves the repair and finished-work counts into fields, and its click handler reads those fields
 * to choose between a list screen and a single-record screen.
 */
package com.telsaro.education.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.HomeNews;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.DispatchedWorkerActivity;
import com.telsaro.education.view.view.GeneralWebActivity;
import com.telsaro.education.view.view.News.ExamineNoticeActivity;
import com.telsaro.education.view.view.RepairRecordActivity;
import com.telsaro.education.view.view.roomreservation.BookApprovalActivity;
import com.telsaro.education.view.view.roomreservation.MeetArrangementActivity;
import com.jakewharton.rxbinding.view.RxView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RemainFragment extends BaseFragment{
    @BindView(R.id.ll_official_receptions) LinearLayout ll_official_receptions;
    @BindView(R.id.ll_office_supplies) LinearLayout ll_office_supplies;
    @BindView(R.id.ll_bus_reservation) LinearLayout ll_bus_reservation;
    @BindView(R.id.tv_bus_reservation) TextView tv_bus_reservation;
    @BindView(R.id.tv_office_supplies) TextView tv_office_supplies;
    @BindView(R.id.tv_official_receptions) TextView tv_official_receptions;
    @BindView(R.id.tv_repair_wangong) TextView tv_repair_wangong;
    @BindView(R.id.ll_repair_wangong) LinearLayout ll_repair_wangong;
    @BindView(R.id.information) LinearLayout information;
    @BindView(R.id.ll_notice_approval) LinearLayout ll_notice_approval;
    @BindView(R.id.ll_meet_approval) LinearLayout ll_meet_approval;
    @BindView(R.id.ll_meet_arrangement) LinearLayout ll_meet_arrangement;
    @BindView(R.id.tv_meet_arrangement) TextView tv_meet_arrangement;
    @BindView(R.id.tv_meet_approval) TextView tv_meet_approval;
    @BindView(R.id.tv_notice_approval) TextView tv_notice_approval;
    @BindView(R.id.tv_meet_arrangement_device) TextView tv_meet_arrangement_device;
    @BindView(R.id.ll_meet_arrangement_device) LinearLayout ll_meet_arrangement_device;
    /**
     * Repair and finished-work counts from the last successful response. They are set only when at
     * least one of them is above zero, so when both drop to zero they keep their older values
     * while the row is hidden.
     */
    int repairNumber;
    int finishNumber;
    /**
     * Read from stored user data in init and combined by AesUtil.createToken into the request
     * token, so they must be loaded before findIsMessage runs.
     */
    String tokenKey, userId;
    @Override
    protected int setLayout() {
        // The ids in this layout are the ones RemainFragment_ViewBinding looks up, so each bound
        // field needs a matching view here.
        return R.layout.fragment_remain;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        // The first three rows all open the same web screen and differ only in the TITLE and URI
        // extras passed to it.
        RxView.clicks(ll_official_receptions).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE","公务接待");
                intent.putExtra("URI","http://portal.example/vue/JYTH5/index.html#/campusReception/Apply");
                startActivity(intent);
            }
        });
        RxView.clicks(ll_office_supplies).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE","办公用品");
                intent.putExtra("URI","http://portal.example/vue/JYTH5/index.html#/usedSureList");
                startActivity(intent);
            }
        });
        RxView.clicks(ll_bus_reservation).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, GeneralWebActivity.class);
                intent.putExtra("TITLE","公车预约");
                intent.putExtra("URI","http://portal.example/vue/JYTH5/index.html#/campusCar/approvalList");
                startActivity(intent);
            }
        });

        // Meeting approval opens its native screen with no extras, while notice approval passes a
        // homeNotice marker extra.
        RxView.clicks(ll_meet_approval).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, BookApprovalActivity.class);
                startActivity(intent);
            }
        });
        RxView.clicks(ll_notice_approval).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, ExamineNoticeActivity.class);
                intent.putExtra("homeNotice","homeNotice");
                startActivity(intent);
            }
        });
        // Both meeting-service rows open MeetArrangementActivity and differ only in the title and
        // the type extra, which is 1 here and 2 for the device row.
        RxView.clicks(ll_meet_arrangement).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, MeetArrangementActivity.class);
                intent.putExtra("type","1");
                intent.putExtra("title","物业会服");
                startActivity(intent);
            }
        });
        RxView.clicks(ll_meet_arrangement_device).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(ctx, MeetArrangementActivity.class);
                intent.putExtra("title","设备会服");
                intent.putExtra("type","2");
                startActivity(intent);
            }
        });
        // Picks a screen from the counts saved by observerMessage. A combined total above one
        // opens the full record list. Exactly one repair and no finished work opens the
        // single-record screen with FROM dispatching_reord, and the reverse case uses
        // complete_reord. For example, repairNumber 1 and finishNumber 1 give a total of 2 and
        // open the list, while a total of zero opens nothing.
        RxView.clicks(ll_repair_wangong).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if ((repairNumber + finishNumber) > 1) {

                    Intent intent = new Intent(ctx, RepairRecordActivity.class);
                    startActivity(intent);
                }else if(repairNumber == 1 && finishNumber == 0){
                    Intent intent = new Intent(ctx, DispatchedWorkerActivity.class);
                    intent.putExtra("FROM", "dispatching_reord");
                    startActivity(intent);
                }else if(repairNumber == 0 && finishNumber == 1){
                    Intent intent = new Intent(ctx, DispatchedWorkerActivity.class);
                    intent.putExtra("FROM", "complete_reord");
                    startActivity(intent);
                }
            }
        });
        // Fetches the counts; rows are shown or hidden only when the response arrives on the main
        // thread.
        findIsMessage();
    }
    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus event 20000 calls ExampleUtil.showNoProject; any other id is ignored.
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }
    /**
     * Handles the count response on the main thread. A non-zero error code is dropped without any
     * feedback. Otherwise the generic ModRoot is written to JSON and read back as HomeNews to
     * reach typed count fields. A status other than success shows the server message as a toast
     * and leaves the rows unchanged.
     */
    MyObserver<ModRoot> observerMessage = new MyObserver<ModRoot>("NewsActivity.observerMessage") {
        @Override
        public void onNext(ModRoot root) {
            if(root.getErrorCode() == 0){
                Gson gson = new Gson();
                String s = gson.toJson(root);
                HomeNews home = gson.fromJson(s, HomeNews.class);
                if(home.getStatus().equals("success")) {
                    // The container is shown on any success, even when every row below it ends up
                    // hidden.
                    information.setVisibility(View.VISIBLE);
                    // Each category follows the same rule: a count above zero shows its row and
                    // writes the count as the badge text, and zero or less hides the row while
                    // leaving its old text in place.
                    if (home.getData().getApplyNews()> 0) {
                        ll_official_receptions.setVisibility(View.VISIBLE);
                        tv_official_receptions.setText(String.valueOf(home.getData().getApplyNews()));
                    } else {
                        ll_official_receptions.setVisibility(View.GONE);
                    }
                    if (home.getData().getGoodsNews() > 0) {
                        ll_office_supplies.setVisibility(View.VISIBLE);
                        tv_office_supplies.setText(String.valueOf(home.getData().getGoodsNews()));
                    } else {
                        ll_office_supplies.setVisibility(View.GONE);
                    }
                    if (home.getData().getCarNews() > 0) {
                        ll_bus_reservation.setVisibility(View.VISIBLE);
                        tv_bus_reservation.setText(String.valueOf(home.getData().getCarNews()));
                    } else {
                        ll_bus_reservation.setVisibility(View.GONE);
                    }
                    if (home.getData().getNotice() > 0) {
                        ll_notice_approval.setVisibility(View.VISIBLE);
                        tv_notice_approval.setText(String.valueOf(home.getData().getNotice()));
                    } else {
                        ll_notice_approval.setVisibility(View.GONE);
                    }
                    if (home.getData().getMeeingApprove() > 0) {
                        ll_meet_approval.setVisibility(View.VISIBLE);
                        tv_meet_approval.setText(String.valueOf(home.getData().getMeeingApprove()));
                    } else {
                        ll_meet_approval.setVisibility(View.GONE);
                    }
                    if (home.getData().getMeetingService() > 0) {
                        ll_meet_arrangement.setVisibility(View.VISIBLE);
                        tv_meet_arrangement.setText(String.valueOf(home.getData().getMeetingService()));
                    } else {
                        ll_meet_arrangement.setVisibility(View.GONE);
                    }
                    if (home.getData().getMeetingServiceIT() > 0) {
                        ll_meet_arrangement_device.setVisibility(View.VISIBLE);
                        tv_meet_arrangement_device.setText(String.valueOf(home.getData().getMeetingServiceIT()));
                    } else {
                        ll_meet_arrangement_device.setVisibility(View.GONE);
                    }
                    // The repair row is shown when either count is positive. Its badge shows the
                    // sum, so 2 repairs and 1 finished give 3, and both counts are stored for the
                    // click handler.
                    if ((home.getData().getMyIsFinishWork() > 0) ||
                            (home.getData().getMyIsRepair() > 0))
                        {
                            ll_repair_wangong.setVisibility(View.VISIBLE);
                            repairNumber = home.getData().getMyIsRepair();
                            finishNumber = home.getData().getMyIsFinishWork();
                            tv_repair_wangong.setText(String.valueOf(home.getData().getMyIsFinishWork() +
                                    home.getData().getMyIsRepair()));
                    } else {
                        ll_repair_wangong.setVisibility(View.GONE);
                    }
                    if(home.getData().getCarNews() == 0 &&
                            home.getData().getGoodsNews() == 0 &&
                            home.getData().getApplyNews() == 0 &&
                            home.getData().getMyIsRepair() == 0 &&
                            home.getData().getMyIsFinishWork() == 0 &&
                            home.getData().getNotice() == 0 &&
                            home.getData().getMeeingApprove() == 0 &&
                            home.getData().getMeetingService() == 0 &&
                            home.getData().getMeetingServiceIT() == 0){
                        ll_bus_reservation.setVisibility(View.GONE);
                        ll_office_supplies.setVisibility(View.GONE);
                        ll_official_receptions.setVisibility(View.GONE);
                        ll_repair_wangong.setVisibility(View.GONE);
                        ll_meet_approval.setVisibility(View.GONE);
                        ll_notice_approval.setVisibility(View.GONE);
                        ll_meet_arrangement.setVisibility(View.GONE);
                        ll_meet_arrangement_device.setVisibility(View.GONE);
                    }
                }else{
                    ToastUtil.show(ctx, home.getMessage());
                }
            }
        }
        // Only delegates to MyObserver, so after a failure the rows keep whatever visibility they
        // already had.
        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };
    public void findIsMessage(){
        // Builds a fresh token from userId and tokenKey and runs the call on the io scheduler. The
        // result is delivered to observerMessage on the main thread, which is needed because the
        // handler changes views. The subscription is kept in the inherited subscription field.
        String token = AesUtil.createToken(ctx,userId,tokenKey);
        subscription = NetUtil.api(ctx).findIsMessage(token).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(observerMessage);
    }
}

/*
 * Shows the meeting attendance QR codes for one id and lets each be cancelled or displayed. init
 * reads the stored token key and user id, attaches the adapter to mlist and starts the first load.
 * getMeetingAttendQrcode and cancelMeetingAttendQrcode each build a fresh token, run the request
 * on the io scheduler and deliver the result to observer or suiobserver on the main thread. Row
 * actions arrive through onMainEvent, which indexes into mlist. The loading dialog each request
 * opens is closed in both onNext and onError.
 */
package com.telsaro.education.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.baselib.view.widget.ScrollListView;
import com.telsaro.education.view.R;
import com.telsaro.education.view.adapter.AccessControlCodeAdapter;
import com.telsaro.education.view.model.MeetingAttendQrcode;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.PopupWindow;
import com.telsaro.education.view.util.TimeUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的二维码
 */
public class AccessControlCodeFragment extends BaseFragment {
    private MeetingAttendQrcode meetingAttendQrcode;
    private AccessControlCodeAdapter adapter;
    private List<MeetingAttendQrcode.DataBean.RowsBean> mlist = new ArrayList<>();

    @BindView(R.id.share_list)
    ScrollListView share_list;
    /**
     * tokenKey and userId are read once in init and reused for every token. id starts as the "id"
     * argument and may be overwritten by a cancel.
     */
    private String tokenKey, userId, id;
    /**
     * Chooses how a successful cancel is shown: true marks rows locally, false reloads the list.
     */
    private boolean flag = false;

    @Override
    protected int setLayout() {
        return R.layout.activity_check_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        adapter = new AccessControlCodeAdapter(mlist, ctx);
        share_list.setAdapter(adapter);

        id = getArguments().getString("id");
        getMeetingAttendQrcode();
    }

    MyObserver<ModRoot> suiobserver = new MyObserver<ModRoot>("AccessControlCodeFragment.observer") {
        @Override
        public void onNext(ModRoot rs) {
            dialogDismiss();
            // Error code 0 means success. Any other code shows the server message and leaves the
            // list untouched.
            if (rs.getErrorCode() == 0) {
                ToastUtil.show(ctx, "二维码作废成功！");
                // After the flag path, id keeps the row's id, but flag stays set, so later
                // cancels also mark rows locally.
                if (flag){
                    for (int i = 0;i<mlist.size();i++){
                        if (mlist.get(i).getId().equals(id)){
                            // Every row whose id equals id is marked, and the adapter is refreshed
                            // without a new request.
                            mlist.get(i).setState("3");
                        }
                    }
                    adapter.notifyDataSetChanged();
                }else{
                    getMeetingAttendQrcode();
                }
            } else {
                ToastUtil.show(ctx, rs.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    public void cancelMeetingAttendQrcode(String attendId, String qrcode) {
        loading("正在作废中");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).cancelMeetingAttendQrcode(token, attendId, qrcode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suiobserver);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("AccessControlCodeFragment.observer") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                String jsonStr = body.string();
                meetingAttendQrcode = new Gson().fromJson(jsonStr, MeetingAttendQrcode.class);
                // Rows are replaced only when status is "success". mlist is cleared and refilled
                // in place, so it stays the list object handed to the adapter in init, and the
                // refresh still runs on failure.
                if (meetingAttendQrcode.getStatus().equals("success")) {
                    mlist.clear();
                    mlist.addAll(meetingAttendQrcode.getData().getRows());
                }
                adapter.notifyDataSetChanged();
                dialogDismiss();
            } catch (IOException e) {
                e.printStackTrace();
                dialogDismiss();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    public void getMeetingAttendQrcode() {
        loading("正在获取中");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).getMeetingAttendQrcode(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20015://作废
                // If the fragment is opened with id "7", the first cancel takes the else branch,
                // and success reloads the list. If it is opened with no id, id becomes the row's
                // id, flag turns true, and success marks that row "3". After that, the first
                // branch runs for every cancel.
                if (TextUtils.isEmpty(id) || flag){
                    id = mlist.get(event.getIndex()).getId();
                    flag = true;
                }else{
                    flag = false;
                }

                // event.getIndex() must be a valid position in mlist. The row's own id and qrcode
                // are sent.
                cancelMeetingAttendQrcode(mlist.get(event.getIndex()).getId(), mlist.get(event.getIndex()).getQrcode());
                break;
            case 20016://二维码
                // The popup gets the row's id, tel, room name and start time formatted by
                // TimeUtils.formatTime with true, and is shown at the bottom of the screen,
                // anchored on share_list.
                PopupWindow popupWindow = new PopupWindow(ctx, mlist.get(event.getIndex()).getId(),
                        mlist.get(event.getIndex()).getTel(), mlist.get(event.getIndex()).getRoomName(),
                        TimeUtils.formatTime(mlist.get(event.getIndex()).getStartTime(), true));
                popupWindow.showAtScreenBottom(share_list);
                // The flag is set on the shown row in mlist. That lets the adapter see the flag.
                mlist.get(event.getIndex()).setIsdelte(true);
                adapter.notifyDataSetChanged();
                break;
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }
}

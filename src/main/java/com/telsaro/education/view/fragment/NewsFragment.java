/*
 * Shows the user's message list and reloads it from the server each time the fragment resumes. A
 * tap first posts the row back with status "0" and then opens a screen chosen by the row's
 * messageType. A long press asks for confirmation, deletes the message and then reloads the list.
 * Type "20" starts a chain of calls: gaibianzhuangtai marks the row, getToken requests a token,
 * loginobserver passes the reply to checkToken, and checkToken opens a web page when the reply is
 * "true". That chain shares the oaUrl and ssoToken fields. Each request stores its subscription in
 * the same inherited subscription field, so that field only holds the latest one.
 */
package com.telsaro.education.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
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
import com.telsaro.education.view.adapter.AllNewsAdapter;
import com.telsaro.education.view.model.AllNews;
import com.telsaro.education.view.model.MessageCenter;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.view.GeneralWebActivity;
import com.telsaro.education.view.view.RepairDetailActivity;
import com.telsaro.education.view.view.ShareVisitorsActivity;
import com.telsaro.education.view.view.roomreservation.BookApprovalDetailActivity;
import com.telsaro.education.view.view.roomreservation.MeetArrangementDetailActivity;
import com.telsaro.education.view.view.roomreservation.MyParticipateDetailActivity;
import com.jakewharton.rxbinding.widget.RxAdapterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.new_list)
    ListView new_list;
    private AllNewsAdapter allNewsAdapter;
    /**
     * The adapter is built over this same list instance, and observerNew refills it in place.
     */
    private List<AllNews.DataBean> allNewlist = new ArrayList<>();
    /**
     * usrname comes from the stored "ACCOUNT" value and is sent as the account for the type "20"
     * token request.
     */
    String tokenKey, userId, usrname;

    @Override
    protected int setLayout() {
        return R.layout.fragment_news;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");
        usrname = PublicUtil.getUserData(ctx, "ACCOUNT");
        allNewsAdapter = new AllNewsAdapter(allNewlist, ctx);
        new_list.setAdapter(allNewsAdapter);
        // A long press passes the message id, not the business id, to the delete confirmation
        // dialog.
        RxAdapterView.itemLongClicks(new_list).subscribe(new Action1<Integer>() {
            @Override
            public void call(Integer integer) {
                showProject(ctx, allNewlist.get(integer).getId());
            }
        });
        RxAdapterView.itemClicks(new_list)
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(final Integer integer) {
                        // The status update is sent for every tap before the switch, including
                        // types with no matching case, which then open nothing.
                        updateOrAddMessage(integer);
                        // messageType is compared as a string, so "1" and "01" are different
                        // cases.
                        switch (allNewlist.get(integer).getMessageType()) {
                            case "1":
                                Intent intent1 = new Intent(ctx, GeneralWebActivity.class);
                                intent1.putExtra("TITLE", "公务接待");
                                // Types "1" to "3" open a general web view whose address is a
                                // fixed page plus the row's business id.
                                intent1.putExtra("URI", "http://app.example/vue/JYTH5/index.html#/sneduReception/applyDetail?id=" + allNewlist.get(integer).getBusinessId());
                                startActivity(intent1);
                                break;
                            case "2":
                                Intent intent2 = new Intent(ctx, GeneralWebActivity.class);
                                intent2.putExtra("TITLE", "办公用品");
                                // This type adds the row's state as a second query parameter after
                                // the id.
                                intent2.putExtra("URI", "http://app.example/vue/JYTH5/index.html#/my/myUsedSure?id=" + allNewlist.get(integer).getBusinessId() + "&stateId=" + allNewlist.get(integer).getState());
                                startActivity(intent2);
                                break;
                            case "3":
                                Intent intent3 = new Intent(ctx, GeneralWebActivity.class);
                                intent3.putExtra("TITLE", "公车预约");
                                intent3.putExtra("URI", "http://app.example/vue/JYTH5/index.html#/my/myApp?id=" + allNewlist.get(integer).getBusinessId());
                                startActivity(intent3);
                                break;
                            // Types "4" and "5" build the same intent for the repair detail
                            // screen, with "wode" as the FROM value.
                            case "4":
                                Intent intent = new Intent(ctx, RepairDetailActivity.class);
                                intent.putExtra("FROM", "wode");
                                intent.putExtra("id", allNewlist.get(integer).getBusinessId());
                                intent.putExtra("repairstatus", allNewlist.get(integer).getState());
                                startActivity(intent);
                                break;
                            case "5":
                                Intent intent0 = new Intent(ctx, RepairDetailActivity.class);
                                intent0.putExtra("FROM", "wode");
                                intent0.putExtra("id", allNewlist.get(integer).getBusinessId());
                                intent0.putExtra("repairstatus", allNewlist.get(integer).getState());
                                startActivity(intent0);
                                break;
                            case "6":
                                Intent shareVisitors = new Intent(ctx, ShareVisitorsActivity.class);
                                shareVisitors.putExtra("id", allNewlist.get(integer).getBusinessId());
                                shareVisitors.putExtra("visitorInformation","");
                                startActivity(shareVisitors);
                                break;
                            case "8":
                                Intent intent4 = new Intent(ctx, BookApprovalDetailActivity.class);
                                intent4.putExtra("id", allNewlist.get(integer).getBusinessId());
                                intent4.putExtra("status", "2");
                                startActivity(intent4);
                                break;
                            // Types "9", "10" and "11" all open the participation detail with only
                            // the business id, unlike the list screen, which also passes a status.
                            case "9":
                                Intent intent5 = new Intent(ctx, MyParticipateDetailActivity.class);
                                intent5.putExtra("id", allNewlist.get(integer).getBusinessId());
                                startActivity(intent5);
                                break;
                            case "10":
                                Intent intent7 = new Intent(ctx, MyParticipateDetailActivity.class);
                                intent7.putExtra("id", allNewlist.get(integer).getBusinessId());
                                startActivity(intent7);
                                break;
                            case "11":
                                Intent intent8 = new Intent(ctx, MyParticipateDetailActivity.class);
                                intent8.putExtra("id", allNewlist.get(integer).getBusinessId());
                                startActivity(intent8);
                                break;
                            case "12":
                                Intent intent6 = new Intent(ctx, MeetArrangementDetailActivity.class);
                                intent6.putExtra("id", allNewlist.get(integer).getBusinessId());
                                intent6.putExtra("type", allNewlist.get(integer).getState());
                                // The title depends on the state: "1" selects one title and every
                                // other value selects the other, and the state is also passed as
                                // "type".
                                if (allNewlist.get(integer).getState().equals("1")) {
                                    intent6.putExtra("title", "物业会服");
                                } else {
                                    intent6.putExtra("title", "设备会服");
                                }
                                startActivity(intent6);
                                break;
                            // oaUrl is stored before the token request, because checkToken reads
                            // it later, in a separate callback.
                            case "20":
                                gaibianzhuangtai(allNewlist.get(integer).getId());
                                oaUrl = allNewlist.get(integer).getPath();
                                getToken("zhjg", usrname);
                                break;
                        }
                    }
                });
    }

    /**
     * oaUrl and ssoToken carry values between the asynchronous steps of the type "20" flow. Each
     * new tap overwrites them.
     */
    String oaUrl = "";
    String ssoToken;

    /**
     * The reply is handled by loginobserver, which passes it straight on to checkToken.
     */
    private void getToken(String appCode, String account) {
        subscription = NetUtil.casLoginApi(ctx).getToken(appCode, account).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(loginobserver);
    }

    private void checkToken(String tokenKey) {
        // The token is saved before the check starts, so that the success branch can add it to the
        // page address.
        ssoToken = tokenKey;
        subscription = NetUtil.casLoginApi(ctx).checkToken(tokenKey).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(checkToken);
    }

    MyObserver<ResponseBody> loginobserver = new MyObserver<ResponseBody>("WorkFragment.observer") {
        @Override
        public void onNext(ResponseBody body) {
            try {
                String string = body.string();
                // The whole response body is used as the token, with no parsing or trimming.
                checkToken(string);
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
        public void onNext(ResponseBody body) {
            try {
                String string = body.string();
                // Only an exact "true" body opens the page; any other text, including padded text,
                // shows the account notice.
                if (string.equals("true")) {
                    Intent intent = new Intent(ctx, GeneralWebActivity.class);
                    intent.putExtra("TITLE", "OA消息");
                    // The token is appended with "&" after whatever oaUrl already contains,
                    // followed by a fixed fragment.
                    intent.putExtra("URI", oaUrl + "&ssoToken=" + ssoToken + "#/menu-preview?id=appPage_i3dnp9&checkAccess=1");
                    startActivity(intent);
                } else {
                    ToastUtil.show(ctx, "该账号目前尚未加入系统！请联系管理员！");
                }
            } catch (IOException e) {
                // A failed body read here is only logged; no message is shown.
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    //修改消息状态
    public void updateOrAddMessage(int integer) {
        // Copies the business id, id, type and content from the tapped row into a new
        // MessageCenter and sets its status to "0".
        MessageCenter messageCenter = new MessageCenter();
        messageCenter.setBusinessId(allNewlist.get(integer).getBusinessId());
        messageCenter.setId(allNewlist.get(integer).getId());
        messageCenter.setStatus("0");
        messageCenter.setMessageType(allNewlist.get(integer).getMessageType());
        messageCenter.setMessageContent(allNewlist.get(integer).getMessageContent());
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).updateOrAddMessage(token, messageCenter).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(pushObserver);
    }

    MyObserver<ModRoot> pushObserver = new MyObserver<ModRoot>("NewsActivity.pushObserver") {
        @Override
        public void onNext(ModRoot root) {
            // pushObserver only reports a nonzero error code, and success changes nothing on
            // screen.
            if (root.getErrorCode() != 0) {
                ToastUtil.show(ctx, root.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    MyObserver<ModRoot> gaibianzhuangtai = new MyObserver<ModRoot>("NewItemActivity.gaibianzhuangtai") {
        // The response is ignored; errors go only to the base observer.
        @Override
        public void onNext(ModRoot root) {
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    private void gaibianzhuangtai(String id) {
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).gaibianzhuangtai(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(gaibianzhuangtai);
    }

    public void deleteMessage(String id) {
        // The loading dialog is dismissed in both callbacks of deleteMessage.
        loading("请稍候......");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).deleteMessage(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(deleteMessage);
    }

    MyObserver<ModRoot> deleteMessage = new MyObserver<ModRoot>("WorkFragment.deleteMessage") {
        @Override
        public void onNext(ModRoot root) {
            dialogDismiss();
            // A successful delete reloads the whole list instead of removing the row locally.
            if (root.getErrorCode() == 0) {
                findUserAllNews();
            } else {
                ToastUtil.show(ctx, root.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    public void findUserAllNews() {
        loading("请稍候......");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).findUserAllNews(token).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observerNew);
    }

    MyObserver<ModRoot> observerNew = new MyObserver<ModRoot>("NewsActivity.observerNew") {
        @Override
        public void onNext(ModRoot root) {
            if (root.getErrorCode() == 0) {
                // The generic root is serialized back to JSON and parsed as AllNews, which turns
                // its data into typed rows.
                AllNews allNews = new Gson().fromJson(new Gson().toJson(root), AllNews.class);
                if (allNews.getStatus().equals("success")) {
                    // The list is cleared first, so an empty reply leaves an empty list; both
                    // branches keep the ListView visible and notify the adapter.
                    allNewlist.clear();
                    if (allNews.getData().size() > 0) {
                        new_list.setVisibility(View.VISIBLE);
                        allNewlist.addAll(allNews.getData());
                        allNewsAdapter.notifyDataSetChanged();
                    } else {
                        new_list.setVisibility(View.VISIBLE);
                        allNewsAdapter.notifyDataSetChanged();
                    }
                } else {
                    ToastUtil.show(ctx, allNews.getMessage());
                }
                // The dialog is dismissed on every path, including a status that is not success.
                dialogDismiss();
            } else {
                dialogDismiss();
                ToastUtil.show(ctx, root.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
            ToastUtil.show(ctx, e.getMessage());
        }
    };

    private void showProject(Context context, final String deleteId) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The layout is inflated with a null parent because it is set as the window content below.
        View alert_dialog_view = LayoutInflater.from(context).inflate(R.layout.my_entranceguaed_dialog, null);
        TextView dialog_content = (TextView) alert_dialog_view.findViewById(R.id.dialog_content);
        Button dialog_btn_sure = (Button) alert_dialog_view.findViewById(R.id.dialog_btn_sure);
        Button dialog_btn_cancel = (Button) alert_dialog_view.findViewById(R.id.dialog_btn_cancel);
        final Dialog dialog = builder.create();
        dialog.show();
        dialog.setCancelable(true);
        // The content view is set after show(), so the custom layout replaces the content the
        // AlertDialog installs when it is first shown.
        dialog.getWindow().setContentView(alert_dialog_view);
        dialog.getWindow().setGravity(Gravity.CENTER);

        //确定
        dialog_btn_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog closes before the delete request starts, and deleteMessage shows its
                // own loading dialog.
                deleteMessage(deleteId);
            }
        });
        //取消
        dialog_btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

    }

    @Override
    protected void onMainEvent(MyEvent mEvent) {
        // Only bus id 20000 is handled; any other event is ignored.
        switch (mEvent.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume, so changes made on the detail screens appear
        // when the user comes back.
        findUserAllNews();
    }
}

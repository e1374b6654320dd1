/*
 * Runs the settings screen. It reads the stored token and user id, wires switches and rows to push
 * messages, a password lock, cache clearing, update checks, logout and unbinding, and fetches the
 * phone and unit to display. Each server call builds a token with AesUtil.createToken from the
 * userId and tokenKey fields read in init. It runs the request on the io scheduler and hands the
 * reply to a MyObserver field on the main thread. Logout and a successful unbind both clear stored
 * credentials and push settings, open BindLoginActivity, post bus event 19999 and finish.
 */
package com.telsaro.education.view.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.dravevo.core.utils.FileUtils;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.FileSizeUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.SwitchView;
import com.jakewharton.rxbinding.view.RxView;
import com.tencent.bugly.beta.Beta;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SetUpActivity extends BaseActivity {


    @BindView(R.id.log_off)
    Button log_off;
    @BindView(R.id.version_name)
    TextView version_name;
    @BindView(R.id.cache_size)
    TextView cache_size;
    @BindView(R.id.ll_version_name)
    LinearLayout ll_version_name;
    @BindView(R.id.ll_cache_size)
    LinearLayout ll_cache_size;
    @BindView(R.id.receive_msg)
    SwitchView user_receive_msg;
    @BindView(R.id.ll_unbind)
    LinearLayout ll_unbind;
    @BindView(R.id.ll_pass_lock)
    LinearLayout ll_pass_lock;
    @BindView(R.id.pass_lock)
    SwitchView pass_lock;
    @BindView(R.id.ll_update_pass)

    LinearLayout ll_update_pass;
    @BindView(R.id.department)
    TextView department;
    @BindView(R.id.tel)
    TextView tel;
    /**
     * Stored TEMP_CHAT value read in init. A non-empty value makes the receive-message switch
     * start on, and that switch's listener rewrites the stored value.
     */
    String receive_msg;
    String lining;
    /**
     * Read once in init and used by every request method to build its token, so later changes to
     * stored user data do not reach these fields.
     */
    String userId;
    String tokenKey;

    @Override
    protected int setLayout() {
        return R.layout.activity_set_up;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        setTitle("设置", R.drawable.back_bai, 0);
        setTitle("设置", R.color.white);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        receive_msg = PublicUtil.getUserData(act, "TEMP_CHAT");
        lining = PublicUtil.getUserData(act, "LINING");
        // The switch state comes only from whether TEMP_CHAT is empty. No server call decides it.
        if (!TextUtils.isEmpty(receive_msg)) {
            user_receive_msg.setOpened(true);
        } else {
            user_receive_msg.setOpened(false);
        }
        pass_lock.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                // The switch is forced on and the update row shown before the password screen
                // opens. onResume later resets both from selectWhetherPassword, so leaving that
                // screen without finishing shows the server's state again.
                view.setOpened(true);
                Intent intent = new Intent(act, CreateNumberPwdActivity.class);
                startActivity(intent);
                ll_update_pass.setVisibility(View.VISIBLE);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                // Turning off sends an empty string through addPassword. The switch and row change
                // at once without waiting for the reply, and only a non-zero errorCode is reported
                // as a toast.
                addNoticeComment("");
                view.setOpened(false);
                ll_update_pass.setVisibility(View.GONE);
            }
        });

        user_receive_msg.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                view.setOpened(true);
                JPushInterface.init(act);
                String userId = PublicUtil.getUserData(act, "USER_ID");
                // replace and replaceAll both remove every hyphen. For an id such as a-b-c both
                // give abc, so the HashSet keeps one tag.
                String dUserId = userId.replace("-", "");
                String ALDUserId = userId.replaceAll("-", "");
                Set<String> set = new HashSet<>();
                set.add(dUserId);
                set.add(ALDUserId);
                JPushInterface.setTags(act, 1, set);
                JPushInterface.setAlias(act, 1, ALDUserId);
                // Saving the stripped id into TEMP_CHAT makes the switch start on the next time
                // init runs.
                PublicUtil.saveUserData(act, "TEMP_CHAT", ALDUserId);
            }

            @Override
            public void toggleToOff(SwitchView view) {
                view.setOpened(false);
                JPushInterface.cleanTags(act, 1);
                JPushInterface.setAlias(act, 1, null);
                // Storing an empty string makes the TEMP_CHAT check in init start the switch off
                // next time.
                PublicUtil.saveUserData(act, "TEMP_CHAT", "");
            }
        });
        try {
            // If the package lookup fails or the name is empty, the label keeps whatever the
            // layout shows.
            String versionName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(versionName)) {
                version_name.setText(versionName);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The label shows the size of the external cache directory as it is when the screen opens.
        // It is recomputed only after clearing in dialogPositive.
        String formatFileSize = FileSizeUtil.getAutoFileOrFilesSize(act.getExternalCacheDir().getAbsolutePath());
        cache_size.setText(formatFileSize);
        RxView.clicks(ll_cache_size).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The row itself is passed as the view, and dialogPositive matches its id to clear
                // the cache.
                showDialog("缓存有助于提升应用速度,确定要清除吗?", ll_cache_size);
            }
        });
        RxView.clicks(ll_version_name).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Beta.checkUpgrade();
            }
        });

        RxView.clicks(ll_update_pass).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = new Intent(act, CreateNumberPwdActivity.class);
                // The from extra marks this launch as an update, unlike the launch in toggleToOn,
                // which sends no extra.
                intent.putExtra("from", "update");
                startActivity(intent);
            }
        });

        RxView.clicks(log_off).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The logout button is passed as the view, and dialogPositive matches its id to
                // run the logout steps.
                showDialog("确定要退出吗?", log_off);
            }
        });

        RxView.clicks(ll_unbind).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                showProject(act);
            }
        });
        // Fetches the phone and unit once per creation. The password-lock state is fetched
        // separately in onResume.
        selectexploit();

    }


    public void selectexploit() {
        String gsonToken = AesUtil.createToken(act, userId, tokenKey);
        // Assigning to the shared subscription field replaces any earlier request's reference.
        // Every request method here does the same.
        subscription = NetUtil.api(act).selectexploit(gsonToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(selectexploit);
    }

    MyObserver<ResponseBody> selectexploit = new MyObserver<ResponseBody>("SetUpActivity.selectexploit") {
        @Override
        public void onNext(ResponseBody value) {
            try {
                // The body is read fully into a string once and then parsed. The parse throws
                // JSONException if the text is not a JSON object.
                JSONObject jsonObject = new JSONObject(value.string());
                int code = jsonObject.getInt("errorCode");
                if (code == 0) {
                    // Only the first element of data is used. An empty array or a missing phone or
                    // unit key throws JSONException, which is caught and printed, leaving the
                    // labels as they were.
                    JSONObject object = jsonObject.getJSONArray("data").getJSONObject(0);
                    tel.setText(object.getString("phone"));
                    department.setText(object.getString("unit"));
                } else {
                    ToastUtil.show(act, jsonObject.getString("message"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    public void selectWhetherPassword() {
        String gsonToken = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).selectWhetherPassword(gsonToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerModle);
    }

    MyObserver<ModRoot> observerModle = new MyObserver<ModRoot>("SetUpActivity.observerModle") {
        @Override
        public void onNext(ModRoot modRoot) {
            // An errorCode of 0 turns the lock switch on and shows the update row. Any other code
            // turns it off and hides the row, so this reply sets the screen state after every
            // resume.
            int code = modRoot.getErrorCode();
            if (code == 0) {
                pass_lock.setOpened(true);
                ll_update_pass.setVisibility(View.VISIBLE);
            } else {
                pass_lock.setOpened(false);
                ll_update_pass.setVisibility(View.GONE);

            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    public void addNoticeComment(String content) {
        String gsonToken = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).addPassword(gsonToken, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(addnoticeComment);
    }

    MyObserver<ModRoot> addnoticeComment = new MyObserver<ModRoot>("SetUpActivity.addnoticeComment") {
        @Override
        public void onNext(ModRoot modRoot) {
            int code = modRoot.getErrorCode();
            if (code != 0) {
                ToastUtil.show(act, modRoot.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    public void data() {
        String gsonToken = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.loginApi(act).logout(gsonToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ModRoot> observer = new MyObserver<ModRoot>("SetUpActivity.observer") {
        @Override
        public void onNext(ModRoot value) {
            int code = value.getErrorCode();
            if (code == 0) {
                Gson gson = new Gson();
                // The reply is turned into JSON and parsed back as LoginOut, so any fields that
                // both types share carry over.
                LoginOut data = gson.fromJson(gson.toJson(value), LoginOut.class);
                String status = data.getStatus();
                // Whether or not the status is success, the server's message is shown as a toast.
                if (status.equals("success")) {
                    ToastUtil.show(act, data.getMessage());
                } else {
                    ToastUtil.show(act, data.getMessage());
                }
            } else {
                ToastUtil.show(act, value.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    @Override
    protected void dialogPositive(View view) {

        // Only two ids are handled, ll_cache_size and log_off, the two views passed to showDialog
        // in init. Any other id does nothing.
        switch (view.getId()) {
            case R.id.ll_cache_size:
                // The toast appears before the files are deleted. The size is read again
                // afterwards, so the label shows whatever remains in the directory.
                ToastUtil.show(ll_cache_size, "缓存已清空");
                FileUtils.deleteFileHoldPath(act.getExternalCacheDir().getAbsolutePath());
                String formatFileSize = FileSizeUtil.getAutoFileOrFilesSize(act.getExternalCacheDir().getAbsolutePath());
                cache_size.setText(formatFileSize);

                break;
            case R.id.log_off:
                // data() builds its token from the userId and tokenKey fields, which still hold
                // their values. Deleting the stored TOKEN and USER_ID right after does not change
                // the logout request already started.
                data();
                JPushInterface.cleanTags(act, 1);
                JPushInterface.setAlias(act, 1, null);
                PublicUtil.delUserData(act, "TOKEN");
                PublicUtil.delUserData(act, "USER_ID");
                PublicUtil.delUserData(act, "registrationId");
                Intent intent = new Intent(act, BindLoginActivity.class);
                // With CLEAR_TOP, if BindLoginActivity is already in the task, every activity above it
                // is closed.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                // onMainEvent handles event 19999 with finish(), and finish is also called
                // directly on the next line.
                RxBus.getDefault().post(new MyEvent(19999));
                finish();
                break;
        }
    }

    private void showProject(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.laboratory_daily_dialog, null);
        final TextView messageText = (TextView) dialogView.findViewById(R.id.dialog_content);
        final Button sureButton = (Button) dialogView.findViewById(R.id.dialog_btn_sure);
        final Button concelButton = (Button) dialogView.findViewById(R.id.dialog_btn_cancel);
        final Dialog dialog = builder.create();
        // The dialog is shown first and its window content replaced afterwards, so the inflated
        // layout fills the dialog.
        dialog.show();
        // With cancelling off, the back key and outside touches do not close the dialog. Only the
        // two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The unbind request runs asynchronously, and the dialog closes without waiting
                // for its reply.
                appUnbundle();
                dialog.dismiss();
            }
        });
        concelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the return from CreateNumberPwdActivity, so the lock
        // switch and update row match the server after the password screen closes.
        selectWhetherPassword();
    }

    public void appUnbundle() {
        String gsonToken = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).appUnbundle(gsonToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(appUnbundle);
    }

    MyObserver<ModRoot> appUnbundle = new MyObserver<ModRoot>("SetUpActivity.appUnbundle") {
        @Override
        public void onNext(ModRoot value) {
            int code = value.getErrorCode();
            if (code == 0) {
                Gson gson = new Gson();
                // The same JSON round trip as in observer is used here to read status and message
                // as LoginOut.
                LoginOut data = gson.fromJson(gson.toJson(value), LoginOut.class);
                String status = data.getStatus();
                if (status.equals("success")) {
                    // The success path repeats the logout steps in dialogPositive, clearing push
                    // tags, alias and stored credentials and then leaving for BindLoginActivity.
                    // It just makes no separate logout request.
                    JPushInterface.cleanTags(act, 1);
                    JPushInterface.setAlias(act, 1, null);
                    PublicUtil.delUserData(act, "TOKEN");
                    PublicUtil.delUserData(act, "USER_ID");
                    PublicUtil.delUserData(act, "registrationId");
                    Intent intent = new Intent(act, BindLoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    RxBus.getDefault().post(new MyEvent(19999));
                    finish();
                } else {
                    // A non-success status or a non-zero errorCode leaves the user signed in and
                    // only shows the server message.
                    ToastUtil.show(act, data.getMessage());
                }
            } else {
                ToastUtil.show(act, value.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };

    @Override
    protected void onMainEvent(MyEvent event) {
        // This activity posts 19999 itself on logout and unbind, and here it finishes. 20000 shows
        // ExampleUtil.showNoProject, and other ids are ignored.
        switch (event.getBus_id()) {
            case 19999:
                finish();
                break;
            case 20000:
                ExampleUtil.showNoProject(act);
                break;
        }
    }
}

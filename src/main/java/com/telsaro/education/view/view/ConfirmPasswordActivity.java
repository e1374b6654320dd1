/*
 * Lock-screen prompt that asks for the current password and closes only when the server accepts
 * it. init reads the stored token key and user id, then wires the two buttons. The confirm button
 * checks the input locally before data() builds a token and sends the password through
 * selectPassword. The reply reaches observer on the main thread, where it is parsed with Gson and
 * a "success" status finishes the screen. A bus event can also close the screen, while the back
 * key does not leave it.
 */
package com.telsaro.education.view.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.DeleteEditText;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfirmPasswordActivity extends BaseActivity {

    @BindView(R.id.password)
    DeleteEditText password;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    TextView btn_cancel;
    /**
     * Set once in init from stored user data. Every request passes it to AesUtil.createToken, so
     * init must run before data().
     */
    private String tokenKey;
    private String userId;
    @Override
    protected int setLayout() {
        return R.layout.activity_confirm_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        // Cancel only shows a toast. It neither closes the screen nor sends a request.
        RxView.clicks(btn_cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                ToastUtil.show(act,"请联系管理员重置密码！");
            }
        });
        RxView.clicks(btn_sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // Empty input or input shorter than 4 characters stops here with a toast, and only
                // the lower bound is checked. For example, "abc" (3 characters) stops here, while
                // "abcd" goes on to data().
                if (TextUtils.isEmpty(password.getText().toString())) {
                    ToastUtil.show(act, "请输入密码");
                    return;
                }
                if (password.getText().toString().length() < 4) {
                    ToastUtil.show(act, "密码长度范围在4到32位之间");
                    return;
                }
                data(password.getText().toString());
            }
        });

    }

    /**
     * Opens a loading dialog, which observer dismisses on both success and error. It then sends
     * the password with a freshly built token, running on the io scheduler and delivering on the
     * main thread.
     */
    public void data(String password) {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).selectPassword(token, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * The dialog is dismissed first so it closes even if reading the body throws. The body is read
     * once as a string and parsed into LoginOut. Only the status "success" closes the keyboard and
     * finishes; any other status shows the server's message.
     */
    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("BookApprovalFragment.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                dialogDismiss();
                String json = responseBody.string();
                LoginOut loginOut = new Gson().fromJson(json, LoginOut.class);
                if (loginOut.getStatus().equals("success")) {
                    closeKeyboard();
                    finish();
                } else {
                    ToastUtil.show(act, loginOut.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act, "数据读取失败，请重试");
            }
        }

        @Override
        public void onError(Throwable e) {
            // After MyObserver's own error handling, the dialog opened by data() is dismissed.
            super.onError(e);
            dialogDismiss();
        }
    };

    @Override
    protected void onMainEvent(MyEvent event) {
        // Only a bus event with id 20027 finishes the screen; other ids are ignored.
        if (event.getBus_id() == 20027) {
            finish();
        }
    }

    // The back key is ignored on this screen
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false without calling super means the base handling for the back key never
        // runs. Every other key falls through to super.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            return false;
        }
        return super.onKeyDown( keyCode, event );
    }
}

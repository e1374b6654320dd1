/*
 * Screen for setting or changing the lock password, switched by the "from" intent extra. With no
 * extra, the new password is entered twice, checked locally and sent through addPassword. With the
 * extra, an old-password field is shown and a chain runs: selectWhetherPassword, then
 * selectPassword with the old password, then validation of the new fields, then addPassword. Each
 * request builds a token from the stored user id and token key, runs on the io scheduler and
 * reports on the main thread to a field observer. The screen finishes when addPassword returns
 * error code 0.
 */
package com.telsaro.education.view.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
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

public class CreateNumberPwdActivity extends BaseActivity {


    @BindView(R.id.password)
    DeleteEditText password;
    @BindView(R.id.password_confirm)
    DeleteEditText passwordConfirm;
    @BindView(R.id.old_password)
    DeleteEditText old_password;
    @BindView(R.id.btn_sure)
    Button btn_sure;
    @BindView(R.id.btn_cancel)
    Button btn_cancel;

    /**
     * Null or empty means set mode, and any non-empty value means change mode. It is read once in
     * init and consulted again on every confirm click.
     */
    private String from;
    private String tokenKey;
    private String userId;

    @Override
    protected int setLayout() {
        return R.layout.activity_create_number_password;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        from = getIntent().getStringExtra("from");
        // Toggles the old-password field and the title. In set mode the field is GONE, so it takes
        // no layout space. setTitle is called twice with the same text, once with the back icon
        // and once with the colour.
        if (!TextUtils.isEmpty(from)) {
            old_password.setVisibility(View.VISIBLE);
            setTitle("修改密码", R.drawable.back_bai, 0);
            setTitle("修改密码", R.color.white);
        } else {
            old_password.setVisibility(View.GONE);
            setTitle("设置锁定密码", R.drawable.back_bai, 0);
            setTitle("设置锁定密码", R.color.white);
        }
        // Cancel finishes without sending any request.
        RxView.clicks(btn_cancel).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        RxView.clicks(btn_sure).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // In change mode only the old password is checked before the requests start. The
                // new-password fields are validated later, in observer.
                if (!TextUtils.isEmpty(from)) {
                    if (TextUtils.isEmpty(old_password.getText().toString())) {
                        ToastUtil.show(act, "请输入旧密码");
                        return;
                    }
                    selectWhetherPassword();
                } else {
                    // Set mode checks in this order: empty, under 4 characters, empty
                    // confirmation, confirmation under 4, mismatch. The first failure shows a
                    // toast and stops. For example, "1234" and "1235" pass the length checks but
                    // fail the equality check, which also clears both fields.
                    if (TextUtils.isEmpty(password.getText().toString())) {
                        ToastUtil.show(act, "请输入密码");
                        return;
                    }
                    if (password.getText().toString().length() < 4) {
                        ToastUtil.show(act, "密码长度范围在4到32位之间");
                        return;
                    }
                    if (TextUtils.isEmpty(passwordConfirm.getText().toString())) {
                        ToastUtil.show(act, "请输入确认密码");
                        return;
                    }
                    if (passwordConfirm.getText().toString().length() < 4) {
                        ToastUtil.show(act, "密码长度范围在4到32位之间");
                        return;
                    }
                    if (!TextUtils.equals(password.getText().toString(), passwordConfirm.getText().toString())) {
                        ToastUtil.show(act, "两次输入的密码不一致,请重试");
                        password.setText("");
                        passwordConfirm.setText("");
                        return;
                    }
                    addNoticeComment(password.getText().toString());
                }
            }
        });

    }


    /**
     * First step of change mode. It asks whether a password exists, without a loading dialog, and
     * observerModle decides whether to continue.
     */
    public void selectWhetherPassword() {
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).selectWhetherPassword(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observerModle);
    }


    MyObserver<ModRoot> observerModle = new MyObserver<ModRoot>("MainActivity.observerModle") {
        @Override
        public void onNext(ModRoot modelRoot) {
            // Error code 0 goes on to verify the old password, read from its field at this moment.
            // Any other code shows a toast and ends the chain.
            if (modelRoot.getErrorCode() == 0) {
                data(old_password.getText().toString());
            } else {
                ToastUtil.show(act, "您当前还为设置锁屏密码！");
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };


    /**
     * Opens a loading dialog that observer dismisses, then verifies the given password with
     * selectPassword.
     */
    public void data(String password) {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);
        subscription = NetUtil.api(act).selectPassword(token, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("BookApprovalFragment.observer") {
        @Override
        public void onNext(ResponseBody responseBody) {
            // The dialog is dismissed before the body is read, so it closes even when reading
            // throws.
            try {
                dialogDismiss();
                String json = responseBody.string();
                LoginOut loginOut = new Gson().fromJson(json, LoginOut.class);
                // The new password is read from the fields when the server answers, not when the
                // button was pressed. On this path emptiness, the 4-character minimum and matching
                // are checked.
                if (loginOut.getStatus().equals("success")) {
                    if (TextUtils.isEmpty(password.getText().toString())) {
                        ToastUtil.show(act, "请输入密码");
                        return;
                    }
                    if (password.getText().toString().length() < 4) {
                        ToastUtil.show(act, "密码长度范围在4到32位之间");
                        return;
                    }
                    if (TextUtils.isEmpty(passwordConfirm.getText().toString())) {
                        ToastUtil.show(act, "请输入确认密码");
                        return;
                    }
                    if (passwordConfirm.getText().toString().length() < 4) {
                        ToastUtil.show(act, "密码长度范围在4到32位之间");
                        return;
                    }
                    if (!TextUtils.equals(password.getText().toString(), passwordConfirm.getText().toString())) {
                        ToastUtil.show(act, "两次输入的密码不一致,请重试");
                        password.setText("");
                        passwordConfirm.setText("");
                        return;
                    }
                    addNoticeComment(password.getText().toString());
                } else {
                    // A non-success status ends the chain with a toast, and the entered old
                    // password is left in place.
                    ToastUtil.show(act, "您当前还为设置锁屏密码");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(act, "请求失败，请重试");
            }

        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };


    /**
     * Final step shared by both modes. The token is built before the empty check, and an empty
     * password shows a toast instead of sending a request. No loading dialog is opened for this
     * call.
     */
    public void addNoticeComment(String password) {
        String token = AesUtil.createToken(act, userId, tokenKey);
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(act, "密码不能为空！");
        } else {
            subscription = NetUtil.api(act).addPassword(token, password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(addnoticeComment);
        }

    }


    MyObserver<ModRoot> addnoticeComment = new MyObserver<ModRoot>("CommentDetailActivity.addnoticeComment") {
        @Override
        public void onNext(ModRoot attached) {
            // On error code 0, the soft keyboard is hidden through InputMethodManager using the
            // sure button's window token, closeKeyboard is also called, and the screen finishes.
            // Otherwise the server's message is shown.
            if (attached.getErrorCode() == 0) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(btn_sure.getWindowToken(), 0);
                closeKeyboard();
                finish();
            } else {
                ToastUtil.show(act, attached.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }
    };


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item clears the stored LOCK_PASS value and returns true. This consumes the
        // event without calling finish here.
        if (item.getItemId() == android.R.id.home) {
            PublicUtil.saveUserData(act, "LOCK_PASS", "");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}

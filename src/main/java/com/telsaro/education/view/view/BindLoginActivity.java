/*
 * Runs a login screen that uses a phone number and a verification code. The code button checks the
 * number, starts its countdown and asks the server for a code. The login button sends the number,
 * the code, a stored UUID and the push registration id. A successful reply is saved to user data
 * and sets push tags and an alias. It then starts two more requests in order, token() then
 * updateusermac(), and their observers open MainActivity and finish this screen whether those
 * calls succeed or fail.
 */
package com.telsaro.education.view.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.telsaro.baselib.util.CloudUtils;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.baselib.view.widget.DeleteEditText;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.Login;
import com.telsaro.education.view.util.CountDownButton;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BindLoginActivity extends BaseActivity {
    @BindView(R.id.username)
    DeleteEditText username;
    @BindView(R.id.code)
    DeleteEditText code;
    @BindView(R.id.get_havacode)
    CountDownButton get_havacode;
    @BindView(R.id.login)
    Button login;
    private String loginName;

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        // An alpha of 50 out of 255 draws both button backgrounds at about 20% opacity.
        login.getBackground().setAlpha(50);
        get_havacode.getBackground().setAlpha(50);
        RxView.clicks(login).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                login();
            }
        });
        RxView.clicks(get_havacode).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                // The checks run in order: an empty field shows a toast, and so does a number that
                // PublicUtil.isMobile rejects; only a number that passes both starts the countdown
                // and requests a code.
                if (TextUtils.isEmpty(username.getText().toString())) {
                    ToastUtil.show(act, "请输入手机号码");
                } else {
                    if (!PublicUtil.isMobile(username.getText().toString())) {
                        ToastUtil.show(act, "请输入正确的手机号码");
                    } else {
                        get_havacode.startCount();
                        data(username.getText().toString());
                    }
                }

            }
        });
        //获取本地account
        loginName = PublicUtil.getUserData(act, "loginName");
        // A saved loginName fills in the phone field, and the same stored value is later sent as
        // the first argument of addUUID.
        if (!TextUtils.isEmpty(loginName)) {
            username.setText(loginName);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_bind_login;
    }

    /**
     * Handles the login reply on two levels: a non-zero error code, or a status other than
     * "success", shows the server message and sets the button label back to 登录, while success
     * stores the session and starts the token step. The loading dialog is dismissed on every
     * onNext path and in onError.
     */
    MyObserver<ModRoot> observer = new MyObserver<ModRoot>("LoginActivity.observer") {
        @Override
        public void onNext(ModRoot modRoot) {
            String userData;
            if (modRoot.getErrorCode() == 0) {
                // Gson turns the generic ModRoot into JSON and parses that into the Login model,
                // so the typed data fields can be read.
                Login fromJson = new Gson().fromJson(new Gson().toJson(modRoot), Login.class);
                if (fromJson.getStatus().equals("success")) {
                    // These keys are written in one batch by saveUserData; USER_ID is read back
                    // below to build the push tag, and ACCOUNT is sent later by updateusermac().
                    Map<String, String> bmap = new HashMap<String, String>();
                    bmap.put("USER_ID", fromJson.getData().getId());
                    bmap.put("ACCOUNT", fromJson.getData().getAccount());
                    bmap.put("LOGIN", "true");
                    bmap.put("TOKEN", fromJson.getData().getTokenKey());
                    bmap.put("BASE_ADDRESS", CloudUtils.getInstance().getHost());
                    bmap.put("VUEH_ADDRESS", CloudUtils.getInstance().getImageHost());
                    bmap.put("NAME", fromJson.getData().getName());
                    bmap.put("MOBLIE", fromJson.getData().getMobile());
                    bmap.put("DEPTNAME", fromJson.getData().getDeptName());
                    bmap.put("HEADPORTRAIT", fromJson.getData().getHeadPortrait());
                    bmap.put("LINING", fromJson.getData().getLining());

                    PublicUtil.saveUserData(act, bmap);
                    JPushInterface.init(act);
                    // The registration id is read again after init and overwrites the value that
                    // login() saved.
                    String id = JPushInterface.getRegistrationID(act);

                    PublicUtil.saveUserData(act, "registrationId", id);
                    userData = PublicUtil.getUserData(act, "USER_ID");
                    // Both calls remove every hyphen, so for a USER_ID like ab-12-cd each gives
                    // ab12cd; the set then holds one tag, the same string that is set as the
                    // alias.
                    String s = userData.replace("-", "");
                    String s1 = userData.replaceAll("-", "");
                    Set<String> stringSet = new HashSet<String>();
                    stringSet.add(s);
                    stringSet.add(s1);
                    JPushInterface.setTags(act, 1, stringSet);
                    JPushInterface.setAlias(act, 1, s1);

                    // The saved loginName is removed once a login succeeds, so a later visit no
                    // longer fills it in.
                    PublicUtil.delUserData(act, "loginName");
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    /*隐藏软键盘*/
                    imm.hideSoftInputFromWindow(login.getWindowToken(), 0);

                    // Starts the follow-up token request; only the token and updateusermac
                    // observers open MainActivity.
                    token();
                } else {
                    ToastUtil.show(act, fromJson.getMessage());
                    login.setText("登录");
                    login.setClickable(true);
                }
            } else {
                ToastUtil.show(act, modRoot.getMessage());
                login.setText("登录");
                login.setClickable(true);
            }
            dialogDismiss();
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            // A request failure hides the dialog and resets the label so the user can tap login
            // again.
            dialogDismiss();
            login.setText("登录");
            login.setClickable(true);
        }
    };


    /**
     * Reads and saves the push registration id before checking the fields, so it is stored even
     * when an empty number or code stops the request with a toast. Only when both fields are
     * filled does it change the label, show the loading dialog and call addUUID with the stored
     * loginName, the stored UUID, the typed code, the typed number and the id.
     */
    public void login() {
        String id = JPushInterface.getRegistrationID(act);
        PublicUtil.saveUserData(act, "registrationId", id);
        String name = username.getText().toString();
        String password = code.getText().toString();
        String UUID = PublicUtil.getUserData(act, "UUID");
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show(act, "手机号码不能为空");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.show(act, "验证码不能为空");
            return;
        }
        login.setText("登录中···");
        loading("正在登录中");
        subscription = NetUtil.loginApi(act).addUUID(loginName, UUID, password, name, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);

    }

    /**
     * Second step of the login chain: the token observer hands this raw response body to
     * updateusermac().
     */
    private void token() {

        subscription = NetUtil.casTokenApi(act)
                .token("1", "5syQuHi5SMNekrADx5LEbA==")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token);

    }

    /**
     * Reads the whole token body as a string and passes it on; if reading fails or the request
     * errors, the chain stops there and MainActivity opens directly.
     */
    MyObserver<ResponseBody> token = new MyObserver<ResponseBody>("WorkFragment.observerModle") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                //将服务器返回的结果存放到resultStr中
                String resultStr = responseBody.string();
                updateusermac(resultStr);

            } catch (IOException e) {
                e.printStackTrace();
                Intent intent = new Intent(act, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Intent intent = new Intent(act, MainActivity.class);
            startActivity(intent);
            finish();
        }
    };
    /**
     * Last step of the chain: the body is read and discarded, and every outcome (success, read
     * failure or request error) opens MainActivity and finishes this activity.
     */
    MyObserver<ResponseBody> updateusermac = new MyObserver<ResponseBody>("WorkFragment.observerModle") {
        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                responseBody.string();
                Intent intent = new Intent(act, MainActivity.class);
                startActivity(intent);
                finish();
            } catch (IOException e) {
                e.printStackTrace();
                Intent intent = new Intent(act, MainActivity.class);
                startActivity(intent);
                finish();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            Intent intent = new Intent(act, MainActivity.class);
            startActivity(intent);
            finish();
        }
    };

    /**
     * Sends the token text together with the UUID and ACCOUNT values from user data; the login
     * observer wrote ACCOUNT just before this step.
     */
    private void updateusermac(String result) {
        subscription = NetUtil.casTokenApi(act)
                .updateusermac(result, "5syQuHi5SMNekrADx5LEbA==", PublicUtil.getUserData(act, "UUID"), PublicUtil.getUserData(act, "ACCOUNT"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(updateusermac);
    }

    /**
     * Only reports the result of a code request with a toast; the countdown started by the click
     * is not touched here.
     */
    MyObserver<ModRoot> getCodeObserver = new MyObserver<ModRoot>("BindLoginActivity.getCodeObserver") {
        @Override
        public void onNext(ModRoot modRoot) {
            if (modRoot.getErrorCode() == 0) {
                ToastUtil.show(act, "获取验证码成功");
            } else {
                ToastUtil.show(act, modRoot.getMessage());
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            ToastUtil.show(act, "获取验证码失败");
        }
    };

    @Override
    protected void leftClick() {
        super.leftClick();
        // After the base left-click handling, posts an RxBus event with code 19999 for any
        // subscriber that listens for it.
        RxBus.getDefault().post(new MyEvent(19999));
    }

    /**
     * Requests a verification code for the given phone number; the click handler calls it only
     * after the number has passed its checks.
     */
    public void data(String name) {
        subscription = NetUtil.loginApi(act).getCode(name)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCodeObserver);
    }
}

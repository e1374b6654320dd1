/*
 * Scans a QR code for attendance sign-in: the scanned text is cut at '?' and '&', its second part
 * is sent to attendSign, and a successful reply closes the screen. The camera starts only after
 * permission request 9001 is granted. Each scan stops decoding, and every failing branch, whether
 * the code is malformed, the server rejects it, the body cannot be read or the request fails,
 * calls startSpot so the user can scan again.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.LoginOut;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.jakewharton.rxbinding.view.RxView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ScanQRCodeSignActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = ScanQRCodeActivity.class.getSimpleName();

    @BindView(R.id.zxingview)
    ZXingView zxingview;//扫描控件

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.baclclick)
    LinearLayout baclclick;

    private String tokenKey;
    private String userId;
    /**
     * Parts of the most recent scan; cleared and refilled on each scan.
     */
    private List<String> idList = new ArrayList<>();

    private MediaPlayer mediaPlayer;

    @Override
    protected int setLayout() {
        return R.layout.activity_sign_code;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        zxingview.setDelegate(this);
        reqPermission(9001, "请授予应用照相机权限", Manifest.permission.CAMERA);

        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        zxingview.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

    }

    @Override
    public void onPermissionGrant(int requestCode, boolean isGrant) {
        if (requestCode == 9001 && isGrant) {
            zxingview.startCamera();
            zxingview.showScanRect();
            zxingview.startSpot();
        }
    }

    /**
     * Vibrates, pauses decoding and plays the scan sound, releasing the previous player first,
     * before the text is checked.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        vibrate();
        zxingview.stopSpot();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.saoyisao);
        mediaPlayer.start();
        if (!TextUtils.isEmpty(result) && !result.equals("0")) {
            // Turning every '&' into '?' lets one split handle both separators: "a?id=7&x=1"
            // becomes "a?id=7?x=1" and splits into "a", "id=7" and "x=1", so "id=7" is sent.
            result = result.replace("&", "?");
            String[] s = result.split("\\?");
            // only the parts of the current scan count
            idList.clear();
            for (int i = 0; i < s.length; i++) {
                idList.add(s[i]);
            }
            // the id is the first parameter after the '?'
            if (idList.size() > 1) {
                addMeetingSign(idList.get(1));
            } else {
                // A code with no '?' or '&' yields a single part and ends up here.
                ToastUtil.show(act, "请出示正确二维码！");
                zxingview.startSpot();
            }
        } else {
            ToastUtil.show(act, "请刷新条形码");
            zxingview.startSpot();
        }
    }


    /**
     * Shows the loading dialog, builds the token from userId and tokenKey, and calls attendSign on
     * an IO thread, delivering the reply to addobserver on the main thread.
     */
    public void addMeetingSign(String s) {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);

        subscription = NetUtil.api(act).
                attendSign(token, s).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(addobserver);//添加数据请求订阅
    }

    /**
     * Parses the body as LoginOut; only a "success" status closes the screen.
     */
    MyObserver<ResponseBody> addobserver = new MyObserver<ResponseBody>("MyLaunchDetailActivity.addobserver") {
        @Override
        public void onNext(ResponseBody root) {
            try {
                dialogDismiss();
                String s = root.string();
                LoginOut loginOut = new Gson().fromJson(s, LoginOut.class);
                if (loginOut.getStatus().equals("success")) {
                    ToastUtil.show(act, "签到成功！");
                    finish();
                } else {
                    ToastUtil.show(act, loginOut.getMessage());
                    zxingview.startSpot();
                }
            } catch (IOException e) {
                e.printStackTrace();
                zxingview.startSpot();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
            zxingview.startSpot();
        }
    };

    @Override
    public void onScanQRCodeOpenCameraError() {
        // Camera errors are only logged.
        Log.e(TAG, "打开相机出错");
    }

    /**
     * Vibrates for 200 ms when a vibrator service is available.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        // Bus id 20000 shows the no-project prompt and 19999 closes the screen; other ids are
        // ignored.
        switch (event.getBus_id()) {
            case 20000://无项目信息
                ExampleUtil.showNoProject(act);
                break;
            case 19999://关闭界面
                finish();
                break;
        }
    }
}

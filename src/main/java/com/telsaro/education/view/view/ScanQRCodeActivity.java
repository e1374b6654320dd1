/*
 * Takes a barcode or QR code, either from the camera or typed into a text field, and either hands
 * it straight back to the caller or looks up the goods it names. When the launching Intent's
 * "FROM" extra is "ITEM", the code is returned at once as the "code" result extra. Otherwise
 * goodsStorage queries the server, and if rows come back it opens InputInformationActivity for
 * request 1001. Each camera scan stops decoding, and each branch shown that neither closes the
 * screen nor opens another one calls startSpot so scanning resumes. The camera starts only after
 * the permission requested in init is granted to onPermissionGrant.
 */
package com.telsaro.education.view.view;

import android.Manifest;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.telsaro.baselib.util.ModRoot;
import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.telsaro.education.view.model.GoodInfo;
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

public class ScanQRCodeActivity extends BaseActivity implements QRCodeView.Delegate {
    private static final String TAG = ScanQRCodeActivity.class.getSimpleName();

    @BindView(R.id.zxingview)
    ZXingView zxingview;//扫描控件

    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.baclclick)
    LinearLayout baclclick;
    @BindView(R.id.input_code)
    TextView input_code;
    @BindView(R.id.input_sao_code)
    TextView input_sao_code;
    @BindView(R.id.sur)
    SurfaceView sur;
    @BindView(R.id.et_input_code)
    EditText et_input_code;

    /**
     * Read from saved user data in init and combined with tokenKey by AesUtil.createToken into the
     * token sent with every request.
     */
    private String tokenKey;
    private String userId;
    /**
     * Last trimmed code typed into et_input_code.
     */
    private String inputCode;

    /**
     * Value of the "FROM" extra; "ITEM" makes both the typed and the scanned path return the code
     * instead of querying it.
     */
    private String from;

    /**
     * Single player for the scan sound; it is replaced on every scan and stopped and released in
     * onDestroy.
     */
    private MediaPlayer mediaPlayer;
    /**
     * The goodId handed back by request 1001 and forwarded in this screen's result.
     */
    private String googId;

    @Override
    protected int setLayout() {
        return R.layout.fragment_scanqrcode;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ExampleUtil.setBarColor(act);
        tokenKey = PublicUtil.getUserData(act, "TOKEN");
        userId = PublicUtil.getUserData(act, "USER_ID");
        from = getIntent().getStringExtra("FROM");
        // Scan results now arrive in onScanQRCodeSuccess and camera failures in
        // onScanQRCodeOpenCameraError.
        zxingview.setDelegate(this);
        // Drawable alpha runs from 0 to 255, so 50 leaves the field background at about a fifth of
        // full opacity.
        et_input_code.getBackground().setAlpha(50);
        // The camera is not opened here; onPermissionGrant opens it once request 9001 is granted.
        reqPermission(9001, "请授予应用照相机权限", Manifest.permission.CAMERA);

        RxView.clicks(baclclick).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                finish();
            }
        });
        // Switches to typed entry: the scanner view is hidden, the SurfaceView, text field and the
        // button back to scanning are shown, and this button hides itself.
        RxView.clicks(input_code).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                zxingview.setVisibility(View.GONE);
                sur.setVisibility(View.VISIBLE);
                et_input_code.setVisibility(View.VISIBLE);
                input_sao_code.setVisibility(View.VISIBLE);
                input_code.setVisibility(View.GONE);
            }
        });
        // Reverses the toggle above, so exactly one of input_code and input_sao_code is visible at
        // a time.
        RxView.clicks(input_sao_code).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                zxingview.setVisibility(View.VISIBLE);
                sur.setVisibility(View.GONE);
                et_input_code.setVisibility(View.GONE);
                input_code.setVisibility(View.VISIBLE);
                input_sao_code.setVisibility(View.GONE);
            }
        });
        et_input_code.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action submits, and returning false leaves the action
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    inputCode = v.getText().toString().trim();
                    // Input made only of spaces trims to empty and just shows a prompt.
                    if (TextUtils.isEmpty(inputCode)) {
                        ToastUtil.show(act, "请输入条码编号");
                    } else {
                        if ("ITEM".equals(from)) {
                            Intent intent = new Intent();
                            intent.putExtra("code", inputCode);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            goodsStorage(inputCode);
                        }
                    }
                }
                return false;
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
        // A denied request leaves the scanner idle; on a grant the preview is opened, the scan
        // frame drawn and decoding started, in that order.
        if (requestCode == 9001 && isGrant) {
            zxingview.startCamera();
            zxingview.showScanRect();
            zxingview.startSpot();
        }
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Decoding is paused so the code is not reported again while it is handled.
        vibrate();
        zxingview.stopSpot();
        // The old player is released before a new one is created, so each scan holds at most one
        // player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, R.raw.saoyisao);
        mediaPlayer.start();
        // A result of "0" is rejected the same way as an empty one, and scanning restarts.
        if (!TextUtils.isEmpty(result) && !result.equals("0")) {
            if ("ITEM".equals(from)) {
                Intent intent = new Intent();
                intent.putExtra("code", result);
                setResult(RESULT_OK, intent);
                finish();
            } else {
                goodsStorage(result);
            }
        } else {
            ToastUtil.show(act, "请刷新条形码");
            zxingview.startSpot();
        }
    }

    /**
     * Shows the loading dialog, builds the request token and calls findAllByGoodsInfo with the
     * code as its last argument, running the call on an IO thread and delivering the reply to
     * suiobserver on the main thread.
     */
    public void goodsStorage(String s) {
        loading("正在加载中");
        String token = AesUtil.createToken(act, userId, tokenKey);

        subscription = NetUtil.api(act).
                findAllByGoodsInfo(token, 1, 1, "", "", "", s).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(suiobserver);//添加数据请求订阅
    }

    /**
     * Handles the goods lookup: a non-zero errorCode shows the server message; otherwise the root
     * is turned into GoodInfo by a Gson JSON round trip and its status and rows decide the next
     * step. The dialog is dismissed on each branch.
     */
    MyObserver<ModRoot> suiobserver = new MyObserver<ModRoot>("ScanQRCodeActivity.observer") {
        @Override
        public void onNext(ModRoot root) {
            if (root.getErrorCode() == 0) {
                dialogDismiss();
                GoodInfo goodInfo = new Gson().fromJson(new Gson().toJson(root), GoodInfo.class);
                if (goodInfo.getStatus().equals("success")) {
                    // Only a non-empty row list opens InputInformationActivity, passing the whole
                    // reply as the "goodInfo" JSON extra; an empty list shows a message and
                    // resumes scanning.
                    if (goodInfo.getData().getRows().size() > 0) {
                        Intent intent = new Intent(act, InputInformationActivity.class);
                        intent.putExtra("goodInfo", new Gson().toJson(root));
                        startActivityForResult(intent, 1001);
                    } else {
                        ToastUtil.show(act, "未扫描到数据");
                        zxingview.startSpot();
                    }
                } else {
                    ToastUtil.show(act, goodInfo.getMessage());
                    zxingview.startSpot();
                }
            } else {
                dialogDismiss();
                ToastUtil.show(act, root.getMessage());
                zxingview.startSpot();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
            ToastUtil.show(act, "查询条形码失败！");
            zxingview.startSpot();
        }
    };

    /**
     * Sends the code to attendSign and reports the reply through addobserver.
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
     * Reads the raw body as a string and parses it as LoginOut; the result is only shown as a
     * toast, and an IOException while reading the body is only printed.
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
                } else {
                    ToastUtil.show(act, loginOut.getMessage());
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
            dialogDismiss();
        }
    };

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    /**
     * Vibrates for 200 ms; the null check skips vibration when the system service is missing.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(200);
        }
    }

    @Override
    protected void onMainEvent(MyEvent event) {
        switch (event.getBus_id()) {
            case 20000://无项目信息
                ExampleUtil.showNoProject(act);
                break;
            case 19999://关闭界面
                finish();
                break;
        }
    }

    /**
     * Request 1001 without a returned Intent resumes scanning. With one, the goodId is forwarded as the result
     * with RESULT_OK and this screen closes. The WarehousActivity Intent serves only as result
     * data here and is never started.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 1001:
                    googId = data.getStringExtra("goodId");
                    Intent intent = new Intent(act, WarehousActivity.class);
                    intent.putExtra("goodId", googId);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }
        } else if (requestCode == 1001) {
            zxingview.startSpot();
        }
    }

}

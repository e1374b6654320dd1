/*
 * Fetches the sign-in QR content for the id passed in the fragment arguments and shows it as a QR
 * image. init reads the stored credentials and id, then requests the QR content at once. The
 * observer parses the "data" field on the main thread and draws a square QR bitmap at half the
 * screen width with the app logo. It then dismisses the loading dialog on success, on a parsing or
 * drawing failure, and on a network error.
 */
package com.telsaro.education.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.telsaro.baselib.util.MyObserver;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.util.ToastUtil;
import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.view.BaseFragment;
import com.telsaro.education.view.R;
import com.telsaro.education.view.util.AesUtil;
import com.telsaro.education.view.util.ExampleUtil;
import com.telsaro.education.view.util.NetUtil;
import com.telsaro.education.view.util.QrCodeUtil;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description ：扫码签到界面
 */
public class CheckCodeFragment extends BaseFragment {

    @BindView(R.id.iv_img)
    ImageView iv_img;

    /**
     * Combined by AesUtil.createToken into the request token.
     */
    private String tokenKey, userId;
    private String id;        //签到id

    @Override
    protected int setLayout() {
        return R.layout.activity_check_code_sign;
    }

    /**
     * 初始化 配置
     */
    @Override
    protected void init(Bundle savedInstanceState) {

        tokenKey = PublicUtil.getUserData(ctx, "TOKEN");
        userId = PublicUtil.getUserData(ctx, "USER_ID");

        id = getArguments().getString("id");

        //获取二维码
        getMeetingSignQrcode();
    }


    /**
     * 获取扫码签到二维码
     */
    public void getMeetingSignQrcode() {
        // The dialog is dismissed by the observer on every outcome: success, caught exception or
        // onError.
        loading("正在获取中");
        String token = AesUtil.createToken(ctx, userId, tokenKey);
        subscription = NetUtil.api(ctx).getMeetingSignQrcode(token, id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
    }

    MyObserver<ResponseBody> observer = new MyObserver<ResponseBody>("CheckCodeFragment.observer") {

        @Override
        public void onNext(ResponseBody responseBody) {
            try {
                String result = responseBody.string();

                JSONObject jsonObject = new JSONObject(result);
                // The "data" field holds the text encoded into the QR code. If it is missing, the
                // exception is caught below, where the loading dialog is dismissed and a message
                // is shown.
                String content = jsonObject.getString("data");

                // The QR side is half the display width in pixels; a 1080 px wide screen gives a
                // 540 by 540 bitmap.
                WindowManager wm = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics outMetrics = new DisplayMetrics();
                wm.getDefaultDisplay().getMetrics(outMetrics);
                int width = outMetrics.widthPixels;
                // The logo is decoded from a drawable and passed to QrCodeUtil together with the
                // content and size.
                Bitmap logo = BitmapFactory.decodeResource(ctx.getResources(), R.drawable.login_app);
                Bitmap qrCode = QrCodeUtil.createQRCode(content, width / 2, width / 2, logo);

                iv_img.setImageBitmap(qrCode);

                dialogDismiss();
            } catch (Exception e) {
                e.printStackTrace();
                dialogDismiss();
                ToastUtil.show(ctx, "获取二维码失败");
            }

        }

        @Override
        public void onError(Throwable e) {
            // A network error only closes the dialog here; the image stays as it was.
            super.onError(e);
            dialogDismiss();
        }

    };

    @Override
    protected void onMainEvent(MyEvent event) {
        // A bus event with id 20000 makes ExampleUtil.showNoProject run; other ids are ignored.
        switch (event.getBus_id()) {
            case 20000:
                ExampleUtil.showNoProject(ctx);
                break;
        }
    }


}

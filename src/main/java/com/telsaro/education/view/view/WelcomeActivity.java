/*
 * Launch screen that moves on, after one second or on a tap, to the login-binding screen or the
 * main screen. Before that it asks the window to draw into the display cutout, once through a flag
 * call made by reflection and once through the platform setting from Android P onward. Which
 * screen comes next depends only on whether the stored token is empty.
 */
package com.telsaro.education.view.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.baselib.view.BaseActivity;
import com.telsaro.education.view.R;
import com.jakewharton.rxbinding.view.RxView;

import java.lang.reflect.Method;
import java.util.Timer;
import java.util.TimerTask;

import rx.functions.Action1;

/**
 * 欢迎界面
 */
public class WelcomeActivity extends BaseActivity {

        @BindView(R.id.welcome)
        RelativeLayout welcome;

        @Override
        protected int setLayout() {
                return R.layout.activity_welcome;
        }

        @Override
        protected void init(Bundle savedInstanceState) {
                setMIUINotch();
                setGoogleNotch();
                // A one-shot delay of 1000 ms before the screen is left automatically; the tap
                // handler below cancels it.
                Timer timer = new Timer();
                timer.schedule(new TimerTask() {
                
                        @Override
                        public void run() {
                                imgClick();
                        }
                }, 1000);

                RxView.clicks(welcome).subscribe(new Action1<Void>() {
                        @Override
                        public void call(Void aVoid) {
                                // the timer would open the next screen a second time
                                timer.cancel();
                                imgClick();
                        }
                });
        }

        private void imgClick() {
                // An empty stored token sends the user to BindLoginActivity; any non-empty token
                // goes straight to MainActivity.
                if (TextUtils.isEmpty(PublicUtil.getUserData(act, "TOKEN"))) {
                        Intent it = new Intent(act, BindLoginActivity.class);
                        startActivity(it);
                } else {
                        startActivity(new Intent(act, MainActivity.class));
                }
                // finish removes this screen, so pressing Back on the next screen does not return
                // here.
                finish();
        }

        private void setMIUINotch() {
                try {
                        // The three flags are combined with OR and passed to addExtraFlags, which
                        // is found by reflection; where it is missing the exception is logged and
                        // startup goes on.
                        final int FLAG_NOTCH_SUPPORT = 0x00000100;
                        final int FLAG_NOTCH_PORTRAIT = 0x00000200;
                        final int FLAG_NOTCH_LANDSCAPE = 0x00000400;
                        Method addExtraFlags = Window.class.getMethod("addExtraFlags", int.class);
                        addExtraFlags.invoke(getWindow(), FLAG_NOTCH_SUPPORT | FLAG_NOTCH_PORTRAIT | FLAG_NOTCH_LANDSCAPE);
                } catch (Exception e) {
                        Log.i("launch", "addExtraFlags not found.");
                }
        }


        private void setGoogleNotch() {
                // The cutout mode field exists only from API 28, so older versions skip this step.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
                        // Short-edges mode lets content extend into the cutout area along the
                        // short edges of the screen.
                        layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                        getWindow().setAttributes(layoutParams);
                }
        }
}

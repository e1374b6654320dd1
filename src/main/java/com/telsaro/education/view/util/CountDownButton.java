/*
 * A button that counts down before it can be pressed again. startCount disables it and starts a
 * 60-second timer that rewrites its text every second. When the timer finishes, the button gets
 * its saved text back and is enabled again. Leaving the window cancels the timer.
 */
package com.telsaro.education.view.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * The "get code" button: startCount disables it for 60 seconds and shows the seconds left, then
 * gives back its own text.
 */
public class CountDownButton extends AppCompatButton {
    /**
     * The countdown length in milliseconds; the ticks come every 1000 ms.
     */
    private static final long TOTAL = 60 * 1000L;
    private CharSequence normalText;
    private CountDownTimer timer;

    public CountDownButton(Context context) {
        super(context);
    }

    public CountDownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startCount() {
        // While a countdown runs, a second call returns here, so the text saved first is not
        // overwritten by the countdown text.
        if (timer != null) {
            return;
        }
        normalText = getText();
        setEnabled(false);
        timer = new CountDownTimer(TOTAL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining milliseconds up to whole seconds. For example, 59,400 ms
                // gives 60 and 400 ms gives 1.
                setText((millisUntilFinished + 999) / 1000 + "秒后重新获取");
            }

            @Override
            public void onFinish() {
                // Clearing the timer lets a later startCount begin a new countdown.
                timer = null;
                setText(normalText);
                setEnabled(true);
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }
}

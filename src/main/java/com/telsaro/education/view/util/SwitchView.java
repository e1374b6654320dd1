/*
 * A custom-drawn on/off switch. A tap either toggles the state directly or, when a listener is
 * set, only reports the requested change. The listener must then call setOpened itself. onDraw
 * paints a track and a knob from the current state.
 */
package com.telsaro.education.view.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off switch. A tap asks the listener to toggle (toggleToOn / toggleToOff), and the listener
 * decides with setOpened; without a listener the tap toggles it directly.
 */
public class SwitchView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean opened;
    private OnStateChangedListener listener;

    public SwitchView(Context context) {
        this(context, null);
    }

    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // With a listener set, a tap does not change the state. The view waits for setOpened.
        setOnClickListener(v -> {
            if (listener == null) {
                setOpened(!opened);
            } else if (opened) {
                listener.toggleToOff(this);
            } else {
                listener.toggleToOn(this);
            }
        });
    }

    /**
     * No listener is called here, so code can set the state without starting the toggle cycle.
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        invalidate();
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // With no size from the parent, the default is 50x30 dp, for example 150x90 px at density
        // 3.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        paint.setColor(opened ? Color.parseColor("#4CD864") : Color.parseColor("#E3E3E3"));
        rect.set(0, 0, w, h);
        // Corner radii of half the height make the track a pill shape.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(Color.WHITE);
        // The knob is 2 px smaller in radius than half the height, which leaves a thin rim of the
        // track around it.
        float r = h / 2 - 2;
        // The knob centre is half a height in from the left (off) or from the right (on).
        canvas.drawCircle(opened ? w - h / 2 : h / 2, h / 2, r, paint);
    }

    public interface OnStateChangedListener {
        void toggleToOn(SwitchView view);

        void toggleToOff(SwitchView view);
    }
}

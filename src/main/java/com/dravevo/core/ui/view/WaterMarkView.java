/*
 * Draws the configured text over and over, tilted 30 degrees, on a translucent surface that sits
 * above the window. It redraws when a config is set and when the surface is created or resized.
 * Each redraw clears the surface and repaints the whole tiling, and nothing is drawn until a
 * config with text and a valid surface both exist.
 */
package com.dravevo.core.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dravevo.core.model.WaterMarkConfig;

/**
 * 盖在网页上的水印：按配置的文字斜向平铺
 */
public class WaterMarkView extends SurfaceView implements SurfaceHolder.Callback {
    private WaterMarkConfig mConfig;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WaterMarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Placing the surface on top, together with the translucent format, lets the text show
        // over the content while the cleared pixels stay see-through.
        setZOrderOnTop(true);
        getHolder().setFormat(PixelFormat.TRANSLUCENT);
        getHolder().addCallback(this);
        // Alpha 40 of 255 gives faint black text. The size is 14 scaled pixels, so it follows the
        // user's font scale.
        mPaint.setColor(Color.argb(40, 0, 0, 0));
        mPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void updateWaterMarkConfig(WaterMarkConfig config) {
        mConfig = config;
        drawWaterMark();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        drawWaterMark();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        drawWaterMark();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }

    private void drawWaterMark() {
        if (mConfig == null || mConfig.getText() == null || !getHolder().getSurface().isValid()) {
            return;
        }
        Canvas canvas = getHolder().lockCanvas();
        if (canvas == null) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // The canvas is rotated about the view's centre. Tiling then runs from minus one to plus
        // two view sizes on each axis, so the tilted grid still reaches the corners.
        canvas.rotate(-30, getWidth() / 2f, getHeight() / 2f);
        float step = mPaint.measureText(mConfig.getText()) * 2;
        // A step is twice the text width, with rows half a step apart and columns one step apart.
        // For text 100 px wide, that puts rows every 100 px and columns every 200 px. Empty text
        // gives a step of 0, and the guard skips drawing rather than loop.
        for (float y = -getHeight(); step > 0 && y < getHeight() * 2; y += step / 2) {
            for (float x = -getWidth(); x < getWidth() * 2; x += step) {
                canvas.drawText(mConfig.getText(), x, y, mPaint);
            }
        }
        getHolder().unlockCanvasAndPost(canvas);
    }
}

/*
 * A view that draws a list of Segment values as coloured rectangles along its width. onDraw finds
 * the overall minimum and maximum, maps each segment onto the width with one shared scale, and may
 * round its ends. It can also write each segment's description under it. Every setter triggers a
 * redraw.
 */
package com.telsaro.education.view.util.SegmentBar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A horizontal bar of coloured segments, scaled from the smallest segment start to the largest
 * segment end; later segments are drawn over earlier ones.
 */
public class SegmentedBarView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<Segment> segments = new ArrayList<>();
    /** 0: square ends, otherwise rounded ends. */
    private int sideStyle;
    /** 0: the side style applies to the bar's two ends, otherwise to every segment. */
    private int segmentSideRule;
    /**
     * Pixels taken off the right end of every segment, so neighbouring segments show a gap.
     */
    private int gapWidth;
    private boolean showDescriptionText;

    public SegmentedBarView(Context context) {
        super(context);
    }

    public SegmentedBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSideStyle(int sideStyle) {
        this.sideStyle = sideStyle;
        invalidate();
    }

    public void setSegmentSideRule(int segmentSideRule) {
        this.segmentSideRule = segmentSideRule;
        invalidate();
    }

    public void setGapWidth(int gapWidth) {
        this.gapWidth = gapWidth;
        invalidate();
    }

    public void setShowDescriptionText(boolean showDescriptionText) {
        this.showDescriptionText = showDescriptionText;
        invalidate();
    }

    public void setSegments(List<Segment> segments) {
        this.segments = segments;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A null or empty list draws nothing.
        if (segments == null || segments.isEmpty()) {
            return;
        }
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Segment s : segments) {
            min = Math.min(min, s.minValue);
            max = Math.max(max, s.maxValue);
        }
        // One scale for all segments. Segments 0–30 and 30–100 in 700 px give 7 px per unit, so
        // the first spans 0 to 210 before the gap. If every value is equal, the scale is 0 and all
        // segments collapse to zero width at the left.
        float scale = max > min ? getWidth() / (max - min) : 0;
        // With descriptions shown, the bar takes the top half and the text uses the bottom half.
        float barHeight = showDescriptionText ? getHeight() / 2f : getHeight();
        float radius = sideStyle == 0 ? 0 : barHeight / 2;
        for (Segment s : segments) {
            float left = (s.minValue - min) * scale;
            float right = (s.maxValue - min) * scale - gapWidth;
            // The gap cannot flip a segment narrower than gapWidth. Such a segment shrinks to zero
            // width instead.
            RectF rect = new RectF(left, 0, Math.max(left, right), barHeight);
            paint.setColor(s.color);
            // Under rule 0, only segments touching the overall minimum or maximum are rounded.
            boolean rounded = segmentSideRule != 0 || s.minValue == min || s.maxValue == max;
            canvas.drawRoundRect(rect, rounded ? radius : 0, rounded ? radius : 0, paint);
            if (showDescriptionText && s.descriptionText != null) {
                paint.setColor(Color.DKGRAY);
                paint.setTextSize(barHeight * 0.8f);
                // The text baseline sits at the bottom of the view, starting at the segment's left
                // edge, with a size of 80% of the bar height.
                canvas.drawText(s.descriptionText, left, getHeight(), paint);
            }
        }
    }
}

// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served):
// a bar chart view. It holds the BarData and the axis, legend and description settings and draws
// the bars, their values, the category labels and the legend (no touch gestures: the zoom and drag
// switches are only kept).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Redraws the whole chart in onDraw from the stored BarData and axis settings, with no touch
 * handling. Unlike the library's BarChart, it draws no description, no value-axis labels or
 * value-axis grid lines, and nothing from the right axis. The left axis supplies only its limits
 * and its line.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private Description description = new Description();
    private BarData data;
    private boolean drawGridBackground = true;
    private boolean drawBarShadow;
    private boolean drawBorders;
    private boolean highlightFullBar;
    private boolean doubleTapToZoom = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean pinchZoom;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    /**
     * Stored but never drawn, unlike the library, which draws an enabled description's text on the
     * chart.
     */
    public void setDescription(Description description) {
        this.description = description;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() {
        return data;
    }

    public BarData getBarData() {
        return data;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    /**
     * This flag and the gesture switches below are only stored, unlike the library: taps never
     * highlight a bar, and the chart never drags, zooms or pinches.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        doubleTapToZoom = enabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleXEnabled = enabled;
        scaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Bars grow from the left edge (HorizontalBarChart) instead of from the bottom. */
    protected boolean isHorizontal() {
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getDataSetCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(12 * density);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        RectF content = new RectF(getPaddingLeft() + 8 * density, getPaddingTop() + 8 * density,
                getWidth() - getPaddingRight() - 8 * density, getHeight() - getPaddingBottom() - 8 * density);
        content.top = drawLegend(canvas, content);

        // category axis range (x), from the settings or from the bars
        float dataXMin = Float.MAX_VALUE;
        float dataXMax = -Float.MAX_VALUE;
        float dataYMax = 0;
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                dataXMin = Math.min(dataXMin, e.getX());
                dataXMax = Math.max(dataXMax, e.getX());
                dataYMax = Math.max(dataYMax, e.getY());
            }
        }
        float half = data.getBarWidth() / 2f;
        float xMin = Float.isNaN(xAxis.getAxisMinimum()) ? dataXMin - half : xAxis.getAxisMinimum();
        float xMax = Float.isNaN(xAxis.getAxisMaximum()) ? dataXMax + half + xAxis.getSpaceMax() : xAxis.getAxisMaximum();
        // Unlike the library, which derives both ends from the data, the bottom defaults to 0 and
        // the top to 15% above the largest value (a largest value of 20 gives 23).
        float yMin = Float.isNaN(axisLeft.getAxisMinimum()) ? 0 : axisLeft.getAxisMinimum();
        float yMax = Float.isNaN(axisLeft.getAxisMaximum()) ? dataYMax * 1.15f : axisLeft.getAxisMaximum();
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }

        // category labels beside (horizontal) or under (vertical) the bars
        paint.setTextSize(xAxis.getTextSize() * density);
        float step = xAxis.getGranularity() > 0 ? xAxis.getGranularity() : 1;
        float labelRoom = 0;
        if (xAxis.isEnabled()) {
            for (float v = xMin; v < xMax; v += step) {
                String label = xAxis.getValueFormatter().getFormattedValue(labelValue(v, step));
                labelRoom = Math.max(labelRoom, isHorizontal() ? paint.measureText(label) : paint.getTextSize());
            }
            labelRoom += 4 * density;
            if (isHorizontal()) {
                content.left += labelRoom;
            } else {
                content.bottom -= labelRoom;
            }
        }
        if (drawGridBackground) {
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content.left, content.top, content.right, content.bottom, paint);
        }
        if (xAxis.isEnabled()) {
            paint.setColor(Color.DKGRAY);
            paint.setTextAlign(isHorizontal() ? Paint.Align.RIGHT : Paint.Align.CENTER);
            for (float v = xMin; v < xMax; v += step) {
                float pos = place(labelValue(v, step), xMin, xMax, content);
                String label = xAxis.getValueFormatter().getFormattedValue(labelValue(v, step));
                if (isHorizontal()) {
                    canvas.drawText(label, content.left - 4 * density, pos + paint.getTextSize() / 3, paint);
                } else {
                    canvas.drawText(label, pos, content.bottom + labelRoom - 2 * density, paint);
                }
            }
        }
        paint.setColor(Color.LTGRAY);
        if (xAxis.isDrawGridLinesEnabled()) {
            paint.setStrokeWidth(xAxis.getGridLineWidth() * density);
            for (float v = xMin; v <= xMax; v += step) {
                acrossValues(canvas, place(v, xMin, xMax, content), content);
            }
        }
        paint.setStrokeWidth(density);
        if (xAxis.isDrawAxisLineEnabled()) {
            acrossCategories(canvas, isHorizontal() ? content.left : content.bottom, content);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            acrossValues(canvas, isHorizontal() ? content.top : content.left, content);
        }
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(content.left, content.top, content.right, content.bottom, paint);
            paint.setStyle(Paint.Style.FILL);
        }

        // the bars, each from yMin to its value, and their values
        for (IBarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                float from = place(e.getX() - half, xMin, xMax, content);
                float to = place(e.getX() + half, xMin, xMax, content);
                if (drawBarShadow) {
                    paint.setColor(Color.rgb(215, 215, 215));
                    bar(canvas, from, to, yMax, yMin, yMax, content);
                }
                paint.setColor(set.getColor());
                float end = bar(canvas, from, to, e.getY(), yMin, yMax, content);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * density);
                    // Printed with String.valueOf, so 12 gives "12.0", rather than through a value
                    // formatter as in the library.
                    String value = String.valueOf(e.getY());
                    if (isHorizontal()) {
                        paint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(value, end + 2 * density, (from + to) / 2 + paint.getTextSize() / 3, paint);
                    } else {
                        paint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(value, (from + to) / 2, end - 2 * density, paint);
                    }
                }
            }
        }
    }

    /** With centred labels a label sits in the middle of its step. */
    private float labelValue(float v, float step) {
        return xAxis.isCenterAxisLabelsEnabled() ? v + step / 2 : v;
    }

    /** Screen position of a category-axis value. */
    private float place(float x, float xMin, float xMax, RectF content) {
        float f = (x - xMin) / (xMax - xMin);
        return isHorizontal() ? content.top + f * content.height() : content.left + f * content.width();
    }

    /** Draws a bar between two category positions up to value y; returns where the bar ends. */
    private float bar(Canvas canvas, float from, float to, float y, float yMin, float yMax, RectF content) {
        // Values below yMin give an empty bar at the baseline, unlike the library, which draws
        // negative bars the other way from zero.
        float f = (Math.max(y, yMin) - yMin) / (yMax - yMin);
        if (isHorizontal()) {
            float end = content.left + f * content.width();
            canvas.drawRect(content.left, from, end, to, paint);
            return end;
        }
        float end = content.bottom - f * content.height();
        canvas.drawRect(from, end, to, content.bottom, paint);
        return end;
    }

    /** A line over the whole value range at a category-axis screen position. */
    private void acrossValues(Canvas canvas, float pos, RectF content) {
        if (isHorizontal()) {
            canvas.drawLine(content.left, pos, content.right, pos, paint);
        } else {
            canvas.drawLine(pos, content.top, pos, content.bottom, paint);
        }
    }

    /** A line over all categories at a value-axis screen position. */
    private void acrossCategories(Canvas canvas, float pos, RectF content) {
        if (isHorizontal()) {
            canvas.drawLine(pos, content.top, pos, content.bottom, paint);
        } else {
            canvas.drawLine(content.left, pos, content.right, pos, paint);
        }
    }

    /** Draws the legend in one centred row above the content; returns the content's new top. */
    private float drawLegend(Canvas canvas, RectF content) {
        float textSize = legend.getTextSize() * density;
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float gap = 6 * density;
        float width = 0;
        for (IBarDataSet set : data.getDataSets()) {
            width += set.getFormSize() * density + gap + paint.measureText(set.getLabel()) + 2 * gap;
        }
        float x = content.centerX() - width / 2;
        float baseline = content.top + textSize;
        for (IBarDataSet set : data.getDataSets()) {
            float form = set.getFormSize() * density;
            paint.setColor(set.getColor());
            canvas.drawCircle(x + form / 2, baseline - textSize / 3, form / 2, paint);
            x += form + gap;
            paint.setColor(Color.DKGRAY);
            canvas.drawText(set.getLabel(), x, baseline, paint);
            x += paint.measureText(set.getLabel()) + 2 * gap;
        }
        return legend.isDrawInsideEnabled() ? content.top : baseline + gap;
    }
}

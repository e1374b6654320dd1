// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served):
// the settings shared by the x and y axes. NaN limits mean "from the data".
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Unlike the library, the axis limits start as NaN and their getters return it until set, where
 * the library gives a range computed from the data. Sizes stay in dp with no clamping or
 * conversion to pixels, and the default formatter gives String.valueOf (1 gives "1.0").
 */
public abstract class AxisBase {
    private boolean enabled = true;
    private boolean drawAxisLine = true;
    private boolean drawGridLines = true;
    private boolean centerAxisLabels;
    private float axisMinimum = Float.NaN;
    private float axisMaximum = Float.NaN;
    private float granularity = 1f;
    private float gridLineWidth = 1f;
    private float spaceMax;
    private float textSize = 10f;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setDrawAxisLine(boolean drawAxisLine) {
        this.drawAxisLine = drawAxisLine;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public void setCenterAxisLabels(boolean centerAxisLabels) {
        this.centerAxisLabels = centerAxisLabels;
    }

    public void setAxisMinimum(float axisMinimum) {
        this.axisMinimum = axisMinimum;
    }

    public void setAxisMaximum(float axisMaximum) {
        this.axisMaximum = axisMaximum;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    /** In dp. */
    public void setGridLineWidth(float gridLineWidth) {
        this.gridLineWidth = gridLineWidth;
    }

    /** Extra room after the largest value, in axis units. */
    public void setSpaceMax(float spaceMax) {
        this.spaceMax = spaceMax;
    }

    /** In dp. */
    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public float getAxisMinimum() {
        return axisMinimum;
    }

    public float getAxisMaximum() {
        return axisMaximum;
    }

    public float getGranularity() {
        return granularity;
    }

    public float getGridLineWidth() {
        return gridLineWidth;
    }

    public float getSpaceMax() {
        return spaceMax;
    }

    public float getTextSize() {
        return textSize;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}

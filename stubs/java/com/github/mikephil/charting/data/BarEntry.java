// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served):
// one bar: its place x on the category axis and its value y.
package com.github.mikephil.charting.data;

public class BarEntry {
    private float x;
    private final float y;

    public BarEntry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    /** BarData.groupBars moves the bars of a group side by side. */
    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}

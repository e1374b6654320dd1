package com.telsaro.education.view.util.SegmentBar;

/**
 * One coloured stretch [minValue, maxValue] of a SegmentedBarView, with its description.
 */
public class Segment {
    final float minValue;
    final float maxValue;
    final String descriptionText;
    final int color;

    public Segment(float minValue, float maxValue, String descriptionText, int color) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.descriptionText = descriptionText;
        this.color = color;
    }
}

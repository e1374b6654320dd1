// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served):
// a value axis (left or right).
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}

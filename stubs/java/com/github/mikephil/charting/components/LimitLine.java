// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served):
// a limit line; the app only declares a field of this type and never sets one.
package com.github.mikephil.charting.components;

public class LimitLine {
}

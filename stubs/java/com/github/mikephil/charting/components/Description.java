// Stand-in for MPAndroidChart v3.1.0 (com.github.mikephil.charting, not served):
// the chart's description text; the app only switches it off.
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}

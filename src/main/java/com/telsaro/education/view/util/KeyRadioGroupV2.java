/*
 * A radio group whose RadioButtons can sit in nested layouts. After inflation, hook walks the
 * whole view tree and gives each RadioButton a listener. When a button becomes checked, check
 * unchecks every other RadioButton in the tree and then notifies the group's listener with that
 * button's id.
 */
package com.telsaro.education.view.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose RadioButtons may sit at any depth (rows of the layout): checking one
 * unchecks the others and reports its id.
 */
public class KeyRadioGroupV2 extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(KeyRadioGroupV2 group, int checkedId);
    }

    private OnCheckedChangeListener listener;
    /**
     * Set during the sweep in check, so checked-state callbacks caused by the sweep itself never
     * start another check.
     */
    private boolean updating;

    public KeyRadioGroupV2(Context context) {
        super(context);
    }

    public KeyRadioGroupV2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the children present after inflation are hooked. RadioButtons added later are not
        // grouped.
        hook(this);
    }

    private void hook(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // A RadioButton can hold only one checked-change listener. Setting one on a button
            // after inflation replaces this hook and takes the button out of the group.
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                        // Unchecking events are ignored. Only a button turning on drives the
                        // group.
                        if (isChecked && !updating) {
                            check(button);
                        }
                    }
                });
            } else if (child instanceof ViewGroup) {
                hook((ViewGroup) child);
            }
        }
    }

    private void check(CompoundButton checked) {
        updating = true;
        uncheckOthers(this, checked);
        updating = false;
        if (listener != null) {
            // The listener runs after the sweep, so it sees exactly one checked button among the
            // hooked ones.
            listener.onCheckedChanged(this, checked.getId());
        }
    }

    private void uncheckOthers(ViewGroup parent, CompoundButton checked) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Compared by identity, so the button just checked stays on while all others, at any
            // depth, are turned off.
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}

/*
 * Keeps the right compound drawable in step with focus and content. A TextWatcher and a focus
 * listener both call showIcon, which swaps only the right slot and keeps the left, top and bottom
 * drawables. onTouchEvent treats a release inside the right padding area, while an icon is shown
 * there, as a tap on the clear icon.
 */
package com.telsaro.baselib.view.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * An EditText with a clear icon at its right end while it has focus and text; a tap on the icon
 * empties it.
 */
public class DeleteEditText extends AppCompatEditText {
    private Drawable deleteIcon;

    public DeleteEditText(Context context) {
        super(context);
        init();
    }

    public DeleteEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        deleteIcon = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_input_delete);
        if (deleteIcon != null) {
            // setCompoundDrawables, unlike its WithIntrinsicBounds variant, uses the drawable's
            // own bounds, so without this call the icon would draw with an empty size.
            deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                showIcon(hasFocus() && s.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // This replaces any focus listener set earlier on the view, and one set later would stop
        // the icon from toggling on focus changes.
        setOnFocusChangeListener((v, hasFocus) -> showIcon(hasFocus && length() > 0));
    }

    private void showIcon(boolean show) {
        Drawable[] d = getCompoundDrawables();
        setCompoundDrawables(d[0], d[1], show ? deleteIcon : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // getTotalPaddingRight includes the drawable's width, so any x past width minus that value
        // lands on the icon column, at any height.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getTotalPaddingRight()) {
            // Consuming the release stops it from also placing the cursor. setText("") fires the
            // watcher with empty text, which hides the icon.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}

/*
 * Shows a modal document preview dialog whose only exit is the cancel button in its layout. The
 * back key is swallowed and outside-touch cancellation is turned off. What the cancel button does
 * is set by the caller through setOnCancelPreviewListener.
 */
package com.dravevo.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dravevo.core.R;

public class DocPreviewDialog extends Dialog {

    private TextView cancleButton;

    public DocPreviewDialog(Context context) {
        this(context, R.style.dialog_doc_preview);
    }

    public DocPreviewDialog(Context context, int themeResId) {
        super(context, themeResId);
        //得到LayoutInflater
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_doc_preview, null);
        this.setContentView(view);
        cancleButton = (TextView) view.findViewById(R.id.btn_cancel_preview);
        // With cancelable set to false, taps outside the dialog do not dismiss it. The key
        // listener below also blocks the back key.
        this.setCancelable(false);

        this.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Consuming KEYCODE_BACK blocks the back key while the dialog is shown. Other
                    // keys return false and get normal handling.
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        });
    }

    /**
     * This constructor passes straight to Dialog and does not inflate the layout or look up the
     * cancel button.
     */
    protected DocPreviewDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    /**
     * The listener fully owns the cancel behaviour. The dialog does not dismiss itself when the
     * button is clicked.
     */
    public void setOnCancelPreviewListener(View.OnClickListener listener) {
        cancleButton.setOnClickListener(listener);
    }

}

package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

/**
 * Binds the holder's three views by id. A missing id or a wrong view type fails during binding
 * instead of at first use.
 */
public class FreeShootReplyRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private FreeShootReplyRecordAdapter.ViewHolder target;

    public FreeShootReplyRecordAdapter$ViewHolder_ViewBinding(FreeShootReplyRecordAdapter.ViewHolder target, View source) {
        this.target = target;

        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.ll_line = Utils.findRequiredViewAsType(source, R.id.ll_line, "field 'll_line'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FreeShootReplyRecordAdapter.ViewHolder target = this.target;
        // target is cleared below, so calling unbind a second time reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.name = null;
        target.text = null;
        target.ll_line = null;
    }
}

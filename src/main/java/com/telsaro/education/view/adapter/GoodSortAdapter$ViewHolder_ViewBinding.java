package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

/**
 * Looks up the single worker TextView. It fails at once if the layout lacks R.id.worker or that
 * view is not a TextView.
 */
public class GoodSortAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GoodSortAdapter.ViewHolder target;

    public GoodSortAdapter$ViewHolder_ViewBinding(GoodSortAdapter.ViewHolder target, View source) {
        this.target = target;

        target.worker = Utils.findRequiredViewAsType(source, R.id.worker, "field 'worker'", TextView.class);
    }

    @Override
    public void unbind() {
        GoodSortAdapter.ViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.worker = null;
    }
}

package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

/**
 * Binds img, text and ll_app_mig by id. A missing id or a wrong view type fails here, when the
 * holder is created.
 */
public class GridListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridListAdapter.ViewHolder target;

    public GridListAdapter$ViewHolder_ViewBinding(GridListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        GridListAdapter.ViewHolder target = this.target;
        // target is nulled just below, so a repeated unbind throws instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.text = null;
        target.ll_app_mig = null;
    }
}

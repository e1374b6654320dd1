/*
 * ButterKnife binding for the maintenance icon holder. It fills img, text and ll_app_mig from the
 * row view by id, and unbind clears them. ll_app_mig must be filled before the holder's
 * constructor subscribes to its clicks.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MaintenanceManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private MaintenanceManagementAdapter.ViewHolder target;

    public MaintenanceManagementAdapter$ViewHolder_ViewBinding(MaintenanceManagementAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if the id is missing from the layout or the view
        // has a different type.
        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MaintenanceManagementAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Target is cleared first, so any later unbind fails the null check above.
        this.target = null;

        target.img = null;
        target.text = null;
        target.ll_app_mig = null;
    }
}

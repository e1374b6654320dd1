package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

/**
 * Binds img, text and ll_app_mig by id. An absent id or a wrong type fails at construction, not at
 * first use.
 */
public class LeadershipManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
    private LeadershipManagementAdapter.ViewHolder target;

    public LeadershipManagementAdapter$ViewHolder_ViewBinding(LeadershipManagementAdapter.ViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LeadershipManagementAdapter.ViewHolder target = this.target;
        // Repeated unbind throws because the target reference was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.text = null;
        target.ll_app_mig = null;
    }
}

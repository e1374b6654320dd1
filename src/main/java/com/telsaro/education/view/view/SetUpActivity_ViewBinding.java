/*
 * Binds each view field of SetUpActivity to its view by id and clears those fields on unbind. The
 * one-argument constructor looks views up from the activity's decor view, while the two-argument
 * form takes any root view. The layout must contain every listed id with the matching type,
 * because each lookup is required.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;
import com.telsaro.education.view.util.SwitchView;

public class SetUpActivity_ViewBinding implements Unbinder {
    private SetUpActivity target;

    public SetUpActivity_ViewBinding(SetUpActivity target) {
        // The decor view is the window's top view, so every id in the inflated layout can be found
        // from it.
        this(target, target.getWindow().getDecorView());
    }

    public SetUpActivity_ViewBinding(SetUpActivity target, View source) {
        this.target = target;

        // Each lookup finds the id under source and casts it to the given class. The quoted field
        // name is used in the error raised when the view is missing or of another type.
        target.user_receive_msg = Utils.findRequiredViewAsType(source, R.id.receive_msg, "field 'user_receive_msg'", SwitchView.class);
        target.ll_cache_size = Utils.findRequiredViewAsType(source, R.id.ll_cache_size, "field 'll_cache_size'", LinearLayout.class);
        target.cache_size = Utils.findRequiredViewAsType(source, R.id.cache_size, "field 'cache_size'", TextView.class);
        target.ll_version_name = Utils.findRequiredViewAsType(source, R.id.ll_version_name, "field 'll_version_name'", LinearLayout.class);
        target.version_name = Utils.findRequiredViewAsType(source, R.id.version_name, "field 'version_name'", TextView.class);
        target.log_off = Utils.findRequiredViewAsType(source, R.id.log_off, "field 'log_off'", Button.class);
        target.ll_unbind = Utils.findRequiredViewAsType(source, R.id.ll_unbind, "field 'll_unbind'", LinearLayout.class);
        target.ll_pass_lock = Utils.findRequiredViewAsType(source, R.id.ll_pass_lock, "field 'll_pass_lock'", LinearLayout.class);
        target.pass_lock = Utils.findRequiredViewAsType(source, R.id.pass_lock, "field 'pass_lock'", SwitchView.class);
        target.ll_update_pass = Utils.findRequiredViewAsType(source, R.id.ll_update_pass, "field 'll_update_pass'", LinearLayout.class);
        target.department = Utils.findRequiredViewAsType(source, R.id.department, "field 'department'", TextView.class);
        target.tel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'tel'", TextView.class);
    }

    @Override
    public void unbind() {
        SetUpActivity target = this.target;
        // Clearing target before nulling the fields makes a second unbind call throw
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.user_receive_msg = null;
        target.ll_cache_size = null;
        target.cache_size = null;
        target.ll_version_name = null;
        target.version_name = null;
        target.log_off = null;
        target.ll_unbind = null;
        target.ll_pass_lock = null;
        target.pass_lock = null;
        target.ll_update_pass = null;
        target.department = null;
        target.tel = null;
    }
}

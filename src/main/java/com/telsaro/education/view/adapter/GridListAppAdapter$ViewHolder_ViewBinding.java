package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

/**
 * Binds the four views, including the xunxiaodian badge. A missing id or a mismatched type fails
 * as soon as the holder is built.
 */
public class GridListAppAdapter$ViewHolder_ViewBinding implements Unbinder {
    private GridListAppAdapter.ViewHolder target;

    public GridListAppAdapter$ViewHolder_ViewBinding(GridListAppAdapter.ViewHolder target, View source) {
        this.target = target;

        target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
        target.xunxiaodian = Utils.findRequiredViewAsType(source, R.id.xunxiaodian, "field 'xunxiaodian'", TextView.class);
    }

    @Override
    public void unbind() {
        GridListAppAdapter.ViewHolder target = this.target;
        // The first unbind nulls target, so any later call ends here with an exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.img = null;
        target.text = null;
        target.ll_app_mig = null;
        target.xunxiaodian = null;
    }
}

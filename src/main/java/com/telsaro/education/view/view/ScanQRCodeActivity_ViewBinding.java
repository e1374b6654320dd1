/*
 * Assigns the seven view fields of ScanQRCodeActivity from views found by id and clears them again
 * on unbind. The one-argument constructor searches the window's decor view. findRequiredViewAsType
 * fails when an id is missing or holds a view of another type. unbind works once: target is nulled
 * first, so a second call throws IllegalStateException.
 */
package com.telsaro.education.view.view;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.telsaro.education.view.R;

public class ScanQRCodeActivity_ViewBinding implements Unbinder {
  private ScanQRCodeActivity target;

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeActivity_ViewBinding(ScanQRCodeActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when this lookup fails.
    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", TextView.class);
    target.input_sao_code = Utils.findRequiredViewAsType(source, R.id.input_sao_code, "field 'input_sao_code'", TextView.class);
    target.sur = Utils.findRequiredViewAsType(source, R.id.sur, "field 'sur'", SurfaceView.class);
    target.et_input_code = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'et_input_code'", EditText.class);
  }

  @Override
  public void unbind() {
    ScanQRCodeActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
    target.back = null;
    target.baclclick = null;
    target.input_code = null;
    target.input_sao_code = null;
    target.sur = null;
    target.et_input_code = null;
  }
}

/*
 * Assigns the three view fields of ScanQRCodeSignActivity from views found by id, using the
 * window's decor view when no source view is given. A missing id or a view of the wrong type makes
 * the lookup fail. unbind nulls the fields and may run only once, because a second call finds
 * target already null and throws IllegalStateException.
 */
package com.telsaro.education.view.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.telsaro.education.view.R;

public class ScanQRCodeSignActivity_ViewBinding implements Unbinder {
  private ScanQRCodeSignActivity target;

  public ScanQRCodeSignActivity_ViewBinding(ScanQRCodeSignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ScanQRCodeSignActivity_ViewBinding(ScanQRCodeSignActivity target, View source) {
    this.target = target;

    target.zxingview = Utils.findRequiredViewAsType(source, R.id.zxingview, "field 'zxingview'", ZXingView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.baclclick = Utils.findRequiredViewAsType(source, R.id.baclclick, "field 'baclclick'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ScanQRCodeSignActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zxingview = null;
    target.back = null;
    target.baclclick = null;
  }
}

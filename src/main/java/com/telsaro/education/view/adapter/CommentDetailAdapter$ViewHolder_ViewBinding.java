/*
 * Fills and clears the four views of the comment adapter's holder for ButterKnife: an avatar
 * image, plus name, content and time text views.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class CommentDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.ViewHolder target;

  @UiThread
  public CommentDetailAdapter$ViewHolder_ViewBinding(CommentDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming its field, when the row lacks that id or the view has another
    // type, so a bad layout fails when the holder is created.
    target.touxiang = Utils.findRequiredViewAsType(source, R.id.touxiang, "field 'touxiang'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after target was set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.touxiang = null;
    target.name = null;
    target.content = null;
    target.time = null;
  }
}

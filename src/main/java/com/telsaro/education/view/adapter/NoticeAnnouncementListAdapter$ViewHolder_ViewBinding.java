/*
 * Connects the icon, label and clickable container of an announcement grid item to
 * NoticeAnnouncementListAdapter's ViewHolder and clears them again. The constructor finds each
 * view by id under the item view and throws if one is missing or has another type.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class NoticeAnnouncementListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeAnnouncementListAdapter.ViewHolder target;

  public NoticeAnnouncementListAdapter$ViewHolder_ViewBinding(NoticeAnnouncementListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ll_app_mig = Utils.findRequiredViewAsType(source, R.id.ll_app_mig, "field 'll_app_mig'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    NoticeAnnouncementListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.text = null;
    target.ll_app_mig = null;
  }
}

/*
 * Connects the title, column and time text views of a notice row to NoticeListAdapter's ViewHolder
 * and clears them again. The constructor looks up each view by id under the row view and throws if
 * one is missing or not a TextView. unbind nulls all three fields and the stored target.
 */
package com.telsaro.education.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class NoticeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NoticeListAdapter.ViewHolder target;

  public NoticeListAdapter$ViewHolder_ViewBinding(NoticeListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.news_item2_title = Utils.findRequiredViewAsType(source, R.id.news_item2_title, "field 'news_item2_title'", TextView.class);
    target.news_item2_watch = Utils.findRequiredViewAsType(source, R.id.news_item2_watch, "field 'news_item2_watch'", TextView.class);
    target.news_item2_time = Utils.findRequiredViewAsType(source, R.id.news_item2_time, "field 'news_item2_time'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListAdapter.ViewHolder target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.news_item2_title = null;
    target.news_item2_watch = null;
    target.news_item2_time = null;
  }
}

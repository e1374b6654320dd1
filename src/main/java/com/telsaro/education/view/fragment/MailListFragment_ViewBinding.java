/*
 * Connects MailListFragment to its layout. The constructor looks up each required view by id in
 * the source view, stores it in the fragment's fields, and routes the search field's editor
 * actions to the fragment's onEditorAction. unbind undoes this by clearing the fields and the
 * listener, and may run only once.
 */
package com.telsaro.education.view.fragment;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.education.view.R;

public class MailListFragment_ViewBinding implements Unbinder {
  private MailListFragment target;

  /**
   * Kept so that unbind can remove the editor listener from the same view it was set on.
   */
  private View viewSearch;

  public MailListFragment_ViewBinding(final MailListFragment target, View source) {
    this.target = target;

    View view;
    target.share = Utils.findRequiredViewAsType(source, R.id.share, "field 'share'", TextView.class);
    target.expandablelistview = Utils.findRequiredViewAsType(source, R.id.expandablelistview, "field 'expandablelistview'", ExpandableListView.class);
    // The search view is looked up once as a plain View so that one object can be cast for the
    // field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onEditorAction'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
    viewSearch = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The fragment's return value is passed straight through, so the field consumes an action
        // only when onEditorAction handles it.
        return target.onEditorAction(textView, actionId, event);
      }
    });
    target.canal = Utils.findRequiredViewAsType(source, R.id.canal, "field 'canal'", TextView.class);
    target.person_list = Utils.findRequiredViewAsType(source, R.id.person_list, "field 'person_list'", ListView.class);
    target.mail_title = Utils.findRequiredViewAsType(source, R.id.mail_title, "field 'mail_title'", TextView.class);
  }

  @Override
  public void unbind() {
    MailListFragment target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.share = null;
    target.expandablelistview = null;
    target.search = null;
    target.canal = null;
    target.person_list = null;
    target.mail_title = null;

    ((TextView) viewSearch).setOnEditorActionListener(null);
    viewSearch = null;
  }
}

/*
 * Binds DispatchedWorkerActivity's annotated fields to views in its layout and forwards the search
 * field's editor actions to target.onEditorAction. The one-argument constructor looks the views up
 * in the window's decor view. Each lookup is required, so a missing id or a wrong view type fails
 * during construction. unbind() clears the fields and the listener, and a second call throws
 * IllegalStateException.
 */
package com.telsaro.education.view.view;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telsaro.baselib.view.widget.LoadMoreListView;
import com.telsaro.education.view.R;

public class DispatchedWorkerActivity_ViewBinding implements Unbinder {
    private DispatchedWorkerActivity target;

    /**
     * Kept so unbind can remove the editor-action listener after the activity's field has been
     * cleared.
     */
    private View viewSearch;

    public DispatchedWorkerActivity_ViewBinding(DispatchedWorkerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DispatchedWorkerActivity_ViewBinding(final DispatchedWorkerActivity target, View source) {
        this.target = target;

        View view;
        target.list = Utils.findRequiredViewAsType(source, R.id.frag_news_list, "field 'list'", LoadMoreListView.class);
        target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
        target.iv_no_data = Utils.findRequiredViewAsType(source, R.id.iv_no_data, "field 'iv_no_data'", TextView.class);
        // Fetched as a plain View first, because the same view is both cast into the search field
        // and given the listener.
        view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onEditorAction'");
        target.search = Utils.castView(view, R.id.search, "field 'search'", EditText.class);
        viewSearch = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The activity's return value tells the framework whether the action was consumed.
                return target.onEditorAction(v, actionId, event);
            }
        });
        target.right_chick_area = Utils.findRequiredViewAsType(source, R.id.right_chick_area, "field 'right_chick_area'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DispatchedWorkerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a repeated unbind hits the null check above.
        this.target = null;

        target.list = null;
        target.swipeRefresh = null;
        target.iv_no_data = null;
        target.search = null;
        target.right_chick_area = null;

        ((TextView) viewSearch).setOnEditorActionListener(null);
        viewSearch = null;
    }
}

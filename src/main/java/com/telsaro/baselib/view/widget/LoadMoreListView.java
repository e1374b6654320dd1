/*
 * Watches its own scroll callbacks and calls onLoadingMore once when the last item is on screen.
 * The loading flag blocks further calls until the listener calls loadMoreComplete.
 */
package com.telsaro.baselib.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * A ListView that asks for the next page when its last row comes into view. The listener loads
 * it and calls loadMoreComplete() when done.
 */
public class LoadMoreListView extends ListView implements AbsListView.OnScrollListener {
    private OnRefreshListener listener;
    /**
     * Stays true after a request until loadMoreComplete is called; if it is never called, no later
     * page is requested.
     */
    private boolean loading;

    public interface OnRefreshListener {
        void onLoadingMore();
    }

    public LoadMoreListView(Context context) {
        super(context);
        // The view registers itself as the scroll listener, so a caller that sets another one
        // turns the paging off.
        setOnScrollListener(this);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(this);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void loadMoreComplete() {
        loading = false;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: first visible 10 plus 8 visible items is at least a total of 18, so the last
        // row is showing. An empty list (total 0) never triggers a load.
        if (!loading && listener != null && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
            loading = true;
            listener.onLoadingMore();
        }
    }
}

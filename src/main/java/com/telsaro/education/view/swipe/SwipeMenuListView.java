/*
 * Extends ListView so each row can be dragged sideways to uncover buttons. setAdapter wraps the
 * caller's adapter in MenuAdapter, which puts every item view into a RowLayout holding the content
 * plus a button strip laid out past its right edge; the strip is revealed by scrolling the row.
 * ACTION_DOWN picks the row under the finger, later moves decide whether the gesture is
 * horizontal, and the row is dragged and then settled. One row at a time is tracked as open;
 * touching another row or tapping a button closes it.
 */
package com.telsaro.education.view.swipe;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

/**
 * A ListView whose rows slide left to show a menu of buttons (made by the SwipeMenuCreator for each
 * row). A tap on a button reports the row, its menu and the button's index, and slides the row back.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    /**
     * Sideways distance in pixels, scaled for screen density, that the finger must pass before a
     * gesture counts as a swipe.
     */
    private final int touchSlop;
    private float downX;
    private float downY;
    /**
     * Reset on every ACTION_DOWN and set only through isHorizontalSwipe, which requires
     * touchedRow, so drag and settle never see a null row.
     */
    private boolean swiping;
    private RowLayout touchedRow;
    /**
     * The row last settled open, or null; closed when a different row is touched.
     */
    private RowLayout openRow;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.listViewStyle);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The list holds the MenuAdapter, whose getWrappedAdapter() returns the caller's adapter;
        // null clears the list unwrapped.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            // Subtracting the first visible position turns an adapter position into a child index;
            // a point on no item gives an index for which getChildAt returns null.
            View child = getChildAt(pointToPosition((int) downX, (int) downY) - getFirstVisiblePosition());
            touchedRow = child instanceof RowLayout ? (RowLayout) child : null;
            if (openRow != null && openRow != touchedRow) {
                openRow.close();
                openRow = null;
            }
            if (touchedRow != null) {
                // Starts the drag from the row's current offset, so an already open row keeps its
                // place instead of snapping back to 0.
                touchedRow.baseScroll = touchedRow.getScrollX();
            }
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalSwipe(ev)) {
            // Intercepting takes the rest of the gesture from the child under the finger, such as
            // a menu button, and routes it to onTouchEvent.
            swiping = true;
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (!swiping && isHorizontalSwipe(ev)) {
                    swiping = true;
                    // the list must not take this gesture for a tap or a scroll
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                }
                if (swiping) {
                    // downX minus x grows as the finger moves left: from 500 to 380 gives 120, so
                    // with baseScroll 0 and a 300 px menu the row scrolls to 120.
                    touchedRow.drag(downX - ev.getX());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // settle reports whether the row ended open; a row swiped shut stops being the
                    // open row.
                    if (touchedRow.settle()) {
                        openRow = touchedRow;
                    } else if (openRow == touchedRow) {
                        openRow = null;
                    }
                    // Consuming the up event keeps the list from treating the end of a swipe as an
                    // item click.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isHorizontalSwipe(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - downX);
        // Needs the slop passed and more sideways than vertical travel: with slop 8, dx 20 and dy
        // 15 qualifies, dx 20 and dy 25 does not.
        return touchedRow != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
    }

    private void onItemClick(RowLayout row, int index) {
        // The row shuts before the listener runs; with no listener a tap only shuts the row.
        row.close();
        if (openRow == row) {
            openRow = null;
        }
        if (onMenuItemClickListener != null) {
            // row.position is rewritten on each getView, so it names the item the row shows now,
            // not the one it was built for.
            onMenuItemClickListener.onMenuItemClick(row.position, row.menu, index);
        }
    }

    /**
     * One row: the adapter's view at full width, and the menu laid out right of it, shown by
     * scrolling the row.
     */
    private class RowLayout extends ViewGroup {
        private View content;
        private final LinearLayout menuView;
        /**
         * Built once when the row is made and kept when the row is recycled for another item.
         */
        private final SwipeMenu menu;
        private int position;
        private int baseScroll;

        RowLayout(Context context, SwipeMenu menu) {
            super(context);
            this.menu = menu;
            menuView = new LinearLayout(context);
            menuView.setOrientation(LinearLayout.HORIZONTAL);
            for (int i = 0; i < menu.getMenuItems().size(); i++) {
                SwipeMenuItem item = menu.getMenuItems().get(i);
                TextView button = new TextView(context);
                // Width comes from the item in pixels; height fills the row, which onMeasure sets
                // to the content's height.
                button.setLayoutParams(new LinearLayout.LayoutParams(item.getWidth(), LayoutParams.MATCH_PARENT));
                button.setGravity(Gravity.CENTER);
                button.setText(item.getTitle());
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTitleSize());
                button.setTextColor(item.getTitleColor());
                button.setBackground(item.getBackground());
                final int index = i;
                button.setOnClickListener(v -> onItemClick(this, index));
                menuView.addView(button);
            }
            addView(menuView);
        }

        void setContent(View view) {
            if (view != content) {
                if (content != null) {
                    removeView(content);
                }
                content = view;
                // Index 0 keeps the button strip as the last child; passing the view already held,
                // as when the wrapped adapter reuses it, changes nothing.
                addView(view, 0);
            }
        }

        void drag(float distance) {
            int x = (int) (baseScroll + distance);
            // Clamped between 0 and the strip's width, so the row moves neither right of its rest
            // position nor past its last button.
            scrollTo(Math.max(0, Math.min(x, menuView.getWidth())), 0);
        }

        /** Slides fully open or shut, whichever is nearer; true when open. */
        boolean settle() {
            // Halfway decides: with a 300 px strip, 151 opens and 150 shuts; an empty menu has
            // width 0 and never opens.
            boolean open = getScrollX() > menuView.getWidth() / 2;
            scrollTo(open ? menuView.getWidth() : 0, 0);
            return open;
        }

        void close() {
            scrollTo(0, 0);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            ViewGroup.LayoutParams lp = content.getLayoutParams();
            int contentHeight = lp == null ? LayoutParams.WRAP_CONTENT : lp.height;
            content.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    getChildMeasureSpec(heightMeasureSpec, 0, contentHeight));
            int height = content.getMeasuredHeight();
            // Unspecified width lets the strip take the sum of its button widths; its height is
            // forced to the content's.
            menuView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            setMeasuredDimension(width, height);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            content.layout(0, 0, width, height);
            // For a 1080 px row and a 300 px menu the strip spans 1080 to 1380 and comes into view
            // only as scrollX grows.
            menuView.layout(width, 0, width + menuView.getMeasuredWidth(), height);
        }
    }

    /** Hands each adapter view to a row with a menu from the creator. */
    private class MenuAdapter implements WrapperListAdapter {
        private final ListAdapter adapter;

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RowLayout row;
            if (convertView instanceof RowLayout) {
                row = (RowLayout) convertView;
                // Shut first so a strip left open does not show up on a different item.
                row.close();
                row.setContent(adapter.getView(position, row.content, row));
            } else {
                SwipeMenu menu = new SwipeMenu();
                if (menuCreator != null) {
                    // The creator runs only for a new row, never on reuse; with no creator the
                    // menu is empty and the row cannot open.
                    menuCreator.create(menu);
                }
                row = new RowLayout(getContext(), menu);
                row.setContent(adapter.getView(position, null, row));
            }
            row.position = position;
            return row;
        }

        @Override
        public ListAdapter getWrappedAdapter() {
            return adapter;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return adapter.areAllItemsEnabled();
        }

        @Override
        public boolean isEnabled(int position) {
            return adapter.isEnabled(position);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            adapter.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            adapter.unregisterDataSetObserver(observer);
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public boolean hasStableIds() {
            return adapter.hasStableIds();
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public boolean isEmpty() {
            return adapter.isEmpty();
        }
    }
}

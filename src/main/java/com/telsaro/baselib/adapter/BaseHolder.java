package com.telsaro.baselib.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Binds views with ButterKnife and sends clicks and long clicks on the item root to the listener,
 * using the position stored at bind time.
 */
public abstract class BaseHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public int position;
    protected Context ctx;
    private ViewGroup root_layout;
    private BaseRecyclerAdapter.OnRecyclerViewListener onRecyclerViewListener;


    public BaseHolder(View itemView, Context context) {
        super(itemView);
        this.ctx = context;
        // itemView must be a ViewGroup or this cast throws.
        root_layout = (ViewGroup) itemView;
        ButterKnife.bind(this, itemView);
    }

    public void setPosition(int position) {
        this.position = position;
        // The listener is fetched again on every bind, so one set through
        // setOnRecyclerViewListener is replaced here.
        onRecyclerViewListener = getOnRecyclerViewListener();
        if (root_layout != null) {
            root_layout.setOnClickListener(this);
            root_layout.setOnLongClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        if (onRecyclerViewListener != null) {
            onRecyclerViewListener.onItemClick(position);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        if (onRecyclerViewListener != null) {
            return onRecyclerViewListener.onItemLongClick(position);
        }
        // Without a listener the long click is not consumed.
        return false;
    }

    public void setOnRecyclerViewListener(BaseRecyclerAdapter.OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
        if (root_layout != null) {
            root_layout.setOnClickListener(this);
        }
    }

    public abstract BaseRecyclerAdapter.OnRecyclerViewListener getOnRecyclerViewListener();
}

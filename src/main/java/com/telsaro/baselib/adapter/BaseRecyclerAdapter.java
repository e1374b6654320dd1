package com.telsaro.baselib.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for recycler adapters. Listener callbacks get the position stored when the item was bound.
 */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter {

    public OnRecyclerViewListener onRecyclerViewListener;
    protected void setOnRecyclerViewListener(OnRecyclerViewListener onRecyclerViewListener) {
        this.onRecyclerViewListener = onRecyclerViewListener;
    }

    @Override
    public abstract RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position);

    @Override
    public abstract int getItemCount();

    /**
     * onItemLongClick returns whether the long click is consumed.
     */
    public interface OnRecyclerViewListener {
        void onItemClick(int postion);

        boolean onItemLongClick(int postion);
    }
}

package com.telsaro.baselib.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Recycler adapter backed by a list of T; subclasses give the layout, holder and binding per view
 * type. Building one subscribes to the RxBus MyEvent stream, which stays live until unSubscribe is
 * called.
 */
public abstract class BaseAdapter<T> extends BaseRecyclerAdapter {
    protected BaseRecyclerAdapter.OnRecyclerViewListener listener;
    protected Context ctx;
    protected Subscription eventSub;

    private List<T> dataList = new ArrayList<>();

    protected BaseAdapter() {
        onEvent();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent on each holder creation, so ctx is null until the
        // first holder exists.
        ctx = parent.getContext();
        View view = LayoutInflater.from(ctx).inflate(setItemLayout(viewType), parent, false);
        return setItemHolder(view, viewType);
    }

    private void onEvent() {
        eventSub = RxBus.getDefault().toObservable(MyEvent.class)
                .subscribe(new Action1<MyEvent>() {
                    @Override
                    public void call(MyEvent myEvent) {
                        onAdapterEvent(myEvent);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("BaseAdapter", throwable.toString());
                    }
                });
    }

    protected void onAdapterEvent(MyEvent myEvent) {
    }


    public void unSubscribe() {
        if (eventSub != null && !eventSub.isUnsubscribed()) {
            eventSub.unsubscribe();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder must extend BaseHolder or this cast throws. The position is stored before
        // the subclass binds, so click callbacks report the current row.
        BaseHolder h = (BaseHolder) holder;
        h.setPosition(position);
        onBindViewHolder(h, position);
    }

    public abstract void onBindViewHolder(BaseHolder holder, int position);

    public abstract int setItemLayout(int viewType);

    public abstract BaseHolder setItemHolder(View view, int viewType);

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList != null ? dataList.size() : 0;
    }


    public List<T> getDataList() {
        return dataList;
    }

    public void setDataList(List<T> dataList) {
        this.dataList = dataList != null ? dataList : new ArrayList<T>();
        notifyDataSetChanged();
    }

    /**
     * 删除元素
     */
    public void removeItem(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        dataList.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    /**
     * 添加元素
     */
    public void addItem(T item) {
        if (item == null) {
            return;
        }
        dataList.add(item);
        // The new item is last, e.g. 3 items after adding means it is inserted at index 2.
        notifyItemInserted(getItemCount() - 1);
    }

    /**
     * Out-of-range positions return null instead of throwing.
     */
    public T getData(int position) {
        if (position < 0 || position >= dataList.size()) {
            return null;
        }
        return dataList.get(position);
    }

    public void setOnRecyclerListener(BaseRecyclerAdapter.OnRecyclerViewListener listener) {
        this.listener = listener;
    }
}

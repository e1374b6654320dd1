package com.telsaro.baselib.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

/**
 * ListView adapter over the caller's list, held by reference, not copied. Building one subscribes
 * to the RxBus MyEvent stream.
 */
public abstract class BaseListAdapter<T> extends android.widget.BaseAdapter {
    private Subscription eventSub;
    private List<T> dataList;
    protected Context ctx;
    private LayoutInflater mInflater;
    public String from;

    public BaseListAdapter(List<T> dataList, Context context) {
        this.dataList = dataList;
        this.ctx = context;
        this.mInflater = LayoutInflater.from(context);
        onEvent();

    }

    public BaseListAdapter(List<T> dataList, Context context, String from) {
        this.dataList = dataList;
        this.ctx = context;
        this.from = from;
        this.mInflater = LayoutInflater.from(context);
        onEvent();

    }


    /**
     * An error ends the stream; it is only logged and no further events arrive.
     */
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
                        Log.e("BaseListAdapter", throwable.toString());
                    }
                });
    }

    protected void onAdapterEvent(MyEvent myEvent) {
    }

    /**
     * Releases the MyEvent subscription.
     */
    private void unSubscribe() {
        if (eventSub != null && !eventSub.isUnsubscribed()) {
            eventSub.unsubscribe();
        }
        eventSub = null;
    }

    /**
     * A list view unregisters its observer when it drops the adapter or leaves the window, and
     * registers it again when it comes back.
     */
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        super.registerDataSetObserver(observer);
        if (eventSub == null) {
            onEvent();
        }
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        super.unregisterDataSetObserver(observer);
        unSubscribe();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        if (dataList == null) {
            return 0;
        }
        return dataList.size();
    }

    @Override
    public T getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when items are removed.
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(int postion, View convertView, ViewGroup parent) {
        BaseListHolder holder;

        // The holder is kept in the view's tag when inflated and read back when the view is
        // recycled. With a single view type, any recycled view fits any row.
        if (convertView == null) {
            int viewType = this.getItemViewType(postion);
            convertView = mInflater.inflate(setItemView(viewType), parent,
                    false);
            holder = setHolder(convertView, viewType);
            convertView.setTag(holder);
        } else {
            holder = (BaseListHolder) convertView.getTag();
        }

        // The position is set before bindData so the holder's click handlers read the current row.
        holder.postion = postion;
        holder.bindData(dataList.get(postion));

        return convertView;
    }

    protected abstract int setItemView(int viewType);

    protected abstract BaseListHolder<T> setHolder(View view, int viewType);

    /**
     * Out-of-range positions are ignored. The caller must call notifyDataSetChanged afterwards.
     */
    protected void removeItem(int position) {
        if (position < 0 || position >= dataList.size()) {
            return;
        }
        dataList.remove(position);
    }

    protected List<T> getDataList() {
        return dataList;
    }
}

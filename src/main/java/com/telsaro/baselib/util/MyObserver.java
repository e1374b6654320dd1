package com.telsaro.baselib.util;

import android.util.Log;

import com.telsaro.baselib.util.event.ExceptionEvent;
import com.telsaro.baselib.util.event.RxBus;

import rx.Observer;

/**
 * Observer of one request, named after the place that makes it ("LoginActivity.observer").
 * An error is posted as an ExceptionEvent on bus id 0, which also dismisses the loading dialogs.
 */
public abstract class MyObserver<T> implements Observer<T> {
    private final String methedName;

    public MyObserver(String methedName) {
        this.methedName = methedName;
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e(methedName, String.valueOf(e));
        RxBus.getDefault().post(new ExceptionEvent(0, e, methedName));
    }
}

package com.telsaro.baselib.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class BaseListHolder<T> {
    protected View itemView;
    protected int postion;
    protected T item;

    /**
     * Views are bound before init so init can use them.
     */
    protected BaseListHolder(View view) {
        itemView = view;
        ButterKnife.bind(this, view);
        init();
    }


    protected void init() {

    }



    protected void bindData(T datas) {
        item = datas;
    }
}

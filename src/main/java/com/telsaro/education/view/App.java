package com.telsaro.education.view;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The program's start: what must be set up before the first screen.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
    }
}

package com.telsaro.education.view;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dravevo.core.manager.XCloudSDKManager;
import com.tencent.bugly.Bugly;

/**
 * The program's start: what must be set up before the first screen.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        ARouter.init(this);
        // 设置 → 版本号 asks Bugly's upgrade check (Beta.checkUpgrade)
        Bugly.init(this, "YOUR_BUGLY_APP_ID", false);
        // the web SDK reads its server from assets/config.metadata
        XCloudSDKManager.getInstance().init(this);
    }
}

/*
 * Holds the SDK's server config and login state in one shared instance. Config comes either from
 * manifest metadata (init) or from arguments (configServer); both paths store a ServerConfig,
 * install a fallback RxJava error handler and set up the Crosswalk kernel. authRequest fetches the
 * entity profile, caches it and sets a flag, so later calls succeed at once until
 * shouldReAuthRequest clears the flag. LogManager's upload reads the cached profile and config
 * from here, and clearAllData erases stored preferences, the database, offline and kernel files,
 * cookies and logs.
 */
package com.dravevo.core.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;

import com.dravevo.core.common.Callback;
import com.dravevo.core.common.MetaDataParser;
import com.dravevo.core.common.db.DBManager;
import com.dravevo.core.model.EntityProfile;
import com.dravevo.core.model.ServerConfig;
import com.dravevo.core.net.viewmodel.DataProfileViewModel;
import com.dravevo.core.utils.ExceptionUtils;
import com.dravevo.core.utils.FileUtils;
import com.dravevo.core.utils.YspLogUtils;
import com.dravevo.core.utils.YspSharePreUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import org.xwalk.core.XWalkCookieManager;
import org.xwalk.core.XWalkPreferences;
import org.xwalk.core.XWalkView;

/**
 * 管理sdk 配置等操作
 */

public class XCloudSDKManager {
    /**
     * Set to true only after a profile fetch succeeds; only shouldReAuthRequest resets it.
     */
    private boolean mIsAuthSuccess;
    /**
     * Collects auth subscriptions so cancelAuthRequest can dispose of them.
     */
    private CompositeDisposable mDisposable;
    /**
     * Null until the first successful auth.
     */
    private EntityProfile mEntityProfile;
    private ServerConfig mServerConfig;

    protected XCloudSDKManager() {
        mIsAuthSuccess = false;
        mDisposable = new CompositeDisposable();
    }

    private static final class XCloudSDKManagerHolder {
        private static final XCloudSDKManager instance = new XCloudSDKManager();
    }

    public static XCloudSDKManager getInstance() {
        return XCloudSDKManagerHolder.instance;
    }

    /**
     * 自动加载metaData中的数据 进行配置
     *
     * @param context 全局context
     */
    public void init(Context context) {
        MetaDataParser parser = new MetaDataParser();
        config(context, parser.parseMetaData(context));
    }

    /**
     * 配置企业名
     *
     * @param context
     * @param serverUrl
     * @param companyName
     */
    public void configServer(Context context, String serverUrl, String companyName) {
        // Uses the defaults guid "", platform 0, secretKey "" and baseStatic "".
        configServer(context, serverUrl, companyName, "", 0);
    }

    public void configServer(Context context, String serverUrl, String companyName, String guid, int platform) {
        configServer(context, serverUrl, companyName, guid, platform, "", "");
    }

    public void configServer(Context context, String serverUrl, String companyName, String guid, int platform, String secretKey, String baseStatic) {
        config(context, new ServerConfig(serverUrl, companyName, guid, platform, secretKey, baseStatic));
    }

    private void config(Context context, ServerConfig serverConfig) {
        // Each call replaces the config, but it does not clear an earlier auth result.
        mServerConfig = serverConfig;
        configRxJava();
        configKernel(context);
    }

    private void configRxJava() {
        // Installs the handler only if none is set, so a handler the app set itself is kept.
        // Without one, RxJava 2 errors that cannot be delivered are rethrown.
        if (RxJavaPlugins.getErrorHandler() == null) {
            RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    throwable.printStackTrace();
                }
            });
        }
    }

    /**
     * 配置内核
     *
     * @param context
     */
    private void configKernel(Context context) {
        // Runs on every config call; repeated loadLibrary calls for an already loaded library do
        // nothing.
        System.loadLibrary("xwalkcore");
        XWalkPreferences.setValue("animatable-xwalk-view", true);
        // Remote debugging is turned on only for debuggable builds.
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        XWalkPreferences.setValue("remote-debugging", debuggable);
        // A view is created with the given context and destroyed right away; no reference to it is
        // kept.
        XWalkView xWalkView = new XWalkView(context);
        xWalkView.onDestroy();
    }

    /**
     * 标记认证失效，下次需重新请求
     */
    public void shouldReAuthRequest() {
        mIsAuthSuccess = false;
    }

    public void authRequest(final Context context, final Callback callback) {
        authRequest(context, callback, null);
    }

    /**
     * 登录的入口，主要用来请求用户信息。
     *
     * @param context  上下文
     * @param callback 回调
     */
    public void authRequest(final Context context, final Callback callback, String[] scope) {
        // The flag is checked only here, so calls made before the first fetch ends each start a
        // fetch of their own.
        if (!mIsAuthSuccess) {
            // Uses the current mServerConfig, so init or configServer must run first.
            DataProfileViewModel profileViewModel = new DataProfileViewModel(context, mServerConfig);
            mDisposable.add(profileViewModel.getData(scope).
                    subscribeOn(Schedulers.io()).
                    observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<EntityProfile>() {
                        @Override
                        public void accept(EntityProfile entityProfile) throws Exception {
                            mIsAuthSuccess = true;
                            mEntityProfile = entityProfile;
                            callback.success();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // The flag stays false, so the next call fetches again.
                            callback.error(ExceptionUtils.generateError(throwable));
                        }
                    })
            );
        } else {
            // Answers synchronously on the caller's thread.
            callback.success();
        }
    }

    public EntityProfile getEntityProfile() {
        return mEntityProfile;
    }

    public ServerConfig getServerConfig() {
        return mServerConfig;
    }

    public void cancelAuthRequest() {
        // Pending fetches are disposed and their callbacks never run; the container stays usable
        // for later requests.
        mDisposable.clear();
    }

    public void clearAllData(Context context) {
        Context appContext = context.getApplicationContext();
        SharedPreferences xCloudConfig = appContext.getSharedPreferences("xCloud_config", Context.MODE_PRIVATE);
        // commit writes to storage synchronously before the method moves on.
        xCloudConfig.edit().clear().commit();
        SharedPreferences rongSharedPreferences = appContext.getSharedPreferences("ysp_rongCloud", Context.MODE_PRIVATE);
        rongSharedPreferences.edit().clear().commit();
        YspSharePreUtil.getInstance(appContext).clear();
        //清除db
        DBManager.getInstance().clear(appContext);
        File filesRootFile = appContext.getFilesDir();
        //删除离线文件
        File webFile = new File(filesRootFile, "web");
        FileUtils.deletePathReal(webFile.getPath());
        //删除engine文件
        File engineFile = new File(filesRootFile, "engine");
        FileUtils.deletePathReal(engineFile.getPath());
        //删除/data/data下的内核文件
        File dataRootFile = filesRootFile.getParentFile();
        File xWalkDir = new File(dataRootFile, "app_xwalkcore");
        FileUtils.deleteFileHoldPath(xWalkDir.getPath());
        XWalkCookieManager cookieManager = new XWalkCookieManager();
        cookieManager.removeAllCookie();
        //删除日志
        YspLogUtils.deleteLog();
    }
}

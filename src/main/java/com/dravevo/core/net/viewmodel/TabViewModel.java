/*
 * Resolves a page URL to an adapter target by testing it against the regex rules of the manifests
 * in the authenticated entity profile. It then makes sure the runtime engine and adapter package
 * for that target exist on disk, downloading and unzipping them when they don't. match tries the
 * given scope first, then the fallback scope, then every manifest. packageOption zips
 * runtimeOption with adapterPkgOption, so the target is emitted only after both succeed. Each
 * download is unzipped into a "_temp" directory, then the old directory is deleted and the temp
 * one renamed over it. The result is recorded in SQLite (runtime_engine_info by runtime_version,
 * adapter_info by appId), and later calls check those records to skip the download.
 */
package com.dravevo.core.net.viewmodel;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dravevo.core.common.MatchingException;
import com.dravevo.core.common.db.DBManager;
import com.dravevo.core.manager.XCloudSDKManager;
import com.dravevo.core.model.AdapterTarget;
import com.dravevo.core.model.DataProfile;
import com.dravevo.core.model.EntityProfile;
import com.dravevo.core.model.RegexModel;
import com.dravevo.core.model.XCloudManifest;
import com.dravevo.core.net.SDKNet;
import com.dravevo.core.utils.CommonUtils;
import com.dravevo.core.utils.FileUtils;
import com.dravevo.core.utils.YspLogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.reactivestreams.Publisher;

import retrofit2.Response;

/**
 * Keeps no state beyond the application context, so one instance can serve repeated match and
 * packageOption calls.
 */
public class TabViewModel implements ViewModel {

    /**
     * Hub base addresses used to fetch the runtime when the company is not on a private
     * deployment; the company domain suffix decides between them.
     */
    private static final String HUB_SERVER = "https://hub.appvendor.example";
    private static final String HUB_TEST_SERVER = "https://hubtest.appvendor.example";

    /**
     * Application context, so the instance never holds an Activity; it is used for the files
     * directory and for opening the database.
     */
    private Context mContext;

    public TabViewModel(Context context) {
        this.mContext = context.getApplicationContext();
    }

    /**
     * 匹配适配目标
     */
    public Flowable<AdapterTarget> match(final String url, final String scope, final String defaultScope) {
        // Nothing runs until subscription, and with no subscribeOn here the matching runs on the
        // subscriber's thread; the result is either one AdapterTarget or a MatchingException.
        return Flowable.just(url)
                .flatMap(new Function<String, Publisher<AdapterTarget>>() {
                    @Override
                    public Publisher<AdapterTarget> apply(String url) throws Exception {

                        //去除url内的无意义参数
                        url = CommonUtils.removeParams(url, new String[]{"_ysp_appid", "_ysp_appname"});

                        YspLogUtils.matchStart(url);

                        EntityProfile entityProfile = XCloudSDKManager.getInstance().getEntityProfile();
                        if (null == entityProfile) {
                            // Without authentication there is no profile and so no manifests to
                            // match against.
                            return Flowable.error(new MatchingException("请先认证"));
                        }

                        List<XCloudManifest> manifestsList = entityProfile.xCloudManifests;
                        if (null == manifestsList || manifestsList.size() == 0) {
                            //暂无适配包
                            return Flowable.error(new MatchingException("当前没有适配包"));
                        }
                        // A copy is needed because the scope-based matchTarget removes a manifest
                        // whose rules fail. The profile's own list stays intact, and a manifest
                        // already tried by scope is skipped in later passes. For example, if scope
                        // "a" fails, manifest "a" is removed before the default-scope and URL-wide
                        // passes run.
                        List<XCloudManifest> manifests = new ArrayList<>(manifestsList);

                        AdapterTarget adapterTarget;

                        //首先根据scope匹配
                        if (!TextUtils.isEmpty(scope)) {
                            // Precedence: the explicit scope wins, then the default scope, and
                            // only then a search across all manifests.
                            adapterTarget = matchTarget(url, scope, manifests);
                            if (null != adapterTarget) {
                                return Flowable.just(adapterTarget);
                            }
                        }

                        //根据上一次的scope匹配
                        if (!TextUtils.isEmpty(defaultScope)) {
                            adapterTarget = matchTarget(url, defaultScope, manifests);
                            if (null != adapterTarget) {
                                return Flowable.just(adapterTarget);
                            }
                        }

                        //根据url匹配
                        adapterTarget = matchTarget(url, manifests);
                        if (null != adapterTarget) {
                            return Flowable.just(adapterTarget);
                        }

                        // Reached only when all three passes return null.
                        return Flowable.error(new MatchingException("没有匹配结果"));

                    }
                });
    }

    /**
     * 根据指定标签匹配，未匹配到时从列表中移除该适配包
     */
    private AdapterTarget matchTarget(String url, String scope, List<XCloudManifest> manifest) {
        // Only the first manifest whose scope equals the argument is tried. Rules are tested in
        // list order and the first matching pattern decides the target URL.
        AdapterTarget adapterTarget = null;
        XCloudManifest matchingXCloudManifest = null;
        for (XCloudManifest xCloudManifest : manifest) {
            // equals is called on the manifest's scope, so every manifest in the list is expected
            // to carry a non-null scope.
            if (xCloudManifest.scope.equals(scope)) {
                matchingXCloudManifest = xCloudManifest;
                break;
            }
        }

        // When a scope manifest is found but none of its rules match, it is removed from the
        // caller's working copy before null is returned.
        if (null != matchingXCloudManifest) {

            List<RegexModel> regexModels = matchingXCloudManifest.regexModels;
            if (null != regexModels && regexModels.size() > 0) {
                for (RegexModel regexModel : regexModels) {
                    List<String> matcherList = regexModel.matcherList;
                    if (null != matcherList && matcherList.size() > 0) {
                        for (final String s : matcherList) {
                            try {
                                // String.matches must match the whole URL, not a substring. A
                                // malformed pattern throws and is caught below, so one bad rule is
                                // skipped instead of failing the whole match.
                                if (url.matches(s)) {
                                    String targetURl = regexModel.targetURl;
                                    adapterTarget = new AdapterTarget(targetURl, matchingXCloudManifest);
                                    YspLogUtils.matchEnd(url);
                                    return adapterTarget;
                                }
                            }catch (Exception e){
                                //ignore
                            }
                        }
                    }
                }
            }

            //未匹配到，删除元素
            manifest.remove(matchingXCloudManifest);

        }
        // Null means either that no manifest has this scope or that its rules didn't match the
        // URL; the caller can't tell these apart.
        return null;
    }


    /**
     * 遍历所有适配包的路由规则进行匹配
     */
    private AdapterTarget matchTarget(String url, List<XCloudManifest> manifest) {
        // Searches across manifests with no scope filter; the first hit wins in manifest order,
        // then rule order, then pattern order, and nothing is removed.
        AdapterTarget adapterTarget = null;

        for (XCloudManifest xCloudManifest : manifest) {

            List<RegexModel> regexModels = xCloudManifest.regexModels;
            if (null != regexModels && regexModels.size() > 0) {
                for (RegexModel regexModel : regexModels) {
                    List<String> matcherList = regexModel.matcherList;
                    if (null != matcherList && matcherList.size() > 0) {
                        for (final String s : matcherList) {
                            try {
                                // Uses the same whole-string match and skip-on-bad-pattern
                                // behaviour as the scope-based overload.
                                if (url.matches(s)) {
                                    String targetURl = regexModel.targetURl;
                                    adapterTarget = new AdapterTarget(targetURl, xCloudManifest);
                                    YspLogUtils.matchEnd(url);
                                    return adapterTarget;
                                }
                            }catch (Exception e){
                                //ignore
                            }
                        }
                    }
                }
            }

        }

        // Null here makes match fail with a no-result MatchingException.
        return null;

    }


    /**
     * 适配包管理，此处包括运行时的判定和下载，适配包的判定和下载
     */
    public Flowable<AdapterTarget> packageOption(final AdapterTarget adapterTarget) {

        // Both flows are built at once. Building them already reads the profile, checks files and
        // queries the database on the calling thread; only the download stages run on the io
        // scheduler.
        Flowable<String> runtimeFlowable = runtimeOption(adapterTarget);
        Flowable<String> adapterFlowable = adapterPkgOption(adapterTarget);

        // zip waits for one item from each source and fails as soon as either one fails. The two
        // "success" strings are ignored and the same target passed in is emitted.
        return Flowable.zip(runtimeFlowable, adapterFlowable, new BiFunction<String, String, AdapterTarget>() {
            @Override
            public AdapterTarget apply(String runtime, String adapterPkg) throws Exception {
                return adapterTarget;
            }
        });
    }


    /**
     * ===================================自动下载运行时文件===================================
     */
    private Flowable<String> runtimeOption(final AdapterTarget adapterTarget) {

        // This version string names the runtime directory under files/engine and is the key of its
        // database row.
        final String runtimeVersion = adapterTarget.xCloudManifest.runtimVersion;

        //获取当前应用的scope
        final String scope = adapterTarget.xCloudManifest.scope;

        //获取配置文件
        final DataProfile dataProfile = XCloudSDKManager.getInstance().getEntityProfile().dataProfile;

        //是否是私有化部署
        boolean useManager = dataProfile.company.useManager;

        // The runtime root directory; each version gets its own subdirectory.
        final String rootPath = mContext.getFilesDir().getPath()
                + File.separator + "engine";
        File runtimeLocalFile = new File(rootPath, runtimeVersion);

        // A local runtime is reused only when its directory exists and the database shows it was
        // fetched from the server address now configured. A change of server forces a new download
        // even if the files are present.
        if (runtimeLocalFile.exists()
                && runtimeLocalFile.isDirectory()
                && runtimeLocalFile.length() > 0) {
            String runtimeEncManagerServer = getRuntimeEncManagerServer(runtimeVersion);
            String serverAddress = XCloudSDKManager.getInstance().getServerConfig().serverAddress;
            if (!TextUtils.isEmpty(runtimeEncManagerServer)
                    && runtimeEncManagerServer.equals(serverAddress)) {
                //本地的运行时可以直接使用
                return Flowable.just("success");
            }
        }

        // Copied into a final local so the anonymous Function can read it.
        final boolean finalUseManager = useManager;
        // A one-element array lets the anonymous classes set the download source, which the error
        // and completion log callbacks then read.
        final String[] runtimeDownloadUrl = {""};
        return Flowable.just(adapterTarget)
                .flatMap(new Function<AdapterTarget, Publisher<Response<ResponseBody>>>() {
                    @Override
                    public Publisher<Response<ResponseBody>> apply(AdapterTarget adapterTarget) throws Exception {

                        // A private deployment supplies the runtime URL per application, looked up
                        // by scope in the profile's incremental version list.
                        if (finalUseManager) {
                            //如果是私有化部署，可以从Manager中获取运行时下载地址
                            String downloadUrl = "";
                            if (null != dataProfile.dataJSApps
                                    && null != dataProfile.dataJSApps.incrementalVersions
                                    && null != dataProfile.dataJSApps.incrementalVersions.applications) {
                                List<DataProfile.DataJSApps.IncrementalVersions.Application>
                                        applications = dataProfile.dataJSApps.incrementalVersions.applications;
                                for (DataProfile.DataJSApps.IncrementalVersions.Application
                                        application : applications) {
                                    // The first application whose scope equals the target's scope
                                    // wins; later duplicates are ignored.
                                    if (application.scope.equals(scope)) {
                                        downloadUrl = application.runtimeDownloadUrl;
                                        break;
                                    }
                                }
                            }
                            // A missing entry, or one with an empty URL, both end here as an
                            // error.
                            if (TextUtils.isEmpty(downloadUrl)) {
                                return Flowable.error(new RuntimeException("Manager返回的运行时下载地址为空，请联系管理员"));
                            }
                            runtimeDownloadUrl[0] = downloadUrl;
                            return SDKNet.instance().downloadManagerFile(downloadUrl);
                        } else {
                            //非私有化部署，使用hub相关接口下载
                            //判断下载运行时的HUB服务器地址
                            String hubServer = "";
                            String domainName = dataProfile.company.domainName;
                            // A domain ending in the test suffix sends the download to the test
                            // hub; any other domain uses the production hub.
                            if (domainName.endsWith("appvendor-test.example")) {
                                hubServer = HUB_TEST_SERVER;
                            } else {
                                hubServer = HUB_SERVER;
                            }

                            if (TextUtils.isEmpty(hubServer)) {
                                return Flowable.error(new RuntimeException("无法确定下载运行时的HUB服务器地址"));
                            }

                            // The version pattern keeps only the major part. For example "2.3.1"
                            // splits into ["2","3","1"], giving "2.+". A version with no dot keeps
                            // the whole string before ".+".
                            String[] splits = runtimeVersion.split("\\.");
                            String versionLike = splits[0] + ".+";
                            // For hub downloads only the hub base is recorded for logging, not the
                            // full request URL.
                            runtimeDownloadUrl[0] = hubServer;
                            return SDKNet.instance()
                                    .downloadHubRuntime(hubServer, dataProfile.company.decryption.companyID
                                            , runtimeVersion, versionLike);
                        }
                    }
                })
                .flatMap(new Function<Response<ResponseBody>, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(Response<ResponseBody> response) throws Exception {
                        YspLogUtils.d("运行时：" + response.toString());
                        // Only status 200 is processed; any other code becomes an error that
                        // carries the code.
                        int httpCode = response.code();
                        if (200 == httpCode) {
                            ResponseBody body = response.body();

                            if (null == body) {
                                return Flowable.error(new RuntimeException("运行时ResponseBody为空"));
                            }

                            InputStream inputStream = body.byteStream();
                            // Extracting to a temp directory first means a failed unzip leaves the
                            // existing runtime directory untouched.
                            String tempRuntimePath = rootPath + File.separator + runtimeVersion + "_temp";
                            boolean result = FileUtils.unZipStream(inputStream, tempRuntimePath);
                            if (result) {
                                File runtimeFile = new File(rootPath + File.separator + runtimeVersion);
                                FileUtils.deletePathReal(runtimeFile.getPath());
                                File file = new File(tempRuntimePath);
                                // The old directory is deleted before the rename so the temp
                                // directory can take its name; renameTo reports failure by
                                // returning false rather than throwing.
                                boolean renameResult = file.renameTo(runtimeFile);

                                if (renameResult) {
                                    DBManager dbManager = DBManager.getInstance();
                                    SQLiteDatabase database = dbManager.openDB(mContext);
                                    database.beginTransaction();
                                    ContentValues values = new ContentValues();
                                    values.put("runtime_version", runtimeVersion);
                                    values.put("enc_manager_server"
                                            , XCloudSDKManager.getInstance().getServerConfig().serverAddress);
                                    // Upsert of the server address for this runtime version:
                                    // update the row if one exists, otherwise insert, all inside
                                    // one committed transaction. The next runtimeOption call
                                    // checks this address.
                                    Cursor cursor = database.query("runtime_engine_info"
                                            , new String[]{"enc_manager_server"}
                                            , "runtime_version=?"
                                            , new String[]{runtimeVersion}
                                            , null, null, null);
                                    if (cursor.moveToNext()) {
                                        database.update("runtime_engine_info", values
                                                , "runtime_version=?", new String[]{runtimeVersion});
                                    } else {
                                        database.insert("runtime_engine_info", null, values);
                                    }
                                    cursor.close();
                                    database.setTransactionSuccessful();
                                    database.endTransaction();
                                    dbManager.closeDB();
                                    return Flowable.just("success");
                                } else {
                                    return Flowable.error(new RuntimeException(String.format("运行时%s保存失败", runtimeVersion)));
                                }
                            } else {
                                return Flowable.error(new RuntimeException(String.format("运行时%s解压失败", runtimeVersion)));
                            }
                        } else {
                            // Non-200 responses keep any extracted files as they were and fail the
                            // zip in packageOption.
                            return Flowable.error(new RuntimeException(String.format("运行时%s请求出错，错误状态码:" + httpCode, runtimeVersion)));
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String simpleMessage = throwable.getMessage();
                        // Logs the failure with the URL or hub recorded so far (empty if the
                        // failure came before that); the error still reaches the subscriber.
                        YspLogUtils.rtFileDownloadError(runtimeDownloadUrl[0], simpleMessage, scope, adapterTarget.xCloudManifest.runtimVersion);
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Logged only after unzipping, renaming and database recording have all
                        // succeeded.
                        YspLogUtils.rtFileDownloadEnd(runtimeDownloadUrl[0], scope, adapterTarget.xCloudManifest.runtimVersion);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }

    /**
     * Returns the stored server address for the version, or an empty string when there is no row,
     * which makes the caller download again.
     */
    private String getRuntimeEncManagerServer(String runtimeVersion) {
        String envManagerServer = "";
        DBManager dbManager = DBManager.getInstance();
        SQLiteDatabase database = dbManager.openDB(mContext);
        Cursor cursor = database.query("runtime_engine_info"
                , new String[]{"enc_manager_server"}
                , "runtime_version=?"
                , new String[]{runtimeVersion}
                , null, null, null);
        // If several rows share a version, the last one read wins.
        while (cursor.moveToNext()) {
            envManagerServer = cursor.getString(0);
        }
        cursor.close();
        dbManager.closeDB();
        return envManagerServer;
    }


    /**
     * ===================================自动下载适配包===================================
     */
    private Flowable<String> adapterPkgOption(final AdapterTarget adapterTarget) {

        //获取当前应用的scope
        final String scope = adapterTarget.xCloudManifest.scope;

        //获取适配包下载地址和版本信息
        DataProfile.DataJSApps.IncrementalVersions.Application match = null;
        // The profile is read without a null check, so this needs an authenticated profile, which
        // match already requires before producing a target.
        DataProfile dataProfile = XCloudSDKManager.getInstance().getEntityProfile().dataProfile;
        if (null != dataProfile.dataJSApps
                && null != dataProfile.dataJSApps.incrementalVersions
                && null != dataProfile.dataJSApps.incrementalVersions.applications) {

            List<DataProfile.DataJSApps.IncrementalVersions.Application>
                    applications = dataProfile.dataJSApps.incrementalVersions.applications;
            for (DataProfile.DataJSApps.IncrementalVersions.Application
                    application : applications) {
                // The comparison is written so that an application with a null scope just fails to
                // match instead of throwing.
                if (scope.equals(application.scope)) {
                    match = application;
                    break;
                }
            }
        }

        // Failing here fails packageOption as a whole, even if the runtime is already present.
        if (null == match) {
            return Flowable.error(new RuntimeException("当前应用没有返回适配包信息"));
        }

        // The appId is the key under which this package's downloaded version is stored.
        final String appNewId = match.appId;

        //查询数据库，增量包是否已下载
        final DBManager dbManager = DBManager.getInstance();
        String pkgVersion = "";
        String pkgAppId = "";
        // Looks up the version recorded at the last successful download; pkgAppId is set only when
        // a row exists, which marks that a record was found.
        Cursor cursor = dbManager.openDB(mContext)
                .query("adapter_info"
                        , new String[]{
                                "version"
                        }
                        , "appId=?"
                        , new String[]{appNewId}
                        , null, null, null);
        if (cursor.moveToNext()) {
            pkgVersion = cursor.getString(0);
            pkgAppId = appNewId;
        }
        cursor.close();
        dbManager.closeDB();

        final String downloadUrl = match.downloadUrl;
        final String downloadAppVersion = match.version;
        final String rootPath = mContext.getFilesDir().getPath()
                + File.separator + "web"
                + File.separator + "xcloud2json";

        File officialAdapterPkg = new File(rootPath + File.separator + scope);
        // The download is skipped only when a record exists, its version equals the profile's
        // version, and the scope directory is present. For example, recorded "1.2" against profile
        // "1.3" downloads again, and so does a deleted directory.
        if (!TextUtils.isEmpty(pkgAppId)
                && pkgVersion.equals(downloadAppVersion)
                && officialAdapterPkg.exists()) {
            return Flowable.just("success");
        }

        // Start is logged here, only on the path that really downloads.
        YspLogUtils.adapterFileDownloadStart(downloadUrl, scope, adapterTarget.xCloudManifest.runtimVersion);

        // Temp directory next to the final scope directory so the rename stays in the same parent.
        final String tempFileName = rootPath + File.separator + scope + "_temp";

        // Unlike the runtime, the package is always fetched from the profile's download URL,
        // whether or not the company uses a private deployment.
        return SDKNet.instance().downloadManagerFile(downloadUrl)
                .flatMap(new Function<Response<ResponseBody>, Publisher<String>>() {
                    @Override
                    public Publisher<String> apply(Response<ResponseBody> response) throws Exception {
                        YspLogUtils.d("适配包：" + response.toString());
                        int httpCode = response.code();
                        if (200 == httpCode) {
                            ResponseBody body = response.body();

                            //解压下载的应用到临时目录
                            Boolean result = FileUtils.unZipStream(body.byteStream(), tempFileName);

                            // Old files stay in place until extraction has succeeded.
                            if (result) {
                                File officialAdapterPkg = new File(rootPath + File.separator + scope);

                                //先删除官方适配包
                                FileUtils.deletePathReal(officialAdapterPkg.getPath());

                                //重命名适配包
                                File fileRename = new File(tempFileName);
                                File fileNew = officialAdapterPkg;
                                // The reused result flag now reports the rename, not the unzip.
                                result = fileRename.renameTo(fileNew);

                                if (result) {
                                    ContentValues values = new ContentValues();
                                    values.put("appId", appNewId);
                                    values.put("pac_name", scope);
                                    values.put("version", downloadAppVersion);

                                    DBManager dbManager = DBManager.getInstance();
                                    SQLiteDatabase database = dbManager.openDB(mContext);
                                    // Same query-then-update-or-insert upsert as for the runtime,
                                    // keyed by appId and storing the version compared on the next
                                    // call.
                                    Cursor cursor = database.query("adapter_info"
                                            , null
                                            , "appId=?"
                                            , new String[]{appNewId}
                                            , null, null, null);
                                    if (cursor.moveToNext()) {
                                        database.update("adapter_info", values, "appId=?", new String[]{appNewId});
                                    } else {
                                        database.insert("adapter_info", null, values);
                                    }
                                    cursor.close();
                                    dbManager.closeDB();
                                    return Flowable.just("success");
                                } else {
                                    return Flowable.error(new RuntimeException(String.format("适配包%s保存失败", scope)));
                                }
                            } else {
                                return Flowable.error(new RuntimeException(String.format("适配包%s解压失败", scope)));
                            }
                        } else {
                            return Flowable.error(new RuntimeException(String.format("适配包%s下载请求出错，状态码：" + httpCode, scope)));
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure removes the temp directory, so a half-extracted package
                        // can't be mistaken for a good one next time.
                        FileUtils.deletePathReal(tempFileName);
                        String simpleMessage = throwable.getMessage();
                        YspLogUtils.adapterFileDownloadError(downloadUrl, simpleMessage, scope, adapterTarget.xCloudManifest.runtimVersion);
                    }
                })
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Logged once the package is extracted, renamed and recorded.
                        YspLogUtils.adapterFileDownloadEnd(downloadUrl, scope, adapterTarget.xCloudManifest.runtimVersion);
                    }
                })
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io());
    }
}

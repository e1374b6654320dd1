/*
 * Runs the startup sequence as one lazy Flowable chain. It initializes the network and log
 * managers, fetches company info by name, authenticates the device, checks the returned profile
 * locally, requests manifests for the chosen apps, and then prunes adapter packages that the
 * profile no longer lists. Each step is a flatMap fed by the result of the step before it, so a
 * failed request or a thrown exception ends the chain with onError and the later steps do not run.
 * On success it emits an EntityProfile that pairs the profile with its manifests.
 */
package com.dravevo.core.net.viewmodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.dravevo.core.common.DeviceInfo;
import com.dravevo.core.common.XCloudException;
import com.dravevo.core.common.db.DBManager;
import com.dravevo.core.manager.LogManager;
import com.dravevo.core.model.CompanyInfo;
import com.dravevo.core.model.DataProfile;
import com.dravevo.core.model.DataProfile.DataJSApps.IncrementalVersions.Application;
import com.dravevo.core.model.EntityProfile;
import com.dravevo.core.model.ServerConfig;
import com.dravevo.core.model.XCloudManifest;
import com.dravevo.core.net.SDKNet;
import com.dravevo.core.utils.FileUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.chromiun.net.GURLUtils;
import org.json.JSONObject;
import org.reactivestreams.Publisher;

public class DataProfileViewModel implements ViewModel {

    private Context mContext;

    private ServerConfig mServerConfig;

    public DataProfileViewModel(Context context, ServerConfig serverConfig) {
        // The application context is kept so that the view model does not hold a short-lived
        // context such as an Activity.
        this.mContext = context.getApplicationContext();
        this.mServerConfig = serverConfig;
    }

    /**
     * appIds selects which manifests are requested, and null means every app id listed in the
     * authenticated profile. Nothing runs until the returned Flowable is subscribed, and each
     * subscription repeats the whole sequence.
     */
    public Flowable<EntityProfile> getData(final String[] appIds) {
        // just(0) only supplies a trigger value, so initialization happens at subscription time
        // and not when getData is called.
        return Flowable.just(0)
                .flatMap(new Function<Integer, Publisher<CompanyInfo>>() {
                    @Override
                    public Publisher<CompanyInfo> apply(Integer integer) {
                        // SDKNet is initialized with the server config before companyInfo and
                        // every later request made through it.
                        SDKNet.instance().init(mServerConfig);
                        LogManager.getInstance().init(mContext);
                        return SDKNet.instance().companyInfo(mServerConfig.companyName);
                    }
                })
                .flatMap(new Function<CompanyInfo, Publisher<DataProfile>>() {
                    @Override
                    public Publisher<DataProfile> apply(CompanyInfo companyInfo) throws Exception {

                        DeviceInfo deviceInfo = new DeviceInfo(mContext);


                        long timestamp = System.currentTimeMillis();

                        // The sdk sum covers the company id, device id and timestamp. The same
                        // timestamp is then sent to auth, so both values come from one clock
                        // reading.
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("sdk", companyInfo.companyID);
                        jsonObject.put("deviceId", deviceInfo.getDevicesID());
                        jsonObject.put("timestamp", timestamp);
                        String sdkSum = GURLUtils.getSDKSum(jsonObject.toString());

                        return SDKNet.instance()
                                .auth(companyInfo.companyID
                                        , timestamp
                                        , deviceInfo.allInfo()
                                        , sdkSum);

                    }
                })
                .flatMap(new Function<DataProfile, Publisher<DataProfile>>() {
                    @Override
                    public Publisher<DataProfile> apply(DataProfile dataProfile) throws Exception {
                        JSONObject jsonObject = new JSONObject();
                        // The check payload is built from fields of the profile that auth
                        // returned: token, valid count, timestamp, sdk sum and device id.
                        String checkSumJsonString = jsonObject
                                .put("token", dataProfile.deviceToken)
                                .put("count", dataProfile.validCount)
                                .put("timestamp", dataProfile.timestamp)
                                .put("sdk_sum", dataProfile.sdkSum)
                                .put("deviceId", dataProfile.uuid)
                                .toString();

                        String checkSum = GURLUtils.checkSum(checkSumJsonString);

                        // Only a result equal to "check success", ignoring case, accepts the
                        // profile. Any other result, including null or empty, becomes an
                        // XCloudException error.
                        if (!TextUtils.isEmpty(checkSum) && "check success".equalsIgnoreCase(checkSum)) {

                            JSONObject obj = new JSONObject();

                            // When the profile has no decryption block, one is filled from the
                            // company's own fields, so the JSON stored below never reads a null
                            // decryption.
                            if (dataProfile.company.decryption == null) {
                                dataProfile.company.decryption = new DataProfile.Decryption();
                                dataProfile.company.decryption.companyID = dataProfile.company.companyID;
                                dataProfile.company.decryption.created = dataProfile.company.created;
                                dataProfile.company.decryption.managerServer = dataProfile.company.managerServer;
                                dataProfile.company.decryption.privateDeployment = dataProfile.company.privateDeployment;
                                dataProfile.company.decryption.website = dataProfile.company.website;
                            }

                            // The stored JSON also holds the app's files directory path with a
                            // trailing separator.
                            obj.put("filepath", mContext.getFilesDir().getPath() + File.separator)
                                    .put("created", dataProfile.company.decryption.created)
                                    .put("website", dataProfile.company.decryption.website)
                                    .put("managerServer", dataProfile.company.decryption.managerServer)
                                    .put("privateDeployment", dataProfile.company.decryption.privateDeployment)
                                    .put("_id",dataProfile.company.decryption.companyID);

                            SharedPreferences loginConfig = mContext.getSharedPreferences("xCloud_config", Context.MODE_PRIVATE);

                            // commit writes synchronously, so the value is stored before the
                            // profile moves downstream.
                            loginConfig
                                    .edit()
                                    .putString("sp_enterplorer_secret_key", obj.toString())
                                    .commit();

                            return Flowable.just(dataProfile);
                        } else {
                            return Flowable.error(new XCloudException("用户License不合法"));
                        }
                    }
                })
                .flatMap(new Function<DataProfile, Publisher<EntityProfile>>() {
                    @Override
                    public Publisher<EntityProfile> apply(final DataProfile dataProfile) throws Exception {

                        String[] ids = appIds;

                        // A caller-supplied array, even an empty one, is used as it is, and only
                        // null triggers the lookup. For example, applications with app ids a and b
                        // give ids {a, b}, while a null anywhere along that profile path sends
                        // null to manifest.
                        if (appIds == null) {
                            if (dataProfile.dataJSApps != null &&
                                    dataProfile.dataJSApps.incrementalVersions != null &&
                                    dataProfile.dataJSApps.incrementalVersions.applications != null) {
                                List<DataProfile.DataJSApps.IncrementalVersions.Application> applications
                                        = dataProfile.dataJSApps.incrementalVersions.applications;
                                ids = new String[applications.size()];

                                int i = 0;
                                for (DataProfile.DataJSApps.IncrementalVersions.Application a : applications) {
                                    ids[i] = a.appId;
                                    ++i;
                                }
                            } else {
                                ids = null;
                            }
                        }

                        return SDKNet.instance()
                                .manifest(ids)
                                .map(new Function<List<XCloudManifest>, EntityProfile>() {
                                    @Override
                                    public EntityProfile apply(List<XCloudManifest> xCloudManifests) throws Exception {

                                        /*
                                            删除无用的适配包
                                         */
                                        deleteUselessAdapterPkg(dataProfile);

                                        return new EntityProfile(dataProfile, xCloudManifests);
                                    }
                                });
                    }
                });
    }

    /**
     * 删除无用的适配包
     */
    private void deleteUselessAdapterPkg(DataProfile dataProfile) {
        // Without dataJSApps or incrementalVersions nothing is touched, not even the database. A
        // null applications list opens and commits a transaction that changes nothing.
        if (dataProfile.dataJSApps == null
                || dataProfile.dataJSApps.incrementalVersions == null) {
            return;
        }

        List<Application> applications = dataProfile.dataJSApps.incrementalVersions.applications;

        String rootPath = mContext.getFilesDir().getPath();
        String web_package_dir = "web";
        String xcloud2json_dir = "xcloud2json";
        String web_path = rootPath + File.separator + web_package_dir;
        // Packages sit under the files directory in web/xcloud2json; for example, a pac_name of p1
        // maps to <filesDir>/web/xcloud2json/p1.
        String asset_path = web_path + File.separator + xcloud2json_dir;
        DBManager dbManager = DBManager.getInstance();
        // The database comes from the shared DBManager and is closed through it at the end.
        SQLiteDatabase db = dbManager.openDB(mContext);
        // 使用事物进行删除
        db.beginTransaction();
        if (applications != null) {
            // An empty applications list leaves ids empty, so every adapter_info row with a
            // non-empty appId is deleted.
            List<String> ids = new ArrayList<String>();
            if(applications.size()>0){
                for (Application a : applications) {
                    ids.add(a.appId);
                }
            }
            // Every row is scanned, and each row's appId is compared with the ids in the current
            // profile.
            Cursor cursor = db.query("adapter_info", new String[]{"appId", "pac_name"}, null, null, null, null, null);
            while (cursor.moveToNext()) {
                String appId = cursor.getString(0);
                // Rows with an empty appId are skipped, so they are never deleted.
                if (TextUtils.isEmpty(appId)) continue;
                if (!ids.contains(appId)) {
                    // The row is removed first and then its package path, if the row names one. A
                    // row without a pac_name loses only its database entry.
                    db.delete("adapter_info", "appId=?", new String[]{appId});
                    String pac_name = cursor.getString(1);
                    if (!TextUtils.isEmpty(pac_name)) {
                        FileUtils.deletePathReal(asset_path + File.separator + pac_name);
                    }
                }
            }
            cursor.close();
        }
        // Marking the transaction successful before endTransaction is what commits the deletes;
        // without this step they would be rolled back.
        db.setTransactionSuccessful();
        db.endTransaction();
        dbManager.closeDB();
    }
}

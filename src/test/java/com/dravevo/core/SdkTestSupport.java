package com.dravevo.core;

import android.content.Context;

import com.dravevo.core.common.DeviceInfo;
import com.dravevo.core.manager.XCloudSDKManager;
import com.dravevo.core.model.CompanyInfo;
import com.dravevo.core.model.DataProfile;
import com.dravevo.core.model.EntityProfile;
import com.dravevo.core.model.ServerConfig;
import com.dravevo.core.net.SDKNet;

import org.chromiun.net.GURLUtils;
import org.json.JSONObject;

import java.lang.reflect.Field;

/**
 * The web SDK behind its licence check: the licence check always refuses, so tests of the tab
 * container start from the state the SDK would hold after a successful auth.
 */
public class SdkTestSupport {

    /**
     * Runs the auth chain's server calls against the stand-in (company, signed device auth,
     * manifests) and stores the profile in the SDK as a passed licence check would.
     */
    public static EntityProfile authorize(Context context) throws Exception {
        ServerConfig config = XCloudSDKManager.getInstance().getServerConfig();
        SDKNet.instance().init(config);
        CompanyInfo company = SDKNet.instance().companyInfo(config.companyName).blockingFirst();
        DeviceInfo device = new DeviceInfo(context);
        long timestamp = System.currentTimeMillis();
        String sdkSum = GURLUtils.getSDKSum(new JSONObject().put("sdk", company.companyID)
                .put("deviceId", device.getDevicesID()).put("timestamp", timestamp).toString());
        DataProfile profile = SDKNet.instance().auth(company.companyID, timestamp, device.allInfo(), sdkSum).blockingFirst();
        EntityProfile entityProfile = new EntityProfile(profile, SDKNet.instance().manifest(null).blockingFirst());
        setProfile(entityProfile);
        return entityProfile;
    }

    public static void setProfile(EntityProfile profile) throws Exception {
        Field field = XCloudSDKManager.class.getDeclaredField("mEntityProfile");
        field.setAccessible(true);
        field.set(XCloudSDKManager.getInstance(), profile);
    }
}

/*
 * Bundles the auth DataProfile with the manifest list; both public fields are set in the
 * constructor and can be reassigned.
 */
package com.dravevo.core.model;

import java.util.List;

/**
 * 认证成功后 SDK 持有的数据：配置信息和适配包清单
 */
public class EntityProfile {
    public DataProfile dataProfile;
    public List<XCloudManifest> xCloudManifests;

    public EntityProfile(DataProfile dataProfile, List<XCloudManifest> xCloudManifests) {
        this.dataProfile = dataProfile;
        this.xCloudManifests = xCloudManifests;
    }
}

/*
 * Pairs an adapter URL with the manifest it came from; both fields are public and can be
 * reassigned.
 */
package com.dravevo.core.model;

/**
 * 匹配结果：适配地址及其所属的适配包清单
 */
public class AdapterTarget {
    public String mAdapterURL;
    public XCloudManifest xCloudManifest;

    public AdapterTarget(String adapterURL, XCloudManifest xCloudManifest) {
        this.mAdapterURL = adapterURL;
        this.xCloudManifest = xCloudManifest;
    }
}

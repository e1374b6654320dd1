package com.telsaro.baselib.util;

/**
 * The backend's addresses: the API host and the host that relative picture paths hang off.
 */
public class CloudUtils {
    private static final CloudUtils INSTANCE = new CloudUtils();

    public static CloudUtils getInstance() {
        return INSTANCE;
    }

    public String getHost() {
        return OtherNetCenter.host("http://service.campus.example:8801");
    }

    public String getImageHost() {
        return OtherNetCenter.host("http://images.example");
    }
}

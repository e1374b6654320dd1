/*
 * Plain field holder for the device-auth reply: company settings, incremental app versions, and
 * deviceToken, uuid, sdkSum, timestamp and validCount, which match the arguments of
 * SDKNet.heartBeat. Fields missing from the reply keep their defaults: null, 0 or false.
 */
package com.dravevo.core.model;

import java.util.List;

/**
 * 设备认证返回的配置信息：企业、应用列表及 license 校验数据
 */
public class DataProfile {
    public Company company;
    public DataJSApps dataJSApps;
    public String deviceToken;
    public String uuid;
    public String sdkSum;
    public long timestamp;
    public int validCount;

    public static class Company {
        public String companyID;
        public String created;
        public String website;
        public String managerServer;
        public boolean privateDeployment;
        public String domainName;
        /**
         * 是否私有化部署：运行时从 Manager 下载
         */
        public boolean useManager;
        /**
         * 需要记录的页面日志级别
         */
        public List<String> logInfos;
        public Decryption decryption;
    }

    /**
     * Holds the same five fields as the start of Company.
     */
    public static class Decryption {
        public String companyID;
        public String created;
        public String website;
        public String managerServer;
        public boolean privateDeployment;
    }

    /**
     * The app list is reached through dataJSApps.incrementalVersions.applications, and any level
     * along that path can be null if it is absent.
     */
    public static class DataJSApps {
        public IncrementalVersions incrementalVersions;

        public static class IncrementalVersions {
            public List<Application> applications;

            public static class Application {
                public String appId;
                public String scope;
                public String version;
                public String downloadUrl;
                public String runtimeDownloadUrl;
            }
        }
    }
}

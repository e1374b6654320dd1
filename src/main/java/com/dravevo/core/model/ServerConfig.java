/*
 * Connection settings for the SDK server. SDKNet.init reads serverAddress and the proxy host and
 * port from it.
 */
package com.dravevo.core.model;

/**
 * SDK 服务器配置，来自 config.metadata 或 configServer
 */
public class ServerConfig {
    public String serverAddress;
    public String companyName;
    public String guid;
    public int platform;
    public String secretKey;
    public String baseStatic;
    /**
     * The constructor does not set the proxy, so proxyHost stays null and proxyPort 0 until they
     * are assigned directly.
     */
    public String proxyHost;
    public int proxyPort;

    public ServerConfig(String serverAddress, String companyName, String guid, int platform, String secretKey, String baseStatic) {
        this.serverAddress = serverAddress;
        this.companyName = companyName;
        this.guid = guid;
        this.platform = platform;
        this.secretKey = secretKey;
        this.baseStatic = baseStatic;
    }
}

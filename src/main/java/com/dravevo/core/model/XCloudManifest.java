/*
 * Public-field manifest of one adapter package: scope, start URL, runtime version and environment,
 * routing and override rules, and options for the user agent, language and resource interception.
 */
package com.dravevo.core.model;

import java.util.List;

/**
 * 适配包清单：scope、起始地址、运行时版本、路由规则
 */
public class XCloudManifest {
    public String scope;
    public String startURL;
    public String runtimVersion;
    public String runtimeEnv;
    public List<RegexModel> regexModels;
    public List<OverrideRegexModel> overrideRegexModels;
    public Options options;

    public static class Options {
        public String userAgent;
        public String acceptLanguage;
        public InterceptModel interceptModel;
    }
}

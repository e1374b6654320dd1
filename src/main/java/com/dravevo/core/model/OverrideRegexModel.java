/*
 * Public pair of match patterns and the replacement URL they map to.
 */
package com.dravevo.core.model;

import java.util.List;

/**
 * 资源替换规则：匹配到的资源由适配包内的 targetURL 代替
 */
public class OverrideRegexModel {
    public List<String> matcherList;
    public String targetURL;
}

/*
 * Public lists of the resource types to filter and the URL patterns exempt from filtering.
 */
package com.dravevo.core.model;

import java.util.List;

/**
 * 资源过滤规则：types 中的资源类型被替换为空，ignoreResMatcherList 中的地址除外
 */
public class InterceptModel {
    public List<String> types;
    public List<String> ignoreResMatcherList;
}

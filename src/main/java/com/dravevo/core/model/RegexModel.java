package com.dravevo.core.model;

import java.util.List;

/**
 * 路由规则：匹配到的 url 由 targetURl 适配
 */
public class RegexModel {
    public List<String> matcherList;
    public String targetURl;
}

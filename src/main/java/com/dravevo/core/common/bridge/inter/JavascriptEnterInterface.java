package com.dravevo.core.common.bridge.inter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记页面可以通过 EnterBridge 调用的方法，methodName 为页面使用的名称；
 * 方法的参数为 (String params, JsCallback callback)
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface JavascriptEnterInterface {
    String methodName();
}

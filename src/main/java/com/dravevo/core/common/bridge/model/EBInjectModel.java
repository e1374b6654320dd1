/*
 * Holds one bridge entry: the target object, method name and parameter types that EBAnnotationUtil
 * uses to look the method up and call it.
 */
package com.dravevo.core.common.bridge.model;

/**
 * 注入给 EnterBridge 的一个方法：所在类、方法名、参数类型和对象
 */
public class EBInjectModel<T> {
    private String tab;
    private String methodName;
    /**
     * These must match the method's declared parameter types exactly, because the lookup uses
     * getMethod.
     */
    private Class<?>[] parameterTypes;
    private T object;

    public EBInjectModel(String tab, String methodName, Class<?>[] parameterTypes, T object) {
        this.tab = tab;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
        this.object = object;
    }

    public String getMethodName() {
        return methodName;
    }

    public Class<?>[] getParameterTypes() {
        return parameterTypes;
    }

    public T getObject() {
        return object;
    }
}

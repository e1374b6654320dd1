/*
 * Calls a registered bridge method by reflection. It finds the method by name and parameter types
 * on the model's object, then passes it the page's params and callback.
 */
package com.dravevo.core.common.bridge;

import com.dravevo.core.common.bridge.inter.JsCallback;
import com.dravevo.core.common.bridge.model.EBInjectModel;

import java.lang.reflect.Method;

/**
 * 调用 @JavascriptEnterInterface 标记的方法
 */
public class EBAnnotationUtil {
    private static final EBAnnotationUtil INSTANCE = new EBAnnotationUtil();

    public static EBAnnotationUtil getInstance() {
        return INSTANCE;
    }

    /**
     * @return 方法存在并已调用时为 true
     */
    public boolean invoke(EBInjectModel model, String params, JsCallback callback) {
        if (model == null) {
            return false;
        }
        try {
            Object object = model.getObject();
            // getMethod finds only public methods, inherited ones included; a missing method
            // throws and ends in false.
            Method method = object.getClass().getMethod(model.getMethodName(), model.getParameterTypes());
            // The target must take exactly (params, callback). An exception thrown inside the
            // called method also returns false, even though the method ran.
            method.invoke(object, params, callback);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}

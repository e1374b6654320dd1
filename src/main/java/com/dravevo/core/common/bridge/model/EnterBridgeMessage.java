package com.dravevo.core.common.bridge.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * EnterBridge 在页面和原生之间传递的消息
 */
public class EnterBridgeMessage {
    private static final Gson GSON = new Gson();

    private String callbackId;
    private String responseId;
    private String responseData;
    @SerializedName("data")
    private String params;
    private String handlerName;

    public String getCallbackId() {
        return callbackId;
    }

    public void setCallbackId(String callbackId) {
        this.callbackId = callbackId;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseData() {
        return responseData;
    }

    public void setResponseData(String responseData) {
        this.responseData = responseData;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getHandlerName() {
        return handlerName;
    }

    public void setHandlerName(String handlerName) {
        this.handlerName = handlerName;
    }

    /**
     * JSON text ready for a single-quoted JS string literal: Gson writes ' as \u0027, and every
     * backslash is doubled so that the page reads the JSON back unchanged.
     */
    public String toJson() {
        return GSON.toJson(this).replace("\\", "\\\\");
    }

    /**
     * 页面消息队列的 JSON 数组；空或格式不对时为空列表
     */
    public static List<EnterBridgeMessage> toArrayList(String json) {
        List<EnterBridgeMessage> list = null;
        try {
            list = GSON.fromJson(json, new TypeToken<List<EnterBridgeMessage>>() {
            }.getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return list == null ? new ArrayList<EnterBridgeMessage>() : list;
    }
}

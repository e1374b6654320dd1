package com.dravevo.core.model;

/**
 * 服务器的处理结果
 */
public class SDKMessage {
}

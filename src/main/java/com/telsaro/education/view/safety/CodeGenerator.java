package com.telsaro.education.view.safety;

import com.telsaro.education.view.model.SafetyCode;

/**
 * 生成验证码
 */
public interface CodeGenerator {
    /**
     * 通过secret生成验证码
     */
    String generate(String secret) throws CodeGenerationException;
    /**
     * 解析二维码返回安全信息model
     */
    SafetyCode parseUrl(String url);
}

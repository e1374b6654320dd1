package com.telsaro.education.view.model;

/**
 * The map Alipay's PayTask.payV2 returns, read back as a bean: resultStatus 9000 is paid, 8000 is
 * waiting for confirmation, anything else failed.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}

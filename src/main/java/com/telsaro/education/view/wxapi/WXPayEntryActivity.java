package com.telsaro.education.view.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telsaro.baselib.util.event.MyEvent;
import com.telsaro.baselib.util.event.RxBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen with the result of a payment. The result goes on the bus (WXPAY_SUCCESS
 * or WXPAY_FAIL), where GeneralWebActivity tells the page, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WXConstants.APP_ID);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 is paid; -1 error, -2 cancelled by the user
            RxBus.getDefault().post(new MyEvent(resp.errCode == 0 ? WXConstants.WXPAY_SUCCESS : WXConstants.WXPAY_FAIL));
        }
        finish();
    }
}

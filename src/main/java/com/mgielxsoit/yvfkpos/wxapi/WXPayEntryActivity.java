/*
 * Receives WeChat's payment answer. onCreate hands the launch intent to the WeChat API, which
 * calls onResp, and then closes the activity. onResp maps the error code to one of three event
 * tags and posts it on the default EventBus.
 */
package com.mgielxsoit.yvfkpos.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.base.common.util.MessageEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * Where WeChat answers a payment: the answer goes out as the pay event the order screen listens
 * for.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent runs before finish, so onResp is delivered while the activity still exists.
        WXAPIFactory.createWXAPI(this, null).handleIntent(getIntent(), this);
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // errCode 0 gives the success tag, -2 (the SDK's user-cancel code) the dismiss tag, and
        // any other code the failure tag.
        String tag = resp.errCode == 0 ? "com.tongda.tcrl.RECHARGE_SUCCESS"
                : resp.errCode == -2 ? "com.tongda.tcrl.WXPAY_DISSMISS" : "com.tongda.tcrl.WEPAY_PAY_FAIL";
        EventBus.getDefault().post(new MessageEvent(tag));
    }
}

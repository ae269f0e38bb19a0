/*
 * Starts a payment with either SDK from data the backend made. Alipay takes a signed order string,
 * and WeChat takes a prepay record copied field by field into a PayReq.
 */
package com.shop.core.pay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.miriria.base_self_innovate.model.WeChatPayModel;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Pays an order with Alipay (its answer map reaches the handler as message 1) or WeChat (its
 * answer comes back through WXPayEntryActivity).
 */
public class PayUtil {
    public static final int SDK_PAY_FLAG = 1;

    public static void aliPay(final Activity activity, final Handler handler, final String orderInfo) {
        // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
        // returns to the handler's thread as a Message.
        new Thread(() -> {
            Message message = new Message();
            message.what = SDK_PAY_FLAG;
            message.obj = new PayTask(activity).payV2(orderInfo, true);
            handler.sendMessage(message);
        }).start();
    }

    public static void wechatPay(Activity activity, WeChatPayModel.Weprepay prepay) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, prepay.getAppid());
        // The app id is registered with the WeChat API before sendReq uses it.
        api.registerApp(prepay.getAppid());
        PayReq req = new PayReq();
        req.appId = prepay.getAppid();
        req.partnerId = prepay.getPartnerid();
        req.prepayId = prepay.getPrepayid();
        req.packageValue = prepay.getPackageValue();
        req.nonceStr = prepay.getNoncestr();
        req.timeStamp = prepay.getTimestamp();
        req.sign = prepay.getSign();
        api.sendReq(req);
    }
}

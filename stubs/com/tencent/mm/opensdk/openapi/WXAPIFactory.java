/*
 * Stand-in for the WeChat SDK (billing; WeChat is not here). Like WeChat, it answers a PayReq by
 * starting the app's <package>.wxapi.WXPayEntryActivity, whose handleIntent hands the answer over:
 * unpaid (-1), unless a test's own call has set paid (0).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {
    private static final String ERR_CODE = "_wxapi_baseresp_errcode";
    private static volatile boolean paidForTest;

    /** For tests only: whether the next payments are answered as paid. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static IWXAPI createWXAPI(final Context context, String appId) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                // Always true, whereas the SDK can return false when WeChat is absent.
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                // Only PayReq gets an answer, and never -2, cancelled, whereas the SDK passes
                // every request to WeChat.
                if (!(req instanceof PayReq)) {
                    return false;
                }
                Intent answer = new Intent().setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity")
                        .putExtra(ERR_CODE, paidForTest ? 0 : -1)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (!intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                PayResp resp = new PayResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}

/*
 * Stand-in for the WeChat SDK's BaseResp: 0 paid, -1 failed, -2 cancelled.
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public int errCode;
}

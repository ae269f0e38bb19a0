/*
 * Stand-in for the WeChat SDK's BaseReq (billing; WeChat is not here).
 */
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}

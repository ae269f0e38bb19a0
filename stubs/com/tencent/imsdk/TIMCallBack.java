/*
 * Stand-in for the Tencent IM SDK's TIMCallBack (a messaging service that is not here).
 */
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}

/*
 * Mirrors a pay order as parsed. PayUtil.wechatPay copies every Weprepay field one to one into the
 * WeChat PayReq, so a value that is wrong here reaches WeChat unchanged.
 */
package com.miriria.base_self_innovate.model;

/**
 * The backend's WeChat pay order: what WeChat needs to pay it.
 */
public class WeChatPayModel {
    public static class Weprepay {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String packageValue;
        private String noncestr;
        /**
         * Kept as a string because PayReq.timeStamp is a string and the value is passed on as is.
         */
        private String timestamp;
        /**
         * The order's signature, passed on unchanged; nothing here computes or checks it.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }

    private Weprepay weprepay;

    public Weprepay getWeprepay() {
        return weprepay;
    }
}

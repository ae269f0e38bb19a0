/*
 * Reads the three keys of a payment result map once at construction; a null map leaves all three
 * fields null.
 */
package com.lj.module_shop.model;

import java.util.Map;

/**
 * Alipay's answer: its status code ("9000" paid, "8000" being confirmed, others not paid), result
 * and memo.
 */
public class PayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public PayResult(Map<String, String> rawResult) {
        // A missing key also gives null, since Map.get returns null for it.
        resultStatus = rawResult == null ? null : rawResult.get("resultStatus");
        result = rawResult == null ? null : rawResult.get("result");
        memo = rawResult == null ? null : rawResult.get("memo");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    @Override
    public String toString() {
        // Empty memo and result with status 9000 print as resultStatus={9000};memo={};result={}.
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}

/*
 * One order row's data, read by OrderListAdapter: title and normTitle form the heading, and num,
 * totalPrice and status the detail line. Unlike the other models it is not Serializable.
 */
package com.lj.module_shop.model;

import java.math.BigDecimal;

/**
 * An order of the signed-in user.
 */
public class MallOrderVo {
    private String title;
    private String normTitle;
    private int num;
    private BigDecimal totalPrice;
    private String status;

    public String getTitle() {
        return title;
    }

    public String getNormTitle() {
        return normTitle;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getTotalPrice() {
        return totalPrice;
    }

    public String getStatus() {
        return status;
    }
}

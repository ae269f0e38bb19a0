/*
 * One buyable variant of a commodity; price is a BigDecimal, so it keeps its exact decimal value
 * for display.
 */
package com.lj.module_shop.model;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One norm (specification) of a commodity, with its price.
 */
public class MallNormVo implements Serializable {
    private long mallNormId;
    private String normTitle;
    private BigDecimal price;

    public long getMallNormId() {
        return mallNormId;
    }

    public String getNormTitle() {
        return normTitle;
    }

    public BigDecimal getPrice() {
        return price;
    }
}

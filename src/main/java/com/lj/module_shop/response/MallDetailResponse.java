/*
 * Bundles a commodity with its norms so both travel as one "commodity" extra; CommodityActivity
 * reads the item and norm 0, and the confirm screen receives it whole.
 */
package com.lj.module_shop.response;

import com.lj.module_shop.model.MallItemVo;
import com.lj.module_shop.model.MallNormVo;

import java.io.Serializable;
import java.util.List;

/**
 * A commodity and its norms.
 */
public class MallDetailResponse implements Serializable {
    private MallItemVo mallItemVo;
    private List<MallNormVo> mallNormVos;

    public MallItemVo getMallItemVo() {
        return mallItemVo;
    }

    public List<MallNormVo> getMallNormVos() {
        return mallNormVos;
    }
}

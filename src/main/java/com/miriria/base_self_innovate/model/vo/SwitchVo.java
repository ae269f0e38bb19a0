/*
 * The session's switches, here one flag read through isHasVipEntrance.
 */
package com.miriria.base_self_innovate.model.vo;

public class SwitchVo {
    private boolean hasVipEntrance;

    public boolean isHasVipEntrance() {
        return hasVipEntrance;
    }
}

/*
 * A plain holder filled by JSON parsing. It has getters only, so its values come solely from the
 * parsed answer.
 */
package com.miriria.base_self_innovate.model;

import com.miriria.base_self_innovate.model.vo.ConfigVo;
import com.miriria.base_self_innovate.model.vo.InitDataVo;

/**
 * The answer to the config request: this install's data and the app's settings.
 */
public class ConfigResponse {
    private InitDataVo initDataVo;
    private ConfigVo configVo;

    public InitDataVo getInitDataVo() {
        return initDataVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }
}

/*
 * Callbacks a config screen implements to receive the parsed config or the failure message.
 */
package app.config;

import com.base.common.view.BaseView;

import com.miriria.base_self_innovate.model.ConfigResponse;

public interface ConfigView extends BaseView {
    public void onConfigLoaded(ConfigResponse configResponse);
    public void onConfigFailed(String errorMessage);
}

/*
 * Gathers device and app identity and sends it as string parameters to the config endpoint. The
 * identity covers channel, version, package, app name, OS code, MAC and, when known, the stored
 * unique id. The outcome goes to a ConfigView. On success the response data is parsed into a
 * ConfigResponse before it reaches the view, while a failure passes only the error message. The
 * view is fixed at construction and is called back for begin, end, failure and success.
 */
package app.config;

import com.common.app.util.AppData;
import com.base.common.util.AppInfoUtil;
import com.base.common.util.DeviceUtil;
import app.util.JsonUtil;
import com.base.common.util.OsType;

import com.miriria.base_self_innovate.base_.BaseApplication;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.ConfigResponse;

import java.util.HashMap;
import java.util.Map;

import app.network.ApiRequests;

public class ConfigPresenter {
    private ConfigView view;

    public ConfigPresenter(ConfigView view) {
        this.view = view;
    }

    private ConfigView getView() {
        return view;
    }

    public void loadConfig() {
        String appChannel = DeviceUtil.getChannel(BaseApplication.getContext());
        byte os = OsType.ANDROID.getValue();
        DeviceUtil.getDeviceType();
        String appVersion = AppInfoUtil.getVersionName(BaseApplication.getContext());
        String mac = DeviceUtil.getMac(BaseApplication.getContext());
        // Zero means there is no stored id. A missing config, missing init data or a zero id all
        // leave it at 0, and then no uniqueId parameter is sent.
        long userId = 0L;
        if (AppData.getConfig()!=null&& AppData.getConfig().getInitDataVo()!=null&& AppData.getConfig().getInitDataVo().getUniqueId()!=0) {
            userId = AppData.getConfig().getInitDataVo().getUniqueId();
        }
        String packageName  = AppInfoUtil.getPackageName(BaseApplication.getContext());
        String appName = AppInfoUtil.getAppName(BaseApplication.getContext());

        final Map<String, String> params = new HashMap<>();
        params.put("packName",packageName);
        params.put("appVersion",appVersion);
        params.put("appChannel",appChannel);
        params.put("mingcheng",appName);
        // Every parameter value is a string, so the OS byte and the id are turned into text by
        // concatenating them with an empty string.
        params.put("os", os + "");
        if (userId!=0) {
            params.put("uniqueId", userId + "");
        }
        params.put("mac", mac);

        ApiRequests.loadConfig(params, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                getView().onBegin();
            }

            @Override
            public void onEnd() {
                getView().onFinish();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                getView().onConfigFailed(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                ConfigResponse configResponse = JsonUtil.fromJson(result.getData(), ConfigResponse.class);
                getView().onConfigLoaded(configResponse);
            }
        }));
    }

}

/*
 * Starting screen that fetches the config through ConfigPresenter and then moves on whether or not
 * the fetch worked. A loaded config is saved to AppData before moving on; a failure only shows its
 * message.
 */
package com.teldezo.wscxz.activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.app.util.AppData;
import com.miriria.base_self_innovate.model.ConfigResponse;
import com.teldezo.wscxz.common.MyActivity;

import app.config.ConfigPresenter;
import app.config.ConfigView;

/**
 * The launcher: loads the config, then opens the home screen for a signed-in user, else sign-in.
 */
public class SplashActivity extends MyActivity implements ConfigView {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initData() {
        new ConfigPresenter(this).loadConfig();
    }

    @Override
    public void onConfigLoaded(ConfigResponse configResponse) {
        AppData.saveConfig(configResponse);
        next();
    }

    @Override
    public void onConfigFailed(String errorMessage) {
        toast(errorMessage);
        next();
    }

    /**
     * The splash finishes after choosing, so pressing back on the next screen does not return
     * here. With no current user, the login module is opened by its ARouter path.
     */
    private void next() {
        if (AppData.getCurrentUser() != null) {
            startActivity(HomeActivity.class);
        } else {
            ARouter.getInstance().build("/module_login_register/login").navigation(this);
        }
        finish();
    }

    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}

/*
 * Settings screen whose rows open feedback, the user agreement or privacy policy text, account
 * cancellation, logout and a complaint contact dialog. Cancellation goes through LogoutPresenter,
 * which receives this activity as its LogoutView; confirming the dialog calls presenter.logout(),
 * and onLogoutSuccess does the local cleanup afterwards. Plain logout clears the login response,
 * cache and session and routes to login directly, without the presenter and without deleting the
 * stored user record.
 */
package com.teldezo.wscxz.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.app.cache.CacheManager;
import com.base.app.util.SessionUtil;
import com.common.app.util.AppData;
import lib.app.core.aop.SingleClick;
import app.logout.LogoutView;
import app.logout.LogoutPresenter;

import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.module_login_register.activity.TextActivity;
import com.teldezo.wscxz.common.MyActivity;
import com.teldezo.wscxz.dialog.CancellationDlg;
import com.lj.module_shop.dialog.ConnectDlg;
import com.mgielxsoit.yvfkpos.R;

import io.realm.Realm;
import io.realm.RealmObject;

public class SettingActivity extends MyActivity implements LogoutView {
    private LogoutPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initData() {
        // Created here because the cancellation dialog's confirm handler in onClick calls it.
        presenter = new LogoutPresenter(this);
    }

    @Override
    public void initView() {
        setOnClickListener(new int[]{R.id.feedbackLl, R.id.userAgreementLl, R.id.privacyPolicyLl, R.id.logoffLl, R.id.logoutLl, R.id.callUsLl});
    }

    /**
     * TextActivity receives the int extra "type": 1 here for the privacy policy, 0 for the user
     * agreement.
     */
    private void openPrivacyPolicy(){
        Intent intent = new Intent(getBaseContext(), TextActivity.class);
        intent.putExtra("type",1);
        startActivity(intent);
    }

    private void openUserAgreement(){
        Intent intent = new Intent(getBaseContext(), TextActivity.class);
        intent.putExtra("type",0);
        startActivity(intent);
    }


    @Override
    public void onLogoutSuccess() {
        // When there is no current user the record deletion is skipped, but the session cleanup
        // below still runs.
        RealmObject user = AppData.getCurrentUser();
        if (user != null) {
            // The delete runs between realm.beginTransaction() and realm.commitTransaction() on the default instance.
            Realm realm = Realm.getDefaultInstance();
            realm.beginTransaction();
            user.deleteFromRealm();
            realm.commitTransaction();
            realm.close();
        }
        // Saving an empty LoginResponse replaces the stored login data. After that the cache and
        // session are cleared, which are the same three steps as plain logout.
        AppData.saveLoginResponse(new LoginResponse());
        CacheManager.getInstance().clear();
        SessionUtil.clear();

        // Goes to the login screen by route path. This activity is not finished here.
        ARouter.getInstance()
                .build("/module_login_register/login")
                .navigation();

        toast("注销成功");
    }

    /**
     * The presenter's messages and its begin and finish signals are ignored, so no error or
     * progress is shown.
     */
    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onBegin() {

    }

    @Override
    public void onFinish() {

    }

    @SingleClick
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.feedbackLl:
                // 意见反馈
                startActivity(FeedbackActivity.class);
                break;
            case R.id.userAgreementLl:
                openUserAgreement();
                break;
            case R.id.privacyPolicyLl:
                openPrivacyPolicy();
                break;
            case R.id.logoffLl:
                // 注销账号
                new CancellationDlg(this, new CancellationDlg.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        presenter.logout();
                    }
                }).show();
                break;
            case R.id.logoutLl:
                // 退出登录
                AppData.saveLoginResponse(new LoginResponse());
                CacheManager.getInstance().clear();
                SessionUtil.clear();

                ARouter.getInstance()
                        .build("/module_login_register/login")
                        .navigation();
                break;
            case R.id.callUsLl:
                // 投诉
                new ConnectDlg(this,
                        AppData.getSession().getConfigVo().getComplaintTitle(),
                        AppData.getSession().getConfigVo().getComplaintContent(),
                        false,
                        new ConnectDlg.OnCopyListener() {
                            @Override
                            public void onCopy(String wechat) {
                                // The tapped contact text becomes a plain-text clip labelled
                                // "wechat" on the system clipboard.
                                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clipData = ClipData.newPlainText("wechat", wechat);
                                clipboardManager.setPrimaryClip(clipData);

                                toast("复制成功");
                            }
                        }
                ).show();
                break;
        }
    }

    @Override
    public void onLeftClick(View v) {
        // The back button runs the base handling, then closes the screen.
        super.onLeftClick(v);
        finish();
    }
}

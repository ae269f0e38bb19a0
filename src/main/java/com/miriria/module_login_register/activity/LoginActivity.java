/*
 * Sign-in takes a trimmed nick and sends it with ApiRequests.login. On code 1000, it turns the
 * answer's data into a LoginResponse. signIn then stores the session and the user in AppData and
 * moves the database's signed-in mark to that user inside one Realm transaction. Finally it opens
 * HomeActivity and closes this screen, so Back does not return here.
 */
package com.miriria.module_login_register.activity;

import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.app.util.AppData;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.base_network.NetWordResult;
import com.miriria.base_self_innovate.base_network.NetWorkCallBack;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.common.MyActivity;

import app.network.ApiRequests;
import app.util.JsonUtil;
import app.util.StringUtil;
import io.realm.Realm;

/**
 * Sign-in by nick: the backend answers the session, which is kept together with the user's row,
 * marked as the signed-in one; then the home screen opens.
 */
@Route(path = "/module_login_register/login")
public class LoginActivity extends MyActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.loginTv);
    }

    @Override
    public void onClick(View v) {
        String nick = ((EditText) findViewById(R.id.nickEt)).getText().toString().trim();
        // An empty or all-space nick stops here with a toast, and no request is sent.
        if (StringUtil.isEmpty(nick)) {
            toast(R.string.login_empty);
            return;
        }
        ApiRequests.login(nick, new NetWorkCallBack(new NetWorkCallBack.BaseCallBack() {
            @Override
            public void onBegin() {
                showLoading();
            }

            @Override
            public void onEnd() {
                dismissLoading();
            }

            @Override
            public void onFail(NetWordResult result, String errorMessage) {
                // result is null on this path, so only the text message is used.
                toast(errorMessage);
            }

            @Override
            public void onSuccess(NetWordResult result) {
                // Any code other than 1000 is a backend refusal, shown as its message, and the
                // session is not touched.
                if (result.getCode() != 1000) {
                    toast(result.getMessage());
                    return;
                }
                signIn(JsonUtil.fromJson(result.getData(), LoginResponse.class));
            }
        }));
    }

    private void signIn(LoginResponse session) {
        AppData.saveLoginResponse(session);
        // keepUser must run before the query below, which looks up that user's row by id.
        AppData.keepUser(session.getUserVo());
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Clears the mark on every other row first, so at most one row is signed in after the
        // commit.
        for (FFUserMo other : realm.where(FFUserMo.class).equalTo("login", true).findAll()) {
            other.setLogin(false);
        }
        FFUserMo user = realm.where(FFUserMo.class).equalTo("userId", session.getUserVo().getUserId()).findFirst();
        user.setLogin(true);
        realm.commitTransaction();
        startActivity(HomeActivity.class);
        finish();
    }
}

/*
 * Tests the mine tab and the screens it leads to: the profile and its editing, the VIP entry
 * driven by the login response's switch, messages, feedback, the agreement texts, log off, log out
 * and contact copying. mine switches to the tab and calls the fragment's onResume by hand so it
 * reads the current user again. settings builds on mine to open SettingActivity. The profile
 * values come from the backend and depend on the nick used to sign in.
 */
package com.teldezo.wscxz;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.chat.app.util.DateUtils;
import com.common.app.util.AppData;
import com.mgielxsoit.yvfkpos.R;
import com.miriria.base_self_innovate.model.LoginResponse;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.miriria.module_login_register.activity.LoginActivity;
import com.miriria.module_login_register.activity.TextActivity;
import com.teldezo.wscxz.activity.EditUserActivity;
import com.teldezo.wscxz.activity.FeedbackActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.MessageActivity;
import com.teldezo.wscxz.activity.SettingActivity;
import com.teldezo.wscxz.activity.VipActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.util.JsonUtil;
import io.realm.Realm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class MineTest extends AppTest {
    private static HomeActivity mine(HomeActivity home) {
        home.findViewById(R.id.tab_mine).performClick();
        // Calling onResume directly makes the fragment read the current user again, which the edit
        // test needs after saving.
        home.fragments[4].onResume();
        return home;
    }

    private SettingActivity settings(HomeActivity home) {
        mine(home).findViewById(R.id.settingTv).performClick();
        return startNext(SettingActivity.class);
    }

    @Test
    public void seeMyProfileEditItAndSeeTheChange() {
        HomeActivity home = mine(signIn("阿杰"));
        assertEquals("阿杰", text(home.getWindow().getDecorView(), R.id.nickTv));
        // Signing in as 阿杰 gives this backend profile: age 27, sex 男, city 重庆.
        assertEquals("27岁", text(home.getWindow().getDecorView(), R.id.ageTv));
        assertEquals("男", text(home.getWindow().getDecorView(), R.id.sexTv));
        assertEquals("重庆", text(home.getWindow().getDecorView(), R.id.cityTv));

        home.findViewById(R.id.editTv).performClick();
        EditUserActivity edit = startNext(EditUserActivity.class);
        ((EditText) edit.findViewById(R.id.nickEt)).setText("杰哥");
        ((EditText) edit.findViewById(R.id.ageEt)).setText("28");
        ((EditText) edit.findViewById(R.id.sexEt)).setText("2");
        ((EditText) edit.findViewById(R.id.cityEt)).setText("成都");
        edit.findViewById(R.id.saveTv).performClick();
        // Saving closes the edit screen.
        assertTrue(edit.isFinishing());

        mine(home);
        assertEquals("杰哥", text(home.getWindow().getDecorView(), R.id.nickTv));
        assertEquals("28岁", text(home.getWindow().getDecorView(), R.id.ageTv));
        assertEquals("女", text(home.getWindow().getDecorView(), R.id.sexTv));
        assertEquals("成都", text(home.getWindow().getDecorView(), R.id.cityTv));
    }

    @Test
    public void vipEntryFollowsTheSwitchAndOpensItsScreen() {
        HomeActivity home = mine(signIn("阿杰"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.vipCenterLl).getVisibility());
        // The expiry is formatted with the app's own DateUtils, so the expected text uses the same
        // format and zone, followed by 到期.
        String until = DateUtils.format(1798675200000L, "yyyy-MM-dd") + "到期";
        assertEquals(until, text(home.getWindow().getDecorView(), R.id.vipTime));
        home.findViewById(R.id.vipCenterLl).performClick();
        VipActivity vip = startNext(VipActivity.class);
        assertEquals(until, text(vip.getWindow().getDecorView(), R.id.infoTv));

        // Replaces the stored login response with one whose switch hides the VIP entrance; that
        // user has no VIP time, so 未开通 is shown.
        AppData.saveLoginResponse(JsonUtil.fromJson("{userVo:{userId:1},switchVo:{hasVipEntrance:false}}", LoginResponse.class));
        mine(home);
        assertEquals(View.GONE, home.findViewById(R.id.vipCenterLl).getVisibility());
        assertEquals("未开通", text(home.getWindow().getDecorView(), R.id.vipTime));
    }

    @Test
    public void minesButtonsOpenTheirScreens() {
        HomeActivity home = mine(signIn("小周"));
        home.findViewById(R.id.msgLl).performClick();
        startNext(MessageActivity.class);
    }

    @Test
    public void sendFeedback() {
        SettingActivity settings = settings(signIn("小周"));
        settings.findViewById(R.id.feedbackLl).performClick();
        FeedbackActivity feedback = startNext(FeedbackActivity.class);
        // Submitting with empty fields only shows a toast.
        feedback.findViewById(R.id.submitTv).performClick();
        assertEquals("请填写联系方式和内容", lastToast());
        ((EditText) feedback.findViewById(R.id.titleEt)).setText("13800000000");
        ((EditText) feedback.findViewById(R.id.contentEt)).setText("希望增加离线地图");
        feedback.findViewById(R.id.submitTv).performClick();
        // The screen finishes only after the submit completes, and the backend's recorded request
        // carries the content.
        waitUntil(feedback::isFinishing);
        assertEquals("希望增加离线地图", backend.recorded("feedback").get(0).get("content").getAsString());
        assertEquals("提交成功", lastToast());
    }

    @Test
    public void readTheUserAgreementAndThePrivacyPolicy() {
        SettingActivity settings = settings(signIn("小周"));
        // Both clicks use the same settings screen, which stays open below each TextActivity.
        settings.findViewById(R.id.userAgreementLl).performClick();
        TextActivity agreement = startNext(TextActivity.class);
        assertTrue(text(agreement.getWindow().getDecorView(), R.id.infoTv).startsWith("欢迎使用旅行伴侣"));
        settings.findViewById(R.id.privacyPolicyLl).performClick();
        TextActivity policy = startNext(TextActivity.class);
        assertTrue(text(policy.getWindow().getDecorView(), R.id.infoTv).startsWith("我们重视您的隐私"));
    }

    @Test
    public void logOffRemovesTheAccountAndCancellingKeepsIt() {
        SettingActivity settings = settings(signIn("小周"));
        long userId = AppData.getCurrentUser().getUserId();
        settings.findViewById(R.id.logoffLl).performClick();
        // Cancelling the dialog keeps the account on the backend.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelTv).performClick();
        assertTrue(backend.findUser(userId) != null);

        settings.findViewById(R.id.logoffLl).performClick();
        // Confirming removes the backend user, the stored FFUserMo and the session's user, then
        // returns to the login screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        startNext(LoginActivity.class);
        assertNull(backend.findUser(userId));
        assertNull(Realm.getDefaultInstance().where(FFUserMo.class).equalTo("userId", userId).findFirst());
        assertNull(AppData.getSession().getUserVo());
        assertEquals("注销成功", lastToast());
    }

    @Test
    public void logOutAndSignInAgain() {
        SettingActivity settings = settings(signIn("小周"));
        settings.findViewById(R.id.logoutLl).performClick();
        LoginActivity login = startNext(LoginActivity.class);
        // Logging out clears the current user.
        assertNull(AppData.getCurrentUser());
        ((EditText) login.findViewById(R.id.nickEt)).setText("小周");
        login.findViewById(R.id.loginTv).performClick();
        startNext(HomeActivity.class);
        assertEquals("小周", AppData.getCurrentUser().getNick());
        // Signing in again with the same nick leaves a single FFUserMo row rather than a
        // duplicate.
        assertEquals(1, Realm.getDefaultInstance().where(FFUserMo.class).findAll().size());
    }

    @Test
    public void contactUsCopiesTheContact() {
        SettingActivity settings = settings(signIn("小周"));
        settings.findViewById(R.id.callUsLl).performClick();
        // Confirming the dialog copies the contact text to the clipboard.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirmTv).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("travel_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", lastToast());
    }
}

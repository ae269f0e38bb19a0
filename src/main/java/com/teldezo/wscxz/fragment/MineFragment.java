/*
 * Profile tab showing the current user's avatar, nickname, age, sex, city and VIP status, with
 * entry points to settings, profile editing, messages, follows and the VIP center. Each click goes
 * from onClick through onClickAdvice, which drops a repeat tap on the same view within the
 * SingleClick interval, to onClickBody, which opens the screen for the view id. The last click
 * time and view id are kept in the aspect instance, not in the fragment. onResume refreshes the
 * VIP row and then the profile fields through initData.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.common.app.util.AppData;
import lib.app.core.aop.SingleClick;
import lib.app.core.aop.SingleClickAspect;
import com.chat.app.util.DateUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.model.db.FFUserMo;
import com.teldezo.wscxz.activity.EditUserActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.MessageActivity;
import com.teldezo.wscxz.activity.MyFollowActivity;
import com.teldezo.wscxz.activity.SettingActivity;
import com.teldezo.wscxz.common.MyFragment;
import com.mgielxsoit.yvfkpos.R;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.Calendar;

/**
 * 我的
 */
public class MineFragment extends MyFragment<HomeActivity> {

    // join point and annotation of onClick, used by the click-throttle aspect
    public static JoinPoint.StaticPart onClickStaticPart;
    public static Annotation onClickAnnotation;

    @BindView(R.id.nickTv)
    public TextView nickTv;
    @BindView(R.id.ageTv)
    public TextView ageTv;
    @BindView(R.id.sexTv)
    public TextView sexTv;
    @BindView(R.id.cityTv)
    public TextView cityTv;
    @BindView(R.id.faceIv)
    public AppCompatImageView faceIv;
    @BindView(R.id.vipCenterLl)
    public LinearLayout vipCenter;
    @BindView(R.id.vipTime)
    public TextView vipTime;

    static {
        initStaticPart();
    }

    /**
     * Runs once from the static initializer, so onClickStaticPart is ready before any click.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("MineFragment.java", MineFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.teldezo.wscxz.fragment.MineFragment", "android.view.View", "v", "", "void"), 85);
    }

    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public boolean shouldHideToolbar() {
        return !super.shouldHideToolbar();
    }

    @Override
    public void initView() {
        // Registers this fragment's onClick for five views; onClickBody handles exactly these ids.
        setOnClickListeners(R.id.settingTv, R.id.editTv, R.id.msgLl, R.id.followLl, R.id.vipCenterLl);
    }

    @Override
    public void initData() {
        FFUserMo curUser = AppData.getCurrentUser();
        // With no current user, the views keep whatever they showed before.
        if (curUser == null) {
            return;
        }
        Glide.with(this)
                .load(curUser.getFace())
                .circleCrop()
                .into(faceIv);
        nickTv.setText(curUser.getNick());
        // Age gets the suffix 岁; a sex of 1 shows 男, and any other value shows 女.
        ageTv.setText(curUser.getAge() + "岁");
        sexTv.setText(curUser.getSex() == 1 ? "男" : "女");
        cityTv.setText(curUser.getCity());
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The SingleClick annotation is read by reflection only on the first click, then cached
        // in a static field. Any throwable is rethrown unchecked.
        try {
            // The join point carries v as its only argument, which onClickAdvice reads back from
            // getArgs.
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect tracker = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = MineFragment.onClickAnnotation;
            if (annotation == null) {
                annotation = MineFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                MineFragment.onClickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, tracker, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(MineFragment fragment, View v, JoinPoint joinPoint, SingleClickAspect tracker,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick throttle) {
        // Takes the last View among the join point's arguments; for onClick that is v itself, and
        // with no View argument the click is dropped.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            // Both conditions must hold: with an interval of 500 ms, a second tap on the same view
            // 300 ms later returns early, while a tap on another view, or on the same one 600 ms
            // later, passes.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // ignore a repeated click on the same view within the throttle interval
            if (timeInMillis - SingleClickAspect.getLastClickTime(tracker) < throttle.value()
                    && clickedView.getId() == SingleClickAspect.getLastViewId(tracker)) {
                return;
            }
            // The time and id are recorded only for clicks that pass, so a burst of taps is
            // measured from the last accepted one.
            SingleClickAspect.setLastClickTime(tracker, timeInMillis);
            SingleClickAspect.setLastViewId(tracker, clickedView.getId());
            onClickBody(fragment, v, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(MineFragment fragment, View v, JoinPoint joinPoint) {
        // Ids not listed here fall through and do nothing.
        switch (v.getId()) {
            case R.id.settingTv:
                fragment.openActivity(SettingActivity.class);
                break;
            case R.id.editTv:
                fragment.openActivity(EditUserActivity.class);
                break;
            case R.id.msgLl:
                fragment.openActivity(MessageActivity.class);
                break;
            case R.id.followLl:
                fragment.openActivity(MyFollowActivity.class);
                break;
            case R.id.vipCenterLl:
                // The VIP center opens through the router path rather than a direct activity
                // class.
                ARouter.getInstance().build("/vip/vip")
                        .navigation(fragment.getContext());
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The VIP row is shown only when the session switch allows it; vipTime shows 未开通 when vip
        // is 0, otherwise the end date as yyyy-MM-dd followed by 到期.
        vipCenter.setVisibility(AppData.getSession().getSwitchVo().isHasVipEntrance() ? View.VISIBLE : View.GONE);
        vipTime.setText(AppData.getSession().getUserVo().getVip() == 0 ? "未开通" :
                DateUtils.format(AppData.getSession().getUserVo().getVipEndTime(), "yyyy-MM-dd") + "到期");
        // Calling initData here refreshes the profile each time the tab returns, e.g. after
        // EditUserActivity.
        initData();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the erased type T is not checked, so the original throwable leaves
        // unchanged; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}

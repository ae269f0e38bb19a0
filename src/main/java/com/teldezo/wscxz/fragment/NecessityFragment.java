/*
 * Travel essentials tab that shows the current user's saved route and a banner image, and links to
 * trip setup, emergency, partner search, scenic spots and video screens. The route comes from the
 * first Realm TravelMo record for the current user id. It is read in initView and again in each
 * onResume, so a route saved on the setup screen appears on return. Clicks take the same path as
 * in the profile tab: onClick builds the join point, onClickAdvice drops a repeat tap on the same
 * view within the interval, and onClickBody opens the activity for the view id.
 */
package com.teldezo.wscxz.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.common.app.util.AppData;
import lib.app.core.aop.SingleClick;
import lib.app.core.aop.SingleClickAspect;

import com.miriria.base_self_innovate.model.db.TravelMo;
import com.teldezo.wscxz.activity.EmergencyActivity;
import com.teldezo.wscxz.activity.FindPartnerActivity;
import com.teldezo.wscxz.activity.HomeActivity;
import com.teldezo.wscxz.activity.ScenicActivity;
import com.teldezo.wscxz.activity.SetTravelActivity;
import com.teldezo.wscxz.activity.VideoActivity;
import com.teldezo.wscxz.common.MyFragment;
import com.mgielxsoit.yvfkpos.R;

import io.realm.Realm;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import io.realm.RealmQuery;

import java.lang.annotation.Annotation;
import java.util.Calendar;

/**
 * 必备
 */
public class NecessityFragment extends MyFragment<HomeActivity> {

    // join point and annotation of onClick, used by the click-throttle aspect
    public static JoinPoint.StaticPart onClickStaticPart;
    public static Annotation onClickAnnotation;

    @BindView(R.id.travelTv)
    public TextView travelTv;
    @BindView(R.id.topBgIv)
    public ImageView topBgIv;
    /**
     * Opened from Realm's default configuration when the fragment is constructed; Realm instances
     * are confined to the thread that opens them, so the queries in loadTravelInfo must run on
     * that same thread.
     */
    public Realm realm = Realm.getDefaultInstance();

    static {
        initStaticPart();
    }

    /**
     * Runs once at class load, before any click needs onClickStaticPart.
     */
    public static void initStaticPart() {
        Factory factory = new Factory("NecessityFragment.java", NecessityFragment.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.teldezo.wscxz.fragment.NecessityFragment", "android.view.View", "v", "", "void"),
                78);
    }

    public static NecessityFragment newInstance() {
        return new NecessityFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_necessity;
    }

    @Override
    public boolean shouldHideToolbar() {
        return !super.shouldHideToolbar();
    }

    @Override
    public void initView() {
        // Each of these five ids is handled in onClickBody.
        setOnClickListeners(R.id.setTripLl, R.id.emergencyCv, R.id.findCv, R.id.scenicCv, R.id.videoCv);

        loadTravelInfo();
    }

    public final void loadTravelInfo() {
        RealmQuery<TravelMo> query = realm.where(TravelMo.class);
        // The user id is boxed to Long to match the userId filter; findFirst returns null when no
        // record matches.
        query.equalTo("userId", Long.valueOf(AppData.getCurrentUser().getUserId()));
        TravelMo travel = query.findFirst();
        // Without a record or a start location the text is left as it was; e.g. a start of A and
        // an end of B show as A-B.
        if (travel != null && travel.getStartLocation() != null) {
            travelTv.setText(travel.getStartLocation() + "-" + travel.getEndLocation());
        }
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // The SingleClick annotation is read by reflection only on the first click, then cached.
        // Any throwable is rethrown unchecked.
        try {
            JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
            SingleClickAspect tracker = SingleClickAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = (ProceedingJoinPoint) joinPoint;
            Annotation annotation = NecessityFragment.onClickAnnotation;
            if (annotation == null) {
                annotation = NecessityFragment.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                NecessityFragment.onClickAnnotation = annotation;
            }
            onClickAdvice(this, v, joinPoint, tracker, proceedingJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public static final void onClickAdvice(NecessityFragment fragment, View v, JoinPoint joinPoint, SingleClickAspect tracker,
            ProceedingJoinPoint proceedingJoinPoint, SingleClick throttle) {
        // Only the last View argument counts; with none, the click is ignored.
        Object[] args = proceedingJoinPoint.getArgs();
        View clickedView = null;
        for (Object arg : args) {
            if (arg instanceof View) {
                clickedView = (View) arg;
            }
        }
        if (clickedView != null) {
            // Both checks below must hold, so a quick tap on a different view still goes through.
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // ignore a repeated click on the same view within the throttle interval
            if (timeInMillis - SingleClickAspect.getLastClickTime(tracker) < throttle.value()
                    && clickedView.getId() == SingleClickAspect.getLastViewId(tracker)) {
                return;
            }
            // Only accepted clicks update the tracker.
            SingleClickAspect.setLastClickTime(tracker, timeInMillis);
            SingleClickAspect.setLastViewId(tracker, clickedView.getId());
            onClickBody(fragment, v, proceedingJoinPoint);
        }
    }

    public static final void onClickBody(NecessityFragment fragment, View v, JoinPoint joinPoint) {
        switch (v.getId()) {
            case R.id.setTripLl:
                fragment.openActivity(SetTravelActivity.class);
                break;
            case R.id.emergencyCv:
                fragment.openActivity(EmergencyActivity.class);
                break;
            case R.id.findCv:
                fragment.openActivity(FindPartnerActivity.class);
                break;
            case R.id.scenicCv:
                fragment.openActivity(ScenicActivity.class);
                break;
            case R.id.videoCv:
                fragment.openActivity(VideoActivity.class);
                break;
        }
    }

    @Override
    public void initData() {
        // The banner URL is the configured static base URL followed by a fixed upload path.
        Glide.with(this)
                .load(AppData.getConfig().getInitDataVo().getStaticUrl() + "upload/100-170/15959213642156442.png")
                .into(topBgIv);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the route each time the tab is shown again.
        loadTravelInfo();
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Unchecked cast to the erased T, so the throwable propagates unchanged without a throws
        // clause on onClick.
        throw (T) thrown;
    }
}

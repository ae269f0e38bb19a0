/*
 * Full-screen pager of images given as a list of URLs, with a page indicator under it. The start
 * overloads turn a single URL or a list into start(context, list, index). That call goes through
 * InterceptAspect's around advice with an ImageActivityClosure holding the arguments, the boxed
 * index and the join point. The static part is built once, and the Intercept annotation is cached
 * on the first call. initData reads the "picture" and "index" extras, closes the screen when there
 * are no images, and otherwise fills the pager and jumps to the index. initImmersionBar hides the
 * status bar.
 */
package com.teldezo.wscxz.activity.photoUtil;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.lib.app.aop.Intercept;
import com.lib.app.aop.InterceptAspect;
import com.lib.app.ui.closure.ImageActivityClosure;

import com.teldezo.wscxz.adapter.ImagePagerAdapter;
import com.teldezo.wscxz.common.MyActivity;
import com.mgielxsoit.yvfkpos.R;
import com.rd.PageIndicatorView;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import java.lang.annotation.Annotation;
import java.util.ArrayList;

public final class ImageActivity extends MyActivity{
    /**
     * Describes the three-argument start; initJoinPoints sets it when the class loads.
     */
    public static JoinPoint.StaticPart startStaticPart;
    /**
     * Cache for that start's Intercept annotation, filled on the first call.
     */
    public static Annotation startAnnotation;
    /**
     * Filled by ImageActivity_ViewBinding from vp_image_pager.
     */
    @BindView(R.id.vp_image_pager)
    public ViewPager mViewPager;
    @BindView(R.id.pv_image_indicator)
    public PageIndicatorView mIndicatorView;

    static {
        initJoinPoints();
    }

    public static void initJoinPoints() {
        Factory factory = new Factory("ImageActivity.java", ImageActivity.class);
        startStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "start", "com.teldezo.wscxz.activity.photoUtil.ImageActivity",
                        "android.content.Context:java.util.ArrayList:int", "context:urls:index", "", "void"), 42);
    }

    public static void start(Context context, String url) {
        // Wraps the single URL in a one-element list, which then opens at index 0.
        ArrayList<String> list = new ArrayList<>(1);
        list.add(url);
        start(context, list);
    }

    public static void start(Context context, ArrayList<String> list) {
        // Opens on the first image.
        start(context, list, 0);
    }

    // Runs the launch through the interception aspect; the original body lives in the closure.
    @Intercept
    public static void start(Context context, ArrayList<String> list, int index) {
        try {
            JoinPoint joinPoint = Factory.makeJP(startStaticPart, null, null,
                    new Object[]{context, list, Conversions.intObject(index)});
            InterceptAspect aspect = InterceptAspect.aspectOf();
            Object[] state = {context, list, Conversions.intObject(index), joinPoint};
            AroundClosure closure = new ImageActivityClosure(state);
            ProceedingJoinPoint proceedingJoinPoint = closure.linkClosureAndJoinPoint(65536);
            Annotation annotation = ImageActivity.startAnnotation;
            // Only the first call looks the annotation up by reflection.
            if (annotation == null) {
                annotation = ImageActivity.class.getDeclaredMethod("start", Context.class, ArrayList.class, int.class)
                        .getAnnotation(Intercept.class);
                ImageActivity.startAnnotation = annotation;
            }
            Intercept intercept = (Intercept) annotation;
            try {
                aspect.aroundJoinPoint(proceedingJoinPoint, intercept);
            } catch (Throwable e) {
                // If the advice throws, the closure is unlinked before the throwable goes on.
                closure.unlink();
                throw e;
            }
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, without wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }
    @Override
    public boolean isTitleBarVisible() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    public void initView() {
        // Links the indicator to the pager so that it follows page changes.
        mIndicatorView.setViewPager(mViewPager);
    }

    @Override
    public void initData() {
        ArrayList<String> list = getStringArrayList("picture");
        int index = getInt("index");
        // A missing or empty list closes the screen without showing anything.
        if(list == null || list.size() <= 0){
            finish();
            return;
        }
        mViewPager.setAdapter(new ImagePagerAdapter(this, list));
        // Index 0 needs no call, because the pager already starts there.
        if(index != 0 && index <= list.size()){
            mViewPager.setCurrentItem(index);
        }
    }


    @Override
    public ImmersionBar initImmersionBar() {
        ImmersionBar immersionBar = super.initImmersionBar();
        // Goes full screen, and init applies the settings before the bar is returned.
        immersionBar.fullScreen(true);
        immersionBar.hideBar(BarHide.FLAG_HIDE_STATUS_BAR);
        immersionBar.init();
        return immersionBar;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Inside the method T erases to Throwable, so the cast never fails. At call sites T is
        // inferred as RuntimeException, so nothing has to be declared.
        throw (T) thrown;
    }
}

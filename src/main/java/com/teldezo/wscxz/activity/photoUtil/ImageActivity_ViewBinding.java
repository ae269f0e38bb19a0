/*
 * Butter Knife binding for ImageActivity. The constructor finds the ViewPager and the
 * PageIndicatorView in the source view by id, checks their types and assigns them to the activity.
 * unbind clears both fields and the target reference, and any later unbind call fails.
 */
package com.teldezo.wscxz.activity.photoUtil;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;
import com.rd.PageIndicatorView;

public final class ImageActivity_ViewBinding implements Unbinder {
    public ImageActivity target;

    @UiThread
    public ImageActivity_ViewBinding(ImageActivity target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_image_pager, "field 'mViewPager'", ViewPager.class);
        target.mIndicatorView = Utils.findRequiredViewAsType(source, R.id.pv_image_indicator, "field 'mIndicatorView'", PageIndicatorView.class);
    }

    @Override
    public void unbind() {
        ImageActivity target = this.target;
        // The target is nulled right after this check, so only the first unbind gets past it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager = null;
        target.mIndicatorView = null;
    }
}

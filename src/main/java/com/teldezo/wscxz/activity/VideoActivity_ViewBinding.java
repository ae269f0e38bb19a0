/*
 * Butter Knife binding for VideoActivity. The constructor looks up the RecyclerView and the back
 * TextView in the given source view and stores them on the activity. unbind nulls both fields and
 * drops the target reference, so it can run only once per binding.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mgielxsoit.yvfkpos.R;

public class VideoActivity_ViewBinding implements Unbinder {
    public VideoActivity target;

    @UiThread
    public VideoActivity_ViewBinding(VideoActivity target, View source) {
        this.target = target;

        target.videoRCV = Utils.findRequiredViewAsType(source, R.id.videoRCV, "field 'videoRCV'", RecyclerView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        VideoActivity target = this.target;
        // Because target is cleared just below, a second unbind call lands here and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.videoRCV = null;
        target.back = null;
    }
}

/*
 * Base fragment for tabs of a BaseActivity. onCreateView inflates getLayoutId, binds the
 * ButterKnife fields and makes this fragment the title bar's listener. onViewCreated then runs
 * initView, initData and loadData in that order, so bound views are ready in all three. Default
 * hooks do nothing, so subclasses override only what they need, and onDestroyView drops the
 * bindings.
 */
package com.teldezo.wscxz.common;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.miriria.base_self_innovate.base_.BaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A tab of an activity A: its layout is bound, its title bar listened to, then initView, initData
 * and loadData run in that order.
 */
public abstract class MyFragment<A extends BaseActivity> extends Fragment implements View.OnClickListener, OnTitleBarListener {
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Only a TitleBar that BaseActivity.findTitleBar finds in this layout gets the listener.
        // Without one, onLeftClick, onTitleClick and onRightClick never fire.
        TitleBar titleBar = BaseActivity.findTitleBar(view);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dark status-bar text is applied only for tabs that hide the toolbar.
        if (shouldHideToolbar()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        initView();
        initData();
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call, the @BindView fields must not be used until the view is created again.
        unbinder.unbind();
    }

    public abstract int getLayoutId();

    /** When true, the tab draws under a transparent status bar. */
    public boolean shouldHideToolbar() {
        return false;
    }

    public void initView() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    @SuppressWarnings("unchecked")
    public A getAttachActivity() {
        // Unchecked cast: it fails with ClassCastException at the caller when the host is not an
        // A, and it returns null while the fragment is detached.
        return (A) getActivity();
    }

    public void setOnClickListeners(int... ids) {
        for (int id : ids) {
            // This uses getView, so it works only after onCreateView has returned, that is from
            // initView on. Every id must exist in the layout.
            getView().findViewById(id).setOnClickListener(this);
        }
    }

    public void openActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(getActivity(), cls));
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLeftClick(View v) {
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }
}

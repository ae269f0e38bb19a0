/*
 * Gives every screen a common start and shared helpers. onCreate injects route extras, sets, binds
 * and titles the layout only for a positive id, then sets the status bar and runs the init hooks;
 * subclasses override getLayoutId and the hooks they need. startActivityForResult with a callback
 * stores the callback under a generated request code, and onActivityResult sends matching results
 * to it while other codes go on to the superclass.
 */
package com.miriria.base_self_innovate.base_;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.io.Serializable;
import java.util.ArrayList;

import butterknife.ButterKnife;

/**
 * The base of every screen: its route extras are injected, its layout set and bound, its title bar
 * and status bar set up, then initPresenters, initView and initData run in that order.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener, OnTitleBarListener {
    public interface OnActivityCallback {
        void onActivityResult(int resultCode, Intent data);
    }

    private TitleBar titleBar;
    /**
     * Pending result callbacks by request code; an entry is removed when its result arrives, so
     * each callback runs at most once.
     */
    private final SparseArray<OnActivityCallback> activityCallbacks = new SparseArray<>();
    /**
     * Built on the first showLoading and reused afterwards.
     */
    private AppCompatDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        int layoutId = getLayoutId();
        // A layout id of 0 or less skips content, binding and title bar, but the status bar and
        // the hooks still run.
        if (layoutId > 0) {
            setContentView(layoutId);
            // Binding follows setContentView so @BindView fields, such as CommodityActivity's
            // banner, find their views.
            ButterKnife.bind(this);
            initTitleBar();
        }
        initStatusBar();
        initPresenters();
        initView();
        initData();
    }

    public abstract int getLayoutId();

    public void initPresenters() {
    }

    public void initView() {
    }

    /** Where a screen sets up its event listeners. */
    public void initEvents() {
    }

    public void initData() {
    }

    /** Finds the layout's title bar, if it has one, and listens to its clicks. */
    public void initTitleBar() {
        // Starts from the content frame, so only the screen's own layout is searched.
        View content = findViewById(android.R.id.content);
        titleBar = content == null ? null : findTitleBar(content);
        if (titleBar != null) {
            titleBar.setOnTitleBarListener(this);
            titleBar.setVisibility(isTitleBarVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Depth-first, children in order; returns the first TitleBar met, or null when there is none.
     */
    public static TitleBar findTitleBar(View view) {
        if (view instanceof TitleBar) {
            return (TitleBar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TitleBar found = findTitleBar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public boolean isTitleBarVisible() {
        return true;
    }

    /** Whether the screen may be closed by a swipe; no screen here reacts to swipes. */
    public boolean isSwipeBackEnabled() {
        return true;
    }

    public ImmersionBar initImmersionBar() {
        return ImmersionBar.with(this).statusBarDarkFont(true);
    }

    public void initStatusBar() {
        initImmersionBar().init();
    }

    /**
     * Each id is looked up in the current layout, so call it after setContentView, e.g. from
     * initView.
     */
    public void setOnClickListener(int... ids) {
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button closes the screen.
        finish();
    }

    @Override
    public void onTitleClick(View v) {
    }

    @Override
    public void onRightClick(View v) {
    }

    public void toast(CharSequence text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        // Resolves the string resource, then shows it like the text form.
        toast(getString(resId));
    }

    public void showLoading() {
        if (loading == null) {
            loading = new AppCompatDialog(this);
            loading.setContentView(new ProgressBar(this));
            // Not cancelable, so the back key does not hide it; only dismissLoading does.
            loading.setCancelable(false);
        }
        loading.show();
    }

    public void dismissLoading() {
        // Does nothing when the dialog was never built or is already hidden.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void startActivity(Class<? extends Activity> cls) {
        startActivity(new Intent(this, cls));
    }

    /** Starts the intent for a result, which goes to the callback. */
    public void startActivityForResult(Intent intent, OnActivityCallback callback) {
        // Codes start at 0x8000 and add the number of pending callbacks: with none pending the
        // code is 0x8000 (32768), and a second call before the first result gives 0x8001. Codes a
        // screen picks itself, like 401, lie below this range.
        int requestCode = 0x8000 + activityCallbacks.size();
        activityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        OnActivityCallback callback = activityCallbacks.get(requestCode);
        if (callback != null) {
            // Removed before the callback runs, so the entry is gone even if the callback throws.
            activityCallbacks.remove(requestCode);
            callback.onActivityResult(resultCode, data);
        } else {
            // Codes not in the table, such as a subclass's own, go to the superclass.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    public Serializable getSerializable(String name) {
        // null when the extra is absent.
        return getIntent().getSerializableExtra(name);
    }

    public ArrayList<String> getStringArrayList(String name) {
        return getIntent().getStringArrayListExtra(name);
    }

    public int getInt(String name) {
        // 0 when the extra is absent.
        return getIntent().getIntExtra(name, 0);
    }
}

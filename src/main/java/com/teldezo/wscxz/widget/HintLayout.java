/*
 * FrameLayout that lays a centred hint text over its content. The TextView is created on the first
 * showHint and reused after that, and hideHint only hides it.
 */
package com.teldezo.wscxz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Holds a content view and shows a hint text over it when there is nothing to show.
 */
public class HintLayout extends FrameLayout {
    private TextView hintView;

    public HintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showHint(CharSequence hint) {
        if (hintView == null) {
            hintView = new TextView(getContext());
            hintView.setGravity(Gravity.CENTER);
            // The hint is added after the content and fills the layout, so it is drawn on top.
            addView(hintView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        hintView.setText(hint);
        hintView.setVisibility(VISIBLE);
    }

    public void hideHint() {
        // Before any showHint there is no hint view, so this call does nothing.
        if (hintView != null) {
            hintView.setVisibility(GONE);
        }
    }
}

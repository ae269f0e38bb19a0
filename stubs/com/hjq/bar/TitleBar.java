/*
 * Stand-in for the TitleBar library (com.hjq.bar, not served): a bar with a back text on the left,
 * a title in the middle and an action text on the right. In layouts, android:title sets the
 * title, and android:text the right action (the action shows only when set).
 */
package com.hjq.bar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TitleBar extends FrameLayout implements View.OnClickListener {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final TextView leftView;
    private final TextView titleView;
    private final TextView rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.WHITE);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        // A text glyph stands in for the library's back-arrow drawable, and no attributes from the
        // library's own namespace are read.
        leftView = part("〈", Gravity.START | Gravity.CENTER_VERTICAL, padding);
        titleView = part(text(attrs, "title"), Gravity.CENTER, padding);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        rightView = part(text(attrs, "text"), Gravity.END | Gravity.CENTER_VERTICAL, padding);
        rightView.setVisibility(rightView.getText().length() > 0 ? VISIBLE : GONE);
    }

    private CharSequence text(AttributeSet attrs, String name) {
        if (attrs == null) {
            return "";
        }
        int resId = attrs.getAttributeResourceValue(ANDROID, name, 0);
        if (resId != 0) {
            return getResources().getText(resId);
        }
        String value = attrs.getAttributeValue(ANDROID, name);
        return value == null ? "" : value;
    }

    private TextView part(CharSequence text, int gravity, int padding) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextColor(Color.parseColor("#222222"));
        view.setPadding(padding, padding, padding, padding);
        view.setOnClickListener(this);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    public TitleBar setTitle(CharSequence title) {
        titleView.setText(title);
        return this;
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else {
            listener.onRightClick(v);
        }
    }
}

/*
 * A FrameLayout holding a prompt with content, dismiss and confirm TextViews; callers set text and
 * click handlers through the public fields once ButterKnife has bound them.
 */
package com.teldezo.wscxz.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mgielxsoit.yvfkpos.R;

public class PPDialog extends FrameLayout {
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.confirmTv)
    public TextView confirmTv;

    public PPDialog(@NonNull Context context) {
        super(context);
        // Inflating with this as the parent attaches the layout, and the returned view is the bind
        // source.
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.app_dialog_ppua, this));
    }
}

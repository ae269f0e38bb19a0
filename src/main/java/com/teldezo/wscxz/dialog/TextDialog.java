/*
 * A FrameLayout with a title, content text and two action TextViews bound by ButterKnife. setTitle
 * and setContentStr write straight to the bound views, so they work only after the constructor's
 * bind call.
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

public class TextDialog extends FrameLayout {
    @BindView(R.id.titleTv)
    public TextView titleTv;
    @BindView(R.id.contentTv)
    public TextView contentTv;
    @BindView(R.id.disagreeTv)
    public TextView disagreeTv;
    @BindView(R.id.agreeTv)
    public TextView agreeTv;

    public TextDialog(@NonNull Context context) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.app_dialog_text, this));
    }

    public void setTitle(String title) {
        // Needs titleTv to be bound already, which the constructor guarantees.
        titleTv.setText(title);
    }

    public void setContentStr(String content) {
        contentTv.setText(content);
    }
}

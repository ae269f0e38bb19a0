/*
 * A FrameLayout that inflates the say_hello layout into itself and binds its dismiss and send
 * TextViews, which callers reach through the public fields to attach click handlers.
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

public class SayHelloDialog extends FrameLayout {
    @BindView(R.id.dismissTv)
    public TextView dismissTv;
    @BindView(R.id.sendTv)
    public TextView sendTv;

    public SayHelloDialog(@NonNull Context context) {
        super(context);
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.say_hello, this));
    }
}

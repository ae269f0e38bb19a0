/*
 * Checks that both fields have text after trimming, then hands them to VerifyPresenter. onVerified
 * thanks the user and closes, and onError shows the message.
 */
package com.teldezo.wscxz.activity;

import android.view.View;
import android.widget.EditText;

import com.mgielxsoit.yvfkpos.R;
import com.teldezo.wscxz.common.MyActivity;

import app.util.StringUtil;
import app.verify.VerifyPresenter;
import app.verify.VerifyView;

/**
 * 意见反馈: sends a contact and the user's words to the backend.
 */
public class FeedbackActivity extends MyActivity implements VerifyView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    public void initView() {
        setOnClickListener(R.id.submitTv);
    }

    @Override
    public void onClick(View v) {
        String title = ((EditText) findViewById(R.id.titleEt)).getText().toString().trim();
        String content = ((EditText) findViewById(R.id.contentEt)).getText().toString().trim();
        // Either field being empty stops the send with a toast.
        if (StringUtil.isEmpty(title) || StringUtil.isEmpty(content)) {
            toast(R.string.feedback_empty);
            return;
        }
        // Makes a new presenter per tap. This screen is its view and gets the answer through the
        // VerifyView calls below.
        new VerifyPresenter(this).submitVerification(title, content);
    }

    @Override
    public void onVerified() {
        toast(R.string.feedback_done);
        finish();
    }

    @Override
    public void onError(String errorMessage) {
        toast(errorMessage);
    }

    /**
     * No progress is shown, so the begin and end calls do nothing.
     */
    @Override
    public void onBegin() {
    }

    @Override
    public void onFinish() {
    }
}

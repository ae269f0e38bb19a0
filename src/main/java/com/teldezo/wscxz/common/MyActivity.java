package com.teldezo.wscxz.common;

import com.miriria.base_self_innovate.base_.BaseActivity;

/**
 * The app's screens; everything they share is in BaseActivity.
 */
public abstract class MyActivity extends BaseActivity {
}

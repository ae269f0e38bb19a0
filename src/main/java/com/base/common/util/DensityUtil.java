package com.base.common.util;

import android.content.Context;

public class DensityUtil {
    /** dp in pixels of the context's display, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

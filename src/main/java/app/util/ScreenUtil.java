/*
 * Reads display density and screen width from the window manager once and caches them in static
 * fields, where 0 means not read yet; dp2px converts with the cached density.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {
    public static float density = 0;
    public static int screenWidth = 0;

    /**
     * 获取设备密度
     *
     * @param context context
     * @return float
     */
    public static float getDensity(Context context) {
        // If reading the metrics throws, density becomes 1.0, so dp and px are then equal.
        if (0 == density) {
            try {
                DisplayMetrics displayMetrics = new DisplayMetrics();
                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                density = displayMetrics.density;
            } catch (Exception e) {
                e.printStackTrace();
                density = 1.0f;
            }
        }
        return density;
    }

    /**
     * 获取屏幕宽度
     *
     * @param context context
     * @return int
     */
    public static int getScreenWidth(Context context) {
        if (0 == screenWidth) {
            WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = windowManager.getDefaultDisplay();
            // The first width read is kept for the whole process, so later calls return it even
            // after the display changes.
            screenWidth = display.getWidth();
        }
        return screenWidth;
    }

    /**
     * dp转px 转换公式(1dp = x px )
     *
     * @param context context
     * @param dp      dp
     * @return int
     */
    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before truncation rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 =
        // 28 px.
        return (int) ((dp * getDensity(context)) + 0.5f);
    }
}

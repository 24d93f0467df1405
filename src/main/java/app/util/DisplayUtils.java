/*
 * Reports screen size in pixels or dp from the default display of the window service. The Real
 * variants use getRealMetrics, which covers the whole display including system bars. The dp
 * variants use getMetrics, the app's usable area, divided by density.
 */
package app.util;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public abstract class DisplayUtils {

    /**
     * 分辨率 竖屏，获取手机的屏幕的高度（像素）
     *
     * @param context 上下文
     * @return 高度
     */
    public static int getRealScreenHeight(Context context) {
        DisplayMetrics siz = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(siz);
        return siz.heightPixels;
    }

    /**
     * 分辨率 竖屏，获取手机的屏幕的高度（dp）
     *
     * @param context 上下文
     * @return 高度dp
     */
    public static float getScreenHeightDp(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Divides pixels by density and truncates to whole dp before widening back to float. For
        // example, 2340 px at density 2.75 gives 850.9 and returns 850.0.
        return (int) (metrics.heightPixels / metrics.density);
    }


    /**
     * 分辨率 竖屏，获取手机的屏幕的宽度（像素）
     *
     * @param context 上下文
     * @return 宽度
     */
    public static int getRealScreenWidth(Context context) {
        DisplayMetrics siz = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(siz);
        return siz.widthPixels;
    }

    /**
     * 分辨率 竖屏，获取手机的屏幕的宽度（dp）
     *
     * @param context 上下文
     * @return 宽度dp
     */
    public static float getScreenWidthDp(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Truncates the same way as the height: 1080 px at density 3.0 gives 360.0, and 1080 px at
        // 2.75 gives 392.7, which returns 392.0.
        return (int) (metrics.widthPixels / metrics.density);
    }
}

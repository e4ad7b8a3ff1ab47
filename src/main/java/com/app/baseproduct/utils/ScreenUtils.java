/*
 * Caches screen size and density values in static fields and uses them to convert between dp, sp
 * and pixels. init fills the cache and remembers its Context. Each converter and size getter
 * re-runs init with that stored Context while its screen dimension is still 0. init must therefore
 * have been called once with a non-null Context, or the lazy call passes null into it.
 */
package com.app.baseproduct.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

public class ScreenUtils {
    private static Context appContext;

    private static int screenWidth, screenHeight;
    private static float density = 1, scaledDensity = 1;
    private static int statusBarHeight;

    public static int dp2px(float dpValue) {
        if(screenWidth==0){
            init(appContext);
        }
        // Adding 0.5 before the int cast rounds to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5, which truncates to 28 px.
        final float scale = density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenHeight() {
        if(screenHeight==0){
            init(appContext);
        }
        return screenHeight;
    }

    public static int getScreenWidth() {
        if(screenWidth==0){
            init(appContext);
        }
        return screenWidth;
    }

    /**
     * Returns the stored field as it is, without the lazy init the other getters perform.
     */
    public static int getStatusBarHeight() {
        return statusBarHeight;
    }

    public static void init(Context context) {
        appContext = context;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The metrics come from the default display, so widthPixels and heightPixels follow the
        // current orientation.
        wm.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        density = context.getResources().getDisplayMetrics().density;
        scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static int px2dp(float pxValue) {
        if(screenWidth==0){
            init(appContext);
        }
        return (int) (pxValue / density + 0.5f);
    }

    public static int px2sp(float pxValue) {
        if(screenWidth==0){
            init(appContext);
        }
        return (int) (pxValue / scaledDensity + 0.5f);
    }

    public static int sp2px(float spValue) {
        if(screenWidth==0){
            init(appContext);
        }
        return (int) (spValue * scaledDensity + 0.5f);
    }
}

package com.quabera.plato.util;

import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowInsets;

/**
 * Screen measures read once from the system resources: density, display size and status bar
 * height, with dp conversion.
 */
public class AndroidUtilities {

    public static float density = 1;
    public static Point displaySize = new Point();
    public static int statusBarHeight = 0;

    static {
        // Resources.getSystem gives metrics without a Context. The values are read once at class
        // load, so a later rotation or resize does not update displaySize.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        density = metrics.density;
        displaySize.set(metrics.widthPixels, metrics.heightPixels);
        // The lookup is by name and returns 0 when the name is not found. statusBarHeight then
        // stays 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            statusBarHeight = resources.getDimensionPixelSize(id);
        }
    }

    private AndroidUtilities() {
    }

    /**
     * Pixels for a size in dp, rounded up.
     */
    public static int dp(float value) {
        // For example, density 1.5 and 5 dp give ceil(7.5) = 8 pixels.
        return (int) Math.ceil(density * value);
    }

    /**
     * The height the system (e.g. the soft keyboard or navigation bar) takes at the bottom of a
     * root view, 0 when it is not attached.
     */
    public static int getViewInset(View view) {
        // getRootWindowInsets exists only from API 23, so earlier versions always get 0.
        if (view == null || Build.VERSION.SDK_INT < 23 || view.getRootWindowInsets() == null) {
            return 0;
        }
        WindowInsets insets = view.getRootWindowInsets();
        return insets.getStableInsetBottom();
    }
}

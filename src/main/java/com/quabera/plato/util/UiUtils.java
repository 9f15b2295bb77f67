package com.quabera.plato.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for layouts.
 */
public class UiUtils {

    /**
     * No instances.
     */
    private UiUtils() {
    }

    /**
     * Pixels for a size in dp on the given context's display.
     */
    public static float convertDpToPixel(float dp, Context context) {
        // Scales by display density and is not rounded, e.g. 10 dp at density 2.0 gives 20.0 px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }
}

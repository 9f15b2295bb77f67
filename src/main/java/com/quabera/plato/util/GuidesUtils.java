/*
 * Keeps one-time guide flags in the private 'guides' preferences: shouldShowGuide returns true for
 * a name until setIsGuided stores false under it, and commit writes synchronously.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.content.SharedPreferences;

public class GuidesUtils {

	public static void setIsGuided(Context context, String name) {

		SharedPreferences guides = context.getSharedPreferences("guides",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = guides.edit();
		editor.putBoolean(name, false);
		editor.commit();

	}

	public static boolean shouldShowGuide(Context context, String name) {

		SharedPreferences guides = context.getSharedPreferences("guides",
				Context.MODE_PRIVATE);
		return guides.getBoolean(name, true);
	}
}

/*
 * Keeps a boolean per app key in the "weibo" preferences file. checkIsSended returns true until
 * setIsSended stores false for that key.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.content.SharedPreferences;

public class Check_weibo {
	public static void setIsSended(Context context,String appkey){
		SharedPreferences settings = context.getSharedPreferences("weibo",
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean(appkey, false);
	
	
		editor.commit();
	}
	public static boolean checkIsSended(Context context,
			String appkey) {
		return context.getSharedPreferences("weibo",
				Context.MODE_PRIVATE).getBoolean(appkey, true);
     }

}

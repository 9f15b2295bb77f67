/*
 * Stores a flag and an open id in the "weixin" preferences file. isLoaded reads true when nothing
 * has been saved yet. setIsLoaded writes both values together and commits synchronously. getOpenID
 * falls back to a default when no id is stored.
 */
package com.quabera.plato.util;

import android.content.Context;
import android.content.SharedPreferences;

public class CheckWeixin {
	 public final static String WEIXIN_ISLOADED = "weixin_isloaded";
     public final static String WEIXIN_OPENID = "weixin_openid";
     public static boolean isLoaded(Context context){
    	return context.getSharedPreferences("weixin",
				Context.MODE_PRIVATE).getBoolean(WEIXIN_ISLOADED, true);
    	
     }

	public static void setIsLoaded(Context context, String token, boolean isloaded) {
		SharedPreferences settings = context.getSharedPreferences("weixin",
				Context.MODE_PRIVATE);

		SharedPreferences.Editor editor = settings.edit();

		editor.putBoolean(WEIXIN_ISLOADED, isloaded);
		editor.putString(WEIXIN_OPENID, token);
	
		editor.commit();
	}
	public static String getOpenID(Context context)
	{
		return context.getSharedPreferences("weixin",
				Context.MODE_PRIVATE).getString(WEIXIN_OPENID, "");
	}
	

}

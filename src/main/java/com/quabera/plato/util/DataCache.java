/*
 * Caches the contact list JSON in the private "plato_pref" SharedPreferences under "contact_json"
 * and reads it back as a typed list. The stored JSON is an array whose first object holds the
 * contacts as a JSON string under "userlist".
 */
package com.quabera.plato.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.quabera.plato.model.chat.Friend;

import java.util.ArrayList;
import java.util.List;

public class DataCache {
	public static List<Friend> getCachedContacts (Context c){
		return getCachedContacts(c, Friend.class);
	}

	/**
	 * Same cache read into the given user class (the old screens read it as model.Friend).
	 */
	public static <T> List<T> getCachedContacts (Context c, Class<T> clazz){
		List<T> users = new ArrayList<T>();
		String json = getContactsJson(c);
		if (!TextUtils.isEmpty(json)) {
			try {
				String str = JSON.parseArray(json).getJSONObject(0).getString("userlist");
				users = JSON.parseArray(str, clazz);
			} catch (Exception e){
                Log.e("DataCache", "getCachedContacts", e);
            }
		}
		return users;
	}

	public static void saveContactsJson (Context c, String json){
		// commit writes synchronously before returning.
		c.getSharedPreferences("plato_pref", Context.MODE_PRIVATE).edit().putString("contact_json", json).commit();
	}

	public static String getContactsJson(Context c) {
		return c.getSharedPreferences("plato_pref", Context.MODE_PRIVATE).getString("contact_json", null);
	}
}

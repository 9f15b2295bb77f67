/*
 * Builds a 'userinfo' JSON string from a user plus location and filter values, trimming the age's
 * last character through DeleteChian.
 */
package com.quabera.plato.util;

import android.text.TextUtils;

import com.quabera.plato.model.UserNew;

import org.json.JSONException;
import org.json.JSONObject;

public class PetToJsonUtils {

    /**
     * 将对象转换成json格式
     */
    public static String petToJson(UserNew mUserNew,String latitude,String longitude,String needsex,String userlist,String password) {
        JSONObject jsonObj = null;
        String jsonresult = "";

        try {
            jsonObj = new JSONObject();
            jsonObj.put("type", "userinfo");
            jsonObj.put("userid", mUserNew.getUserid());
            jsonObj.put("sex",mUserNew.getSex());
            // password is left out entirely when null or empty, while userlist is always present,
            // as an empty string in that case.
            if (!TextUtils.isEmpty(password))
                jsonObj.put("password",password);
            jsonObj.put("age",DeleteChian(mUserNew.getAge()));
            jsonObj.put("latitude",latitude);
            jsonObj.put("longitude",longitude);
            jsonObj.put("needsex",needsex);
            if (!TextUtils.isEmpty(userlist))
                jsonObj.put("userlist",userlist);
            else
                jsonObj.put("userlist","");
            jsonresult = jsonObj.toString();

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Returns an empty string if building the object throws a JSONException.
        return jsonresult;
    }

    /**
     *去掉年龄数字后面的岁
     */
    public static String DeleteChian(String mAge) {
        // A null or empty age gives '', and '0' is kept whole; any other value loses its last
        // character, so '25' followed by one unit character becomes '25'.
        String info = "";
        if (!TextUtils.isEmpty(mAge)) {
            if ("0".equals(mAge)) {
                info = mAge;
            } else
                info = mAge.substring(0, mAge.length() - 1);
        }

        return info;
    }

}

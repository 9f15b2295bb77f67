/*
 * Stores the server session cookie in SharedPreferences under "session". A request with no Cookie
 * header gets the stored value attached. After the call, a URL matching a login or registration
 * path has its Set-Cookie header saved. Because the save runs after proceed, only later requests
 * carry the newly stored session.
 */
package com.quabera.plato.data.net.interceptor;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 处理Session
 */
public class SessionInterceptor implements Interceptor {
    private SharedPreferences sharedPreferences;

    public SessionInterceptor(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        //服务端返回的cookie在响应头Set-Cookie中，
        //而发送给服务端时请求头的key为Cookie，也就是说保存和提取的时候key有所不同。

        Request oldRequest = chain.request();
        // 若Request中没有Cookie，则带上已保存的session.
        Request newRequest;
        // A Cookie header set by the caller is left alone. Otherwise the stored session is sent,
        // or an empty string if nothing has been saved yet.
        if (oldRequest.header("Cookie") == null) {
            newRequest = oldRequest.newBuilder()
                    .header("Cookie", sharedPreferences.getString("session", "")).build();
        } else {
            newRequest = oldRequest;
        }
        Response response = chain.proceed(newRequest); //拿到相应的Response进行解析

        if (checkNeedSaveCookie(newRequest.url().toString())) {
            // 如果是登录/注册请求的Response，则取出服务器返回来的Cookie，并保存到SharedPreferences
            String cookie = response.headers().get("Set-Cookie");
            // headers().get returns the last Set-Cookie value when there are several. apply()
            // writes in the background and overwrites any earlier session.
            sharedPreferences.edit().putString("session", cookie).apply();
            Log.d("Cookie", "Save cookie");
        }

        return response;
    }

    /**
     * Matching is by substring anywhere in the full URL, so a query or longer path containing
     * "dologin.php" also matches. The set is built again on each call.
     */
    private boolean checkNeedSaveCookie(String url) {
        Set<String> apiNeedSaveCookie = new HashSet<>();
        apiNeedSaveCookie.add("dologin.php");
        apiNeedSaveCookie.add("apilogin.php");
        apiNeedSaveCookie.add("doreg1.php");

        for (String address : apiNeedSaveCookie) {
            if (url.contains(address)) {
                return true;
            }
        }
        return false;
    }

}

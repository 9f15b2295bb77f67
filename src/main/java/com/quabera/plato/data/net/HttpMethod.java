/*
 * Builds one Retrofit client for the app's HTTP API and hands out service proxies created from it.
 * Each request passes through three OkHttp interceptors in the order they are added. The first
 * rewrites the body as a form POST with common parameters appended. The second attaches the stored
 * session cookie and saves a new one after login or registration calls. The last logs traffic, but
 * only in debuggable builds. The session value lives under the "session" key of a private
 * SharedPreferences file, which the constructor opens and the session interceptor reads and
 * writes.
 */
package com.quabera.plato.data.net;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.util.NetUtils;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

public class HttpMethod {

    private static final String SERVER = "http://api.chatapp.example/";
    private static final String API_VERSION = "v2.8/";
    private static final String BASE_URL = SERVER + API_VERSION;
    /**
     * In seconds, and only the connect timeout is set from it.
     */
    private static final long DEFAULT_TIMEOUT = 10;

    private Retrofit retrofit;
    private AuthorizationService authorizationService;
    private RichMomentService richMomentService;

    /**
     * Shared with SessionInterceptor, which reads and overwrites the "session" entry.
     */
    private SharedPreferences sharedPreferences;

    @Inject @Singleton
    public HttpMethod(Context context) {
        // Opened before the interceptors are built, because SessionInterceptor uses it on every
        // request.
        sharedPreferences = context.getSharedPreferences("plato_net", Context.MODE_PRIVATE);
        //添加一个log拦截器,打印所有的log
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        //可以设置请求过滤的水平,body,basic,headers
        httpLoggingInterceptor.setLevel((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0
                ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        // Order matters: base parameters are added first, then the cookie, so the logging
        // interceptor sees the final body and headers.
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder()
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(new AddBaseParamInterceptor())
                .addInterceptor(new SessionInterceptor())
                .addInterceptor(httpLoggingInterceptor);
        retrofit = new Retrofit.Builder()
                .client(httpClientBuilder.build())
                .baseUrl(ServerSetting.url(BASE_URL))
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    class SessionInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request originalRequest = chain.request();
            Request newRequest;
            // A Cookie header set by the caller wins; otherwise the stored session is sent, or an
            // empty value before any session has been saved.
            if (originalRequest.header("Cookie") != null) {
                newRequest = originalRequest;
            } else {
                newRequest = originalRequest.newBuilder()
                        .header("Cookie", sharedPreferences.getString("session", ""))
                        .build();
            }
            Response response = chain.proceed(newRequest);
            // Only responses from the login and registration endpoints replace the stored session;
            // all other responses leave it unchanged.
            if (checkNeedSaveCookie(newRequest.url().toString())) {
                // If several Set-Cookie headers arrive, OkHttp's Headers.get returns only the last
                // one.
                String session = response.headers().get("Set-Cookie");
                sharedPreferences.edit()
                        .putString("session", session)
                        .apply();
                Log.d("Cookie", "Save cookie");
            }
            return response;
        }

        /**
         * Matches by substring of the whole URL, so ".../dologin.php?x=1" matches "dologin.php";
         * the set is rebuilt on every call.
         */
        private boolean checkNeedSaveCookie(String url) {
            Set<String> apiNeedSaveCookie = new HashSet<>();
            apiNeedSaveCookie.add("dologin.php");
            apiNeedSaveCookie.add("apilogin.php");
            apiNeedSaveCookie.add("doreg1.php");
            boolean needSave = false;
            for (String address : apiNeedSaveCookie) {
                if (url.contains(address)) {
                    needSave = true;
                    break;
                }
            }
            return needSave;
        }
    }

    /**
     * 添加公共参数拦截器
     */
    class AddBaseParamInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            // A fresh random value is generated per request, and the token is the MD5 of that
            // value plus a fixed suffix.
            String r = NetUtils.getRandomToken();
            RequestBody baseParam = new FormBody.Builder()
                    .add("clientplatform", "2")
                    .add("r", r)
                    .add("token", NetUtils.md5(r + "TOKEN_SALT_PLACEHOLDER"))
                    .build();
            String oldParamsBody = NetUtils.bodyToString(request.body());
            // Joins with "&" only when the old body is non-empty. For example, "a=1" becomes
            // "a=1&clientplatform=2&r=…&token=…", while an empty body yields just the base
            // parameters.
            String newParamsBody = oldParamsBody
                    + (oldParamsBody.length() > 0 ? "&" : "")
                    + NetUtils.bodyToString(baseParam);
            Request.Builder requestBuilder = request.newBuilder();
            // Every request leaves here as a form-encoded POST, whatever method it arrived with.
            request = requestBuilder.post(RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded;charset=UTF-8"), newParamsBody)).build();
            return chain.proceed(request);
        }
    }

    public AuthorizationService getAuthorizationService() {
        // Created on first call and cached, so later calls return the same proxy.
        if (authorizationService == null) {
            authorizationService = retrofit.create(AuthorizationService.class);
        }
        return authorizationService;
    }

    public RichMomentService getRichMomentService() {
        // Same lazy create-and-cache pattern as the authorization service.
        if (richMomentService == null) {
            richMomentService = retrofit.create(RichMomentService.class);
        }
        return richMomentService;
    }
}

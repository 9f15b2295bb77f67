/*
 * Adds a shared set of form fields to each request that passes through: a platform flag, a random
 * value r, a token that is the MD5 of r plus a fixed suffix, and the version name from ILocalInfo.
 * The old body is read as text, joined to these fields, and the request is sent on as a
 * url-encoded POST.
 */
package com.quabera.plato.data.net.interceptor;

import com.quabera.plato.data.util.NetUtils;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import java.io.IOException;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 添加基本参数
 */
public class AddBaseParamInterceptor implements Interceptor {
    private ILocalInfo localInfo;

    public AddBaseParamInterceptor(ILocalInfo localInfo) {
        this.localInfo = localInfo;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A new r is drawn for each request, so the token changes on every call.
        String str_r = NetUtils.getRandomToken();
        RequestBody body =
                new FormBody.Builder()
                        .add("clientplatform",
                                "2")
                        .add("r", str_r)
                        .add("token",
                                NetUtils.md5(str_r + "TOKEN_SALT_PLACEHOLDER"))
                        .add("clientversion", localInfo.getVersionName())
                        .build();
        String postBodyString = NetUtils.bodyToString(request.body());
        // An empty old body gets no leading ampersand. For example, "a=1" becomes
        // "a=1&clientplatform=2&r=...", while an empty body starts at clientplatform.
        postBodyString += ((postBodyString.length() > 0) ? "&" : "") + NetUtils
                .bodyToString(body);
        Request.Builder requestBuilder = request.newBuilder();
        // The request is always rebuilt as a POST, replacing the original method and the original
        // body's media type.
        request =
                requestBuilder.post(
                        RequestBody.create(MediaType
                                .parse("application/x-www-form-urlencoded;charset=UTF-8"),
                                postBodyString)).build();
        return chain.proceed(request);
    }
}

/*
 * Builds the app's HTTP stack for dependency injection. Three interceptors are provided separately
 * and fed into one OkHttpClient. That client backs a single Retrofit instance, and Retrofit turns
 * each API interface into a service object. Retrofit and the services are @Singleton, while the
 * client and interceptors are unscoped, so a new one is made whenever the graph asks for it. The
 * singleton Retrofit keeps the client it was first given, so every service shares one base URL,
 * converter, call adapter and interceptor chain.
 */
package com.quabera.plato.data.di;

import android.content.SharedPreferences;

import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.data.net.api.ChatService;
import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.RichMomentService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.interceptor.AddBaseParamInterceptor;
import com.quabera.plato.data.net.ServerSetting;
import com.quabera.plato.data.net.interceptor.SessionInterceptor;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.fastjson.FastJsonConverterFactory;

@dagger.Module
public class NetworkModule {
    private static final String SERVER = "https://api.service.example/";
    private static final String API_VERSION = "v3.0/";
    private static final String BASE_URL = SERVER + API_VERSION;

    /**
     * Measured in seconds and applied only as the connect timeout, so read and write timeouts keep
     * OkHttp's defaults.
     */
    private static final long DEFAULT_TIMEOUT = 10L;

    /**
     * Retrofit receives whatever ServerSetting.url returns for BASE_URL, not BASE_URL itself.
     * Responses are parsed with FastJson, and service methods may return RxJava types through the
     * call adapter.
     */
    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient okHttpClient) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ServerSetting.url(BASE_URL))
                .addConverterFactory(FastJsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }

    @Provides
    OkHttpClient provideOkHttpClient(AddBaseParamInterceptor addBaseParamInterceptor,
                                     SessionInterceptor sessionInterceptor,
                                     HttpLoggingInterceptor httpLoggingInterceptor) {
        // Interceptors run in the order they are added, so the logging interceptor sees each
        // request only after base parameters and session handling have been applied. Moving it
        // earlier would log the request before those changes.
        return new OkHttpClient.
                Builder().
                connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS).
                        addInterceptor(addBaseParamInterceptor).
                        addInterceptor(sessionInterceptor).
                        addInterceptor(httpLoggingInterceptor).
                        build();
    }

    /**
     * The SharedPreferences instance comes from another binding in the graph; this module only
     * passes it on.
     */
    @Provides
    SessionInterceptor provideSessionInterceptor(SharedPreferences sharedPreferences) {
        return new SessionInterceptor(sharedPreferences);
    }

    @Provides
    HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // Log only request lines and response codes so credentials and session data stay out of the log
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);
        return httpLoggingInterceptor;
    }

    @Provides
    AddBaseParamInterceptor provideAddBaseParamInterceptor(ILocalInfo localInfo) {
        return new AddBaseParamInterceptor(localInfo);
    }

    @Provides
    @Singleton
    AuthorizationService provideAuthorizationService(Retrofit retrofit) {
        return retrofit.create(AuthorizationService.class);
    }

    @Provides
    @Singleton
    UserService provideUserService(Retrofit retrofit) {
        return retrofit.create(UserService.class);
    }

    @Provides
    @Singleton
    RichMomentService provideRichMomentService(Retrofit retrofit) {
        return retrofit.create(RichMomentService.class);
    }

    @Provides
    @Singleton
    MomentService provideMomentService(Retrofit retrofit) {
        return retrofit.create(MomentService.class);
    }

    @Provides
    @Singleton
    ChatService provideChatService(Retrofit retrofit) {
        return retrofit.create(ChatService.class);
    }

    @Provides
    @Singleton
    PayService providePayService(Retrofit retrofit) {
        return retrofit.create(PayService.class);
    }

    @Provides
    @Singleton
    MomentEventService provideMomentEventService(Retrofit retrofit) {
        return retrofit.create(MomentEventService.class);
    }

    @Provides
    @Singleton
    CommonService provideCommonService(Retrofit retrofit) {
        return retrofit.create(CommonService.class);
    }
}

/*
 * Builds OkHttpClient objects for injection from three interceptor providers and
 * NetworkModule.provideOkHttpClient. Each get call asks each provider for a value in the order
 * add-base-param, session, logging, and passes the values in that order. The module adds them to
 * the client in the same sequence, which fixes the order that requests pass through them. No
 * client is cached here, so repeated get calls build separate clients.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.interceptor.AddBaseParamInterceptor;
import com.quabera.plato.data.net.interceptor.SessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<AddBaseParamInterceptor> addBaseParamInterceptorProvider;

    private final Provider<SessionInterceptor> sessionInterceptorProvider;

    private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

    public NetworkModule_ProvideOkHttpClientFactory(
            NetworkModule module,
            Provider<AddBaseParamInterceptor> addBaseParamInterceptorProvider,
            Provider<SessionInterceptor> sessionInterceptorProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        // These four assertions guard the constructor only when Java assertions are enabled;
        // otherwise a null provider fails later inside get.
        assert module != null;
        this.module = module;
        assert addBaseParamInterceptorProvider != null;
        this.addBaseParamInterceptorProvider = addBaseParamInterceptorProvider;
        assert sessionInterceptorProvider != null;
        this.sessionInterceptorProvider = sessionInterceptorProvider;
        assert httpLoggingInterceptorProvider != null;
        this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    }

    @Override
    public OkHttpClient get() {
        // Java evaluates these arguments left to right, so the add-base-param provider is queried
        // first and the logging provider last. A null client from the module raises
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideOkHttpClient(
                        addBaseParamInterceptorProvider.get(),
                        sessionInterceptorProvider.get(),
                        httpLoggingInterceptorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Arguments are forwarded in the same order as the constructor parameters. Each provider has a
     * distinct type, so a swapped pair fails to compile.
     */
    public static Factory<OkHttpClient> create(
            NetworkModule module,
            Provider<AddBaseParamInterceptor> addBaseParamInterceptorProvider,
            Provider<SessionInterceptor> sessionInterceptorProvider,
            Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(
                module,
                addBaseParamInterceptorProvider,
                sessionInterceptorProvider,
                httpLoggingInterceptorProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideOkHttpClient(AddBaseParamInterceptor, SessionInterceptor,
     * HttpLoggingInterceptor)}.
     */
    public static OkHttpClient proxyProvideOkHttpClient(
            NetworkModule instance,
            AddBaseParamInterceptor addBaseParamInterceptor,
            SessionInterceptor sessionInterceptor,
            HttpLoggingInterceptor httpLoggingInterceptor) {
        // Direct call with caller-supplied interceptors. It applies no null check, and interceptor
        // order follows the parameter order.
        return instance.provideOkHttpClient(
                addBaseParamInterceptor, sessionInterceptor, httpLoggingInterceptor);
    }
}

package com.quabera.plato.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds a new logging interceptor on every get(); the module method takes no arguments.
 */
public final class NetworkModule_ProvideHttpLoggingInterceptorFactory
        implements Factory<HttpLoggingInterceptor> {
    private final NetworkModule module;

    public NetworkModule_ProvideHttpLoggingInterceptorFactory(NetworkModule module) {
        // Only checked with assertions enabled; otherwise a null module fails on the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public HttpLoggingInterceptor get() {
        // A null from the module throws NullPointerException with the fixed message.
        return Preconditions.checkNotNull(
                module.provideHttpLoggingInterceptor(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HttpLoggingInterceptor> create(NetworkModule module) {
        return new NetworkModule_ProvideHttpLoggingInterceptorFactory(module);
    }

    /**
     * Proxies {@link NetworkModule#provideHttpLoggingInterceptor()}.
     */
    public static HttpLoggingInterceptor proxyProvideHttpLoggingInterceptor(NetworkModule instance) {
        // No null check here, unlike get().
        return instance.provideHttpLoggingInterceptor();
    }
}

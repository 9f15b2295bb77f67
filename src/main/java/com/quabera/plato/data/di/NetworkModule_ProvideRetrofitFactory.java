package com.quabera.plato.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit from the client provider; the component keeps it as a singleton.
 */
public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideRetrofitFactory(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        // Only checked with assertions enabled; otherwise a null argument fails on the first
        // get().
        assert module != null;
        this.module = module;
        assert okHttpClientProvider != null;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public Retrofit get() {
        // Each call takes a client from its provider and builds through the module. A null result
        // throws NullPointerException.
        return Preconditions.checkNotNull(
                module.provideRetrofit(okHttpClientProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Retrofit> create(
            NetworkModule module, Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideRetrofitFactory(module, okHttpClientProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideRetrofit(OkHttpClient)}.
     */
    public static Retrofit proxyProvideRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
        // No null check here, unlike get().
        return instance.provideRetrofit(okHttpClient);
    }
}

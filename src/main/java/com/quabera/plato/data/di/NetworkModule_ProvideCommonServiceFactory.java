package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.CommonService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Gives CommonService from the shared Retrofit; caching is left to the component.
 */
public final class NetworkModule_ProvideCommonServiceFactory implements Factory<CommonService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideCommonServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // Java assertions are off unless enabled. Without them a null argument is stored and only
        // fails once get() uses it.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call builds through the module anew.
     */
    @Override
    public CommonService get() {
        // A null proxy becomes an error here with a fixed message.
        return Preconditions.checkNotNull(
                module.provideCommonService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<CommonService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideCommonServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideCommonService(Retrofit)}.
     */
    public static CommonService proxyProvideCommonService(NetworkModule instance, Retrofit retrofit) {
        // Unlike get(), there is no null check: the module's result is returned as is.
        return instance.provideCommonService(retrofit);
    }
}

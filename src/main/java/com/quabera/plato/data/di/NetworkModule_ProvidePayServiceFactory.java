/*
 * Supplies PayService objects to the injection graph. get takes Retrofit from its provider, passes
 * it to NetworkModule.providePayService and rejects a null result. Every get call repeats the
 * module call, since this class stores only the module and the provider.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.PayService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidePayServiceFactory implements Factory<PayService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvidePayServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // Effective only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public PayService get() {
        // A null service from the module surfaces here as a NullPointerException with the message
        // below.
        return Preconditions.checkNotNull(
                module.providePayService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PayService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvidePayServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#providePayService(Retrofit)}.
     */
    public static PayService proxyProvidePayService(NetworkModule instance, Retrofit retrofit) {
        // Calls the module with the caller's Retrofit and applies no null check.
        return instance.providePayService(retrofit);
    }
}

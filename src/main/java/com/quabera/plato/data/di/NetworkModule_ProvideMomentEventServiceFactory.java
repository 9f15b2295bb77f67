/*
 * Hands MomentEventService objects to the injection graph. On every get it obtains Retrofit from
 * the provider and passes it to NetworkModule.provideMomentEventService, then refuses a null
 * result. The module and provider are set once in the constructor and never change.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.MomentEventService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMomentEventServiceFactory
        implements Factory<MomentEventService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideMomentEventServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // Only checked when Java assertions are enabled, so a null here may surface later as a
        // failure in get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MomentEventService get() {
        // The Retrofit provider is queried before the module method runs. A null service then
        // raises NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideMomentEventService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MomentEventService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideMomentEventServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideMomentEventService(Retrofit)}.
     */
    public static MomentEventService proxyProvideMomentEventService(
            NetworkModule instance, Retrofit retrofit) {
        // Direct call with a caller-supplied Retrofit and no null check.
        return instance.provideMomentEventService(retrofit);
    }
}

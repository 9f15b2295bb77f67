/*
 * Gives the injection graph MomentService objects. get resolves Retrofit from the stored provider,
 * calls NetworkModule.provideMomentService with it, and checks that the result is not null. No
 * result is remembered, so every get call invokes the module method again.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.MomentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMomentServiceFactory implements Factory<MomentService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideMomentServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // Active only with Java assertions enabled; otherwise a null argument is accepted
        // silently.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MomentService get() {
        // NullPointerException with the message below if the module method yields null.
        return Preconditions.checkNotNull(
                module.provideMomentService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MomentService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideMomentServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideMomentService(Retrofit)}.
     */
    public static MomentService proxyProvideMomentService(NetworkModule instance, Retrofit retrofit) {
        // Same module call as get, but with the caller's Retrofit and no null check.
        return instance.provideMomentService(retrofit);
    }
}

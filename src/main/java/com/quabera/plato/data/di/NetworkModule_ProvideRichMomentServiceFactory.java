/*
 * Provides RichMomentService objects for injection. Each get call obtains Retrofit from the stored
 * provider, passes it to NetworkModule.provideRichMomentService and checks the result for null.
 * This class keeps no instance between calls, so the module method runs on every get.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.RichMomentService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRichMomentServiceFactory
        implements Factory<RichMomentService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideRichMomentServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // Checked only when Java assertions are enabled; with them off, a null is kept and fails
        // inside get.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RichMomentService get() {
        // Null from the module becomes a NullPointerException carrying the message below.
        return Preconditions.checkNotNull(
                module.provideRichMomentService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RichMomentService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideRichMomentServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideRichMomentService(Retrofit)}.
     */
    public static RichMomentService proxyProvideRichMomentService(
            NetworkModule instance, Retrofit retrofit) {
        // Uses the caller's Retrofit and skips the null check that get performs.
        return instance.provideRichMomentService(retrofit);
    }
}

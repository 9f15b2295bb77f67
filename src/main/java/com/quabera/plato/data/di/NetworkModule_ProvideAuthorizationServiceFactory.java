/*
 * Lets the injection graph obtain an AuthorizationService. get asks the Retrofit provider for an
 * instance and passes it to NetworkModule.provideAuthorizationService, which calls
 * retrofit.create. Nothing is cached in this class, so each get call repeats that work.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.AuthorizationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideAuthorizationServiceFactory
        implements Factory<AuthorizationService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideAuthorizationServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // These asserts take effect only when Java assertions are enabled; otherwise nulls pass
        // through until get runs.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public AuthorizationService get() {
        // Throws NullPointerException with the given message if the module method returns null.
        return Preconditions.checkNotNull(
                module.provideAuthorizationService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AuthorizationService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideAuthorizationServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideAuthorizationService(Retrofit)}.
     */
    public static AuthorizationService proxyProvideAuthorizationService(
            NetworkModule instance, Retrofit retrofit) {
        // Calls the module method directly, skipping both the provider lookup and the null check
        // done in get.
        return instance.provideAuthorizationService(retrofit);
    }
}

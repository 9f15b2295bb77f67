package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.UserService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Gives UserService from the shared Retrofit; caching is left to the component.
 */
public final class NetworkModule_ProvideUserServiceFactory implements Factory<UserService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideUserServiceFactory(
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
    public UserService get() {
        // A null proxy becomes an error here with a fixed message.
        return Preconditions.checkNotNull(
                module.provideUserService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UserService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideUserServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideUserService(Retrofit)}.
     */
    public static UserService proxyProvideUserService(NetworkModule instance, Retrofit retrofit) {
        // Unlike get(), there is no null check: the module's result is returned as is.
        return instance.provideUserService(retrofit);
    }
}

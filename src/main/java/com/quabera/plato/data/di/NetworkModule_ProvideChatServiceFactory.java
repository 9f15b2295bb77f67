/*
 * Produces ChatService objects for injection by combining a stored NetworkModule with a Retrofit
 * provider. Each get call fetches Retrofit, runs provideChatService and rejects a null result. No
 * instance is kept between calls.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.api.ChatService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideChatServiceFactory implements Factory<ChatService> {
    private final NetworkModule module;

    private final Provider<Retrofit> retrofitProvider;

    public NetworkModule_ProvideChatServiceFactory(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        // Enforced only when Java assertions are enabled.
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ChatService get() {
        // Preconditions.checkNotNull turns a null from the module into a NullPointerException
        // carrying the message below.
        return Preconditions.checkNotNull(
                module.provideChatService(retrofitProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor that returns the factory typed as Factory<ChatService>.
     */
    public static Factory<ChatService> create(
            NetworkModule module, Provider<Retrofit> retrofitProvider) {
        return new NetworkModule_ProvideChatServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideChatService(Retrofit)}.
     */
    public static ChatService proxyProvideChatService(NetworkModule instance, Retrofit retrofit) {
        // Skips the null check that get applies.
        return instance.provideChatService(retrofit);
    }
}

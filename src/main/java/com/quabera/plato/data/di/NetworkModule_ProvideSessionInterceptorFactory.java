/*
 * Supplies SessionInterceptor objects. get fetches SharedPreferences from its provider and hands
 * it to NetworkModule.provideSessionInterceptor, which wraps it in a new SessionInterceptor. Each
 * get call therefore yields a new interceptor. Whether the SharedPreferences object is the same
 * each time depends on the provider, not on this class.
 */
package com.quabera.plato.data.di;

import android.content.SharedPreferences;

import com.quabera.plato.data.net.interceptor.SessionInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideSessionInterceptorFactory
        implements Factory<SessionInterceptor> {
    private final NetworkModule module;

    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public NetworkModule_ProvideSessionInterceptorFactory(
            NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails on the first get.
        assert module != null;
        this.module = module;
        assert sharedPreferencesProvider != null;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public SessionInterceptor get() {
        // The provider is read before the module call. A null interceptor is turned into a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideSessionInterceptor(sharedPreferencesProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionInterceptor> create(
            NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NetworkModule_ProvideSessionInterceptorFactory(module, sharedPreferencesProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideSessionInterceptor(SharedPreferences)}.
     */
    public static SessionInterceptor proxyProvideSessionInterceptor(
            NetworkModule instance, SharedPreferences sharedPreferences) {
        // Builds the interceptor from the caller's SharedPreferences directly, with no null check
        // on the result.
        return instance.provideSessionInterceptor(sharedPreferences);
    }
}

/*
 * Supplies AddBaseParamInterceptor objects to the injection graph. It pulls an ILocalInfo from its
 * provider and passes it to NetworkModule.provideAddBaseParamInterceptor. The module and provider
 * are fixed at construction, and each get call builds a new interceptor because nothing is cached
 * here.
 */
package com.quabera.plato.data.di;

import com.quabera.plato.data.net.interceptor.AddBaseParamInterceptor;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvideAddBaseParamInterceptorFactory
        implements Factory<AddBaseParamInterceptor> {
    private final NetworkModule module;

    private final Provider<ILocalInfo> localInfoProvider;

    public NetworkModule_ProvideAddBaseParamInterceptorFactory(
            NetworkModule module, Provider<ILocalInfo> localInfoProvider) {
        // assert statements run only when Java assertions are enabled. With them off, a null
        // module or provider is stored and fails later inside get.
        assert module != null;
        this.module = module;
        assert localInfoProvider != null;
        this.localInfoProvider = localInfoProvider;
    }

    @Override
    public AddBaseParamInterceptor get() {
        // A null result from the module method becomes a NullPointerException carrying the message
        // below instead of being returned.
        return Preconditions.checkNotNull(
                module.provideAddBaseParamInterceptor(localInfoProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddBaseParamInterceptor> create(
            NetworkModule module, Provider<ILocalInfo> localInfoProvider) {
        return new NetworkModule_ProvideAddBaseParamInterceptorFactory(module, localInfoProvider);
    }

    /**
     * Proxies {@link NetworkModule#provideAddBaseParamInterceptor(ILocalInfo)}.
     */
    public static AddBaseParamInterceptor proxyProvideAddBaseParamInterceptor(
            NetworkModule instance, ILocalInfo localInfo) {
        // Unlike get, this applies no null check to the result.
        return instance.provideAddBaseParamInterceptor(localInfo);
    }
}

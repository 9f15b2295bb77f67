/*
 * Supplies an ILocalInfo by handing the Context from its provider to
 * ApplicationModule.provideLocalInfo, and throws if the module returns null. create and the
 * constructor take the same pair of dependencies. The proxy method lets callers pass a Context
 * directly.
 */
package com.quabera.plato.di.module;

import android.content.Context;

import com.quabera.plato.domain.bo.common.ILocalInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLocalInfoFactory implements Factory<ILocalInfo> {
  private final ApplicationModule module;
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideLocalInfoFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public ILocalInfo get() {
    // The Context provider is consulted on each call. Any caching of the ILocalInfo instance lies
    // outside this factory.
    return Preconditions.checkNotNull(
        module.provideLocalInfo(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ILocalInfo> create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideLocalInfoFactory(module, contextProvider);
  }

  /** Proxies {@link ApplicationModule#provideLocalInfo(Context)}. */
  public static ILocalInfo proxyProvideLocalInfo(ApplicationModule instance, Context context) {
    return instance.provideLocalInfo(context);
  }
}

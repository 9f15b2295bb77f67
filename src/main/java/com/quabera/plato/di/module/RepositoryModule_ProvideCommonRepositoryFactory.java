/*
 * Turns RepositoryModule.provideCommonRepository into a Factory for CommonRepository. Each get()
 * obtains a CommonDataRepository from the stored provider and returns it through the module
 * method, which hands back that same object.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.CommonDataRepository;
import com.quabera.plato.domain.repository.CommonRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCommonRepositoryFactory implements Factory<CommonRepository> {
  private final RepositoryModule module;
  private final Provider<CommonDataRepository> commonDataRepositoryProvider;

  public RepositoryModule_ProvideCommonRepositoryFactory(RepositoryModule module, Provider<CommonDataRepository> commonDataRepositoryProvider) {  
    // Only checked under -ea. Without it, null values are accepted here silently.
    assert module != null;
    this.module = module;
    assert commonDataRepositoryProvider != null;
    this.commonDataRepositoryProvider = commonDataRepositoryProvider;
  }

  @Override
  public CommonRepository get() {  
    // Worked trace: if the provider yields object C, provideCommonRepository returns C,
    // checkNotNull sees a non-null value, and get() returns C unchanged.
    return Preconditions.checkNotNull(
        module.provideCommonRepository(commonDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CommonRepository> create(RepositoryModule module, Provider<CommonDataRepository> commonDataRepositoryProvider) {  
    // Static entry point that simply wraps the constructor, so it has the same preconditions on
    // its arguments.
    return new RepositoryModule_ProvideCommonRepositoryFactory(module, commonDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideCommonRepository(CommonDataRepository)}. */
  public static CommonRepository proxyProvideCommonRepository(RepositoryModule instance, CommonDataRepository commonDataRepository) {
    return instance.provideCommonRepository(commonDataRepository);
  }
}

/*
 * Wraps RepositoryModule.provideDetailMomentRepository as a Dagger Factory. The module and the
 * DetailMomentDataRepository provider are stored once. Each get() resolves the provider, feeds the
 * result to the module method and insists on a non-null return.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.DetailMomentDataRepository;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideDetailMomentRepositoryFactory implements Factory<DetailMomentRepository> {
  private final RepositoryModule module;
  private final Provider<DetailMomentDataRepository> detailMomentDataRepositoryProvider;

  /**
   * Both arguments are required. The assert statements below enforce that only when assertions are
   * enabled.
   */
  public RepositoryModule_ProvideDetailMomentRepositoryFactory(RepositoryModule module, Provider<DetailMomentDataRepository> detailMomentDataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert detailMomentDataRepositoryProvider != null;
    this.detailMomentDataRepositoryProvider = detailMomentDataRepositoryProvider;
  }

  @Override
  public DetailMomentRepository get() {  
    // A new provider.get() is made on each call, with no caching in this class. A null module
    // result becomes a NullPointerException carrying the message text.
    return Preconditions.checkNotNull(
        module.provideDetailMomentRepository(detailMomentDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DetailMomentRepository> create(RepositoryModule module, Provider<DetailMomentDataRepository> detailMomentDataRepositoryProvider) {  
    return new RepositoryModule_ProvideDetailMomentRepositoryFactory(module, detailMomentDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideDetailMomentRepository(DetailMomentDataRepository)}. */
  public static DetailMomentRepository proxyProvideDetailMomentRepository(RepositoryModule instance, DetailMomentDataRepository detailMomentDataRepository) {
    // Direct call to the module method with a caller-supplied repository. It performs no null
    // check, unlike get().
    return instance.provideDetailMomentRepository(detailMomentDataRepository);
  }
}

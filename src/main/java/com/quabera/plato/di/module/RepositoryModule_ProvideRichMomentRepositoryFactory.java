/*
 * Produces RichMomentRepository values for Dagger. get() asks the held provider for a
 * RichMomentDataRepository, hands it to RepositoryModule.provideRichMomentRepository, and verifies
 * the result is non-null before returning it.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.RichMomentDataRepository;
import com.quabera.plato.domain.repository.RichMomentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRichMomentRepositoryFactory implements Factory<RichMomentRepository> {
  private final RepositoryModule module;
  private final Provider<RichMomentDataRepository> richMomentDataRepositoryProvider;

  public RepositoryModule_ProvideRichMomentRepositoryFactory(RepositoryModule module, Provider<RichMomentDataRepository> richMomentDataRepositoryProvider) {  
    // Null arguments are caught here only under enabled assertions. Otherwise they fail at the
    // first get().
    assert module != null;
    this.module = module;
    assert richMomentDataRepositoryProvider != null;
    this.richMomentDataRepositoryProvider = richMomentDataRepositoryProvider;
  }

  @Override
  public RichMomentRepository get() {  
    // Preconditions.checkNotNull throws NullPointerException with the message if the module method
    // yields null. Otherwise the provider's object comes back as is.
    return Preconditions.checkNotNull(
        module.provideRichMomentRepository(richMomentDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RichMomentRepository> create(RepositoryModule module, Provider<RichMomentDataRepository> richMomentDataRepositoryProvider) {  
    // Static helper that returns a new instance of this factory, which makes it the same as the
    // public constructor.
    return new RepositoryModule_ProvideRichMomentRepositoryFactory(module, richMomentDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideRichMomentRepository(RichMomentDataRepository)}. */
  public static RichMomentRepository proxyProvideRichMomentRepository(RepositoryModule instance, RichMomentDataRepository richMomentDataRepository) {
    // Provider-free, check-free route to the same module method.
    return instance.provideRichMomentRepository(richMomentDataRepository);
  }
}

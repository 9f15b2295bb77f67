/*
 * Provides MomentRepository through Dagger's Factory interface by calling
 * RepositoryModule.provideMomentRepository with a MomentDataRepository drawn from the stored
 * provider, then rejecting null.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.MomentDataRepository;
import com.quabera.plato.domain.repository.MomentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMomentRepositoryFactory implements Factory<MomentRepository> {
  private final RepositoryModule module;
  private final Provider<MomentDataRepository> momentDataRepositoryProvider;

  public RepositoryModule_ProvideMomentRepositoryFactory(RepositoryModule module, Provider<MomentDataRepository> momentDataRepositoryProvider) {  
    // Preconditions on construction are asserted, so they are enforced only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert momentDataRepositoryProvider != null;
    this.momentDataRepositoryProvider = momentDataRepositoryProvider;
  }

  @Override
  public MomentRepository get() {  
    // Example: the provider returns instance M, the module returns M, and the check passes. If the
    // module ever returned null, a NullPointerException with the text below would be thrown
    // instead.
    return Preconditions.checkNotNull(
        module.provideMomentRepository(momentDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MomentRepository> create(RepositoryModule module, Provider<MomentDataRepository> momentDataRepositoryProvider) {  
    // Convenience factory method equivalent to calling the constructor with the same two
    // arguments.
    return new RepositoryModule_ProvideMomentRepositoryFactory(module, momentDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideMomentRepository(MomentDataRepository)}. */
  public static MomentRepository proxyProvideMomentRepository(RepositoryModule instance, MomentDataRepository momentDataRepository) {
    return instance.provideMomentRepository(momentDataRepository);
  }
}

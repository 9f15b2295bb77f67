/*
 * Exposes RepositoryModule.provideMomentEventRepository as a Factory for MomentEventRepository.
 * The class stores the module and a MomentEventDataRepository provider, and does its work only in
 * get(): resolve, delegate, then null-check. No value is cached between calls.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.MomentEventDataRepository;
import com.quabera.plato.domain.repository.MomentEventRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideMomentEventRepositoryFactory implements Factory<MomentEventRepository> {
  private final RepositoryModule module;
  private final Provider<MomentEventDataRepository> momentEventDataRepositoryProvider;

  public RepositoryModule_ProvideMomentEventRepositoryFactory(RepositoryModule module, Provider<MomentEventDataRepository> momentEventDataRepositoryProvider) {  
    // A null module would only surface on the first get() call if assertions are disabled.
    assert module != null;
    this.module = module;
    assert momentEventDataRepositoryProvider != null;
    this.momentEventDataRepositoryProvider = momentEventDataRepositoryProvider;
  }

  @Override
  public MomentEventRepository get() {  
    // Provider first, module method second, and checkNotNull last. Checking afterwards is what
    // turns a null from the module into an immediate NullPointerException rather than a later
    // failure in the consumer.
    return Preconditions.checkNotNull(
        module.provideMomentEventRepository(momentEventDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MomentEventRepository> create(RepositoryModule module, Provider<MomentEventDataRepository> momentEventDataRepositoryProvider) {  
    return new RepositoryModule_ProvideMomentEventRepositoryFactory(module, momentEventDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideMomentEventRepository(MomentEventDataRepository)}. */
  public static MomentEventRepository proxyProvideMomentEventRepository(RepositoryModule instance, MomentEventDataRepository momentEventDataRepository) {
    // Unchecked path that calls the module method without any provider lookup.
    return instance.provideMomentEventRepository(momentEventDataRepository);
  }
}

/*
 * Adapts RepositoryModule.provideSocialRepository into a Factory for SocialRepository. It stores
 * the module and a SocialDataRepository provider, and each get() resolves, delegates and
 * null-checks in that order.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.SocialDataRepository;
import com.quabera.plato.domain.repository.SocialRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSocialRepositoryFactory implements Factory<SocialRepository> {
  private final RepositoryModule module;
  private final Provider<SocialDataRepository> socialDataRepositoryProvider;

  public RepositoryModule_ProvideSocialRepositoryFactory(RepositoryModule module, Provider<SocialDataRepository> socialDataRepositoryProvider) {  
    // Runs only with assertions on. Null inputs are otherwise stored unchecked.
    assert module != null;
    this.module = module;
    assert socialDataRepositoryProvider != null;
    this.socialDataRepositoryProvider = socialDataRepositoryProvider;
  }

  @Override
  public SocialRepository get() {  
    // The provider is invoked on every call, so reuse of a SocialDataRepository depends entirely
    // on that provider. A null result from the module throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideSocialRepository(socialDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SocialRepository> create(RepositoryModule module, Provider<SocialDataRepository> socialDataRepositoryProvider) {  
    return new RepositoryModule_ProvideSocialRepositoryFactory(module, socialDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideSocialRepository(SocialDataRepository)}. */
  public static SocialRepository proxyProvideSocialRepository(RepositoryModule instance, SocialDataRepository socialDataRepository) {
    // Calls the module method as is, without the null check used by get().
    return instance.provideSocialRepository(socialDataRepository);
  }
}

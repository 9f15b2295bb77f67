/*
 * Adapts RepositoryModule.provideAuthorizationRepository to Dagger's Factory interface. It keeps
 * the module instance and a provider of AuthorizationDataRepository. Each get() pulls a value from
 * that provider, passes it through the module method and rejects a null result.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.AuthorizationDataRepository;
import com.quabera.plato.domain.repository.AuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideAuthorizationRepositoryFactory implements Factory<AuthorizationRepository> {
  private final RepositoryModule module;
  private final Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider;

  public RepositoryModule_ProvideAuthorizationRepositoryFactory(RepositoryModule module, Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored and fails later, with a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert authorizationDataRepositoryProvider != null;
    this.authorizationDataRepositoryProvider = authorizationDataRepositoryProvider;
  }

  @Override
  public AuthorizationRepository get() {  
    // The provider is called on every get(), so whether instances are reused follows that
    // provider. A null from the module method raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideAuthorizationRepository(authorizationDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthorizationRepository> create(RepositoryModule module, Provider<AuthorizationDataRepository> authorizationDataRepositoryProvider) {  
    return new RepositoryModule_ProvideAuthorizationRepositoryFactory(module, authorizationDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideAuthorizationRepository(AuthorizationDataRepository)}. */
  public static AuthorizationRepository proxyProvideAuthorizationRepository(RepositoryModule instance, AuthorizationDataRepository authorizationDataRepository) {
    return instance.provideAuthorizationRepository(authorizationDataRepository);
  }
}

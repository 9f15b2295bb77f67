/*
 * Adapts RepositoryModule.provideUserMomentRepository to Dagger's Factory. Each get() takes a
 * UserMomentDataRepository from the stored provider, passes it to the module and turns a null
 * result into an exception.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.UserMomentDataRepository;
import com.quabera.plato.domain.repository.UserMomentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserMomentRepositoryFactory implements Factory<UserMomentRepository> {
  private final RepositoryModule module;
  private final Provider<UserMomentDataRepository> repoProvider;

  public RepositoryModule_ProvideUserMomentRepositoryFactory(
      RepositoryModule module,
      Provider<UserMomentDataRepository> repoProvider) {
    // Asserts are active only when assertions are enabled, so null arguments may otherwise be kept
    // and fail only in get().
    assert module != null;
    this.module = module;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public UserMomentRepository get() {  
    // Re-evaluated on every call with no caching. A null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserMomentRepository(repoProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserMomentRepository> create(
      RepositoryModule module,
      Provider<UserMomentDataRepository> repoProvider) {  
    return new RepositoryModule_ProvideUserMomentRepositoryFactory(module, repoProvider);
  }

  /**
   * Bypasses both the provider and the null check by calling the module directly.
   */
  public static UserMomentRepository proxyProvideUserMomentRepository(
      RepositoryModule instance,
      UserMomentDataRepository repo) {
    return instance.provideUserMomentRepository(repo);
  }
}

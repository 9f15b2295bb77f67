/*
 * Adapts RepositoryModule.provideUserRelationshipRepository to Dagger's Factory so a
 * UserRelationshipRepository can be requested from the graph. The module and a provider of
 * UserRelationshipDataRepository are fixed at construction. Each get() draws a data repository
 * from that provider, passes it to the module and rejects a null result.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.UserRelationshipDataRepository;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserRelationshipRepositoryFactory implements Factory<UserRelationshipRepository> {
  private final RepositoryModule module;
  private final Provider<UserRelationshipDataRepository> userRelationshipDataRepositoryProvider;

  public RepositoryModule_ProvideUserRelationshipRepositoryFactory(
      RepositoryModule module,
      Provider<UserRelationshipDataRepository> userRelationshipDataRepositoryProvider) {
    // These checks run only with assertions enabled; otherwise nulls are stored and surface later
    // as a NullPointerException in get().
    assert module != null;
    this.module = module;
    assert userRelationshipDataRepositoryProvider != null;
    this.userRelationshipDataRepositoryProvider = userRelationshipDataRepositoryProvider;
  }

  @Override
  public UserRelationshipRepository get() {  
    // Each call asks the provider and the module again, since this class keeps no instance. A null
    // result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideUserRelationshipRepository(userRelationshipDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, returned as the Factory interface type.
   */
  public static Factory<UserRelationshipRepository> create(
      RepositoryModule module,
      Provider<UserRelationshipDataRepository> userRelationshipDataRepositoryProvider) {  
    return new RepositoryModule_ProvideUserRelationshipRepositoryFactory(module, userRelationshipDataRepositoryProvider);
  }

  /**
   * Calls the module method directly with a caller-supplied data repository and performs no null
   * check.
   */
  public static UserRelationshipRepository proxyProvideUserRelationshipRepository(
      RepositoryModule instance,
      UserRelationshipDataRepository userRelationshipDataRepository) {
    return instance.provideUserRelationshipRepository(userRelationshipDataRepository);
  }
}

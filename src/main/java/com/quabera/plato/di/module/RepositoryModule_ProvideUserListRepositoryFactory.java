/*
 * Adapts RepositoryModule.provideUserListRepository to Dagger's Factory so a UserListRepository
 * can be requested from the graph. The module and a provider of UserListDataRepository are held
 * from construction. Each get() pulls a data repository from that provider, hands it to the module
 * and rejects a null result.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.UserListDataRepository;
import com.quabera.plato.domain.repository.UserListRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserListRepositoryFactory implements Factory<UserListRepository> {
  private final RepositoryModule module;
  private final Provider<UserListDataRepository> userListDataRepositoryProvider;

  public RepositoryModule_ProvideUserListRepositoryFactory(
      RepositoryModule module,
      Provider<UserListDataRepository> userListDataRepositoryProvider) {
    // These asserts only fire when assertions are enabled; otherwise a null module or provider is
    // stored silently and fails later in get().
    assert module != null;
    this.module = module;
    assert userListDataRepositoryProvider != null;
    this.userListDataRepositoryProvider = userListDataRepositoryProvider;
  }

  @Override
  public UserListRepository get() {  
    // No caching: each call asks the provider and the module again. A null result becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideUserListRepository(userListDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserListRepository> create(
      RepositoryModule module,
      Provider<UserListDataRepository> userListDataRepositoryProvider) {  
    return new RepositoryModule_ProvideUserListRepositoryFactory(module, userListDataRepositoryProvider);
  }

  /**
   * Direct module call that skips the provider and the null check.
   */
  public static UserListRepository proxyProvideUserListRepository(
      RepositoryModule instance,
      UserListDataRepository userListDataRepository) {
    return instance.provideUserListRepository(userListDataRepository);
  }
}

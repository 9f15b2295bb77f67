/*
 * Supplies a UserRepository by handing a UserDataRepository to
 * RepositoryModule.provideUserRepository. get pulls a value from userDataRepositoryProvider on
 * each call and keeps no result of its own, so any reuse depends on that provider or on the
 * module. create is the static way to build the factory. proxyProvideUserRepository reaches the
 * module method without a provider or null check.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.UserDataRepository;
import com.quabera.plato.domain.repository.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the UserRepository binding; it holds only the module and the
 * data-repository provider, and builds nothing until get() is called.
 */
public final class RepositoryModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final RepositoryModule module;
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  public RepositoryModule_ProvideUserRepositoryFactory(
      RepositoryModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert userDataRepositoryProvider != null;
    this.userDataRepositoryProvider = userDataRepositoryProvider;
  }

  @Override
  public UserRepository get() {  
    // Preconditions.checkNotNull throws a NullPointerException carrying this message when the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideUserRepository(userDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserRepository> create(
      RepositoryModule module,
      Provider<UserDataRepository> userDataRepositoryProvider) {  
    return new RepositoryModule_ProvideUserRepositoryFactory(module, userDataRepositoryProvider);
  }

  public static UserRepository proxyProvideUserRepository(
      RepositoryModule instance,
      UserDataRepository userDataRepository) {
    return instance.provideUserRepository(userDataRepository);
  }
}

/*
 * Adapts RepositoryModule.provideUserInfoRepository to Dagger's Factory so the graph can obtain a
 * UserInfoRepository on demand. The module and a provider of UserInfoDataRepository are fixed at
 * construction. Each get() pulls a data repository from that provider, passes it to the module and
 * rejects a null result.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.UserInfoDataRepository;
import com.quabera.plato.domain.repository.UserInfoRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideUserInfoRepositoryFactory implements Factory<UserInfoRepository> {
  private final RepositoryModule module;
  private final Provider<UserInfoDataRepository> userInfoDataRepositoryProvider;

  public RepositoryModule_ProvideUserInfoRepositoryFactory(
      RepositoryModule module,
      Provider<UserInfoDataRepository> userInfoDataRepositoryProvider) {
    // Java assert statements run only when assertions are enabled; otherwise a null argument is
    // stored without complaint.
    assert module != null;
    this.module = module;
    assert userInfoDataRepositoryProvider != null;
    this.userInfoDataRepositoryProvider = userInfoDataRepositoryProvider;
  }

  @Override
  public UserInfoRepository get() {  
    // Nothing is cached here, so every call re-queries the provider and the module. A null result
    // throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideUserInfoRepository(userInfoDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserInfoRepository> create(
      RepositoryModule module,
      Provider<UserInfoDataRepository> userInfoDataRepositoryProvider) {  
    return new RepositoryModule_ProvideUserInfoRepositoryFactory(module, userInfoDataRepositoryProvider);
  }

  /**
   * Calls the module directly with a caller-supplied data repository, skipping both the provider
   * and the null check.
   */
  public static UserInfoRepository proxyProvideUserInfoRepository(
      RepositoryModule instance,
      UserInfoDataRepository userInfoDataRepository) {
    return instance.provideUserInfoRepository(userInfoDataRepository);
  }
}

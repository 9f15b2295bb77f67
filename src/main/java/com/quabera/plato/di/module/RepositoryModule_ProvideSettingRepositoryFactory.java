/*
 * Delivers SettingRepository instances to Dagger via RepositoryModule.provideSettingRepository.
 * The SettingDataRepository provider stored at construction is consulted on every get(), and a
 * null result is rejected.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.SettingDataRepository;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideSettingRepositoryFactory implements Factory<SettingRepository> {
  private final RepositoryModule module;
  private final Provider<SettingDataRepository> settingDataRepositoryProvider;

  public RepositoryModule_ProvideSettingRepositoryFactory(RepositoryModule module, Provider<SettingDataRepository> settingDataRepositoryProvider) {  
    // Both fields are final. The asserts are active only with assertions enabled, so nulls can
    // slip in otherwise.
    assert module != null;
    this.module = module;
    assert settingDataRepositoryProvider != null;
    this.settingDataRepositoryProvider = settingDataRepositoryProvider;
  }

  @Override
  public SettingRepository get() {  
    // Example: the provider yields S, and provideSettingRepository returns S. The check passes and
    // S is returned typed as SettingRepository.
    return Preconditions.checkNotNull(
        module.provideSettingRepository(settingDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingRepository> create(RepositoryModule module, Provider<SettingDataRepository> settingDataRepositoryProvider) {  
    return new RepositoryModule_ProvideSettingRepositoryFactory(module, settingDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideSettingRepository(SettingDataRepository)}. */
  public static SettingRepository proxyProvideSettingRepository(RepositoryModule instance, SettingDataRepository settingDataRepository) {
    // Unlike get(), this neither consults a provider nor checks for null.
    return instance.provideSettingRepository(settingDataRepository);
  }
}

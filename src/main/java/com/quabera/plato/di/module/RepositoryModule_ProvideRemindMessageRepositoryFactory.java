/*
 * Bridges RepositoryModule.provideRemindMessageRepository to Dagger's Factory contract. The module
 * instance and the RemindMessageDataRepository provider are kept for the object's lifetime. Each
 * get() resolves the provider anew, delegates to the module method and throws if the result is
 * null.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.RemindMessageDataRepository;
import com.quabera.plato.domain.repository.RemindMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideRemindMessageRepositoryFactory implements Factory<RemindMessageRepository> {
  private final RepositoryModule module;
  private final Provider<RemindMessageDataRepository> remindMessageDataRepositoryProvider;

  public RepositoryModule_ProvideRemindMessageRepositoryFactory(RepositoryModule module, Provider<RemindMessageDataRepository> remindMessageDataRepositoryProvider) {  
    // Asserts are skipped unless the JVM runs with assertions enabled, so they do not replace
    // caller care.
    assert module != null;
    this.module = module;
    assert remindMessageDataRepositoryProvider != null;
    this.remindMessageDataRepositoryProvider = remindMessageDataRepositoryProvider;
  }

  @Override
  public RemindMessageRepository get() {  
    // No caching happens here. Two get() calls yield the same object only if the provider returns
    // the same object twice.
    return Preconditions.checkNotNull(
        module.provideRemindMessageRepository(remindMessageDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemindMessageRepository> create(RepositoryModule module, Provider<RemindMessageDataRepository> remindMessageDataRepositoryProvider) {  
    return new RepositoryModule_ProvideRemindMessageRepositoryFactory(module, remindMessageDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideRemindMessageRepository(RemindMessageDataRepository)}. */
  public static RemindMessageRepository proxyProvideRemindMessageRepository(RepositoryModule instance, RemindMessageDataRepository remindMessageDataRepository) {
    // Calls the module directly with a given repository. It has no null check and no provider
    // involvement.
    return instance.provideRemindMessageRepository(remindMessageDataRepository);
  }
}

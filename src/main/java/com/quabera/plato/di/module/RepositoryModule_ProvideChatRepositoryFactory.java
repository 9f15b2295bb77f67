/*
 * Supplies ChatRepository objects to Dagger by delegating to
 * RepositoryModule.provideChatRepository, using a ChatDataRepository taken from the stored
 * provider. Both fields are fixed at construction and shared by every get() call.
 */
package com.quabera.plato.di.module;

import com.quabera.plato.data.repository.ChatDataRepository;
import com.quabera.plato.domain.repository.ChatRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideChatRepositoryFactory implements Factory<ChatRepository> {
  private final RepositoryModule module;
  private final Provider<ChatDataRepository> chatDataRepositoryProvider;

  public RepositoryModule_ProvideChatRepositoryFactory(RepositoryModule module, Provider<ChatDataRepository> chatDataRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert chatDataRepositoryProvider != null;
    this.chatDataRepositoryProvider = chatDataRepositoryProvider;
  }

  @Override
  public ChatRepository get() {  
    // Order of steps: the provider is queried first, then the module method, then
    // Preconditions.checkNotNull, which throws NullPointerException if the module returned null.
    return Preconditions.checkNotNull(
        module.provideChatRepository(chatDataRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChatRepository> create(RepositoryModule module, Provider<ChatDataRepository> chatDataRepositoryProvider) {  
    return new RepositoryModule_ProvideChatRepositoryFactory(module, chatDataRepositoryProvider);
  }

  /** Proxies {@link RepositoryModule#provideChatRepository(ChatDataRepository)}. */
  public static ChatRepository proxyProvideChatRepository(RepositoryModule instance, ChatDataRepository chatDataRepository) {
    // Bypasses both the provider and the null check, so a null argument or a null result passes
    // straight through to the caller.
    return instance.provideChatRepository(chatDataRepository);
  }
}

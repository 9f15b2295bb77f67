/*
 * Builds ChatDataRepository objects for Dagger: get() creates a repository with its no-argument
 * constructor, then hands it to the stored MembersInjector to fill its fields before returning it.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatDataRepository_Factory implements Factory<ChatDataRepository> {
  private final MembersInjector<ChatDataRepository> chatDataRepositoryMembersInjector;

  public ChatDataRepository_Factory(MembersInjector<ChatDataRepository> chatDataRepositoryMembersInjector) {  
    assert chatDataRepositoryMembersInjector != null;
    this.chatDataRepositoryMembersInjector = chatDataRepositoryMembersInjector;
  }

  @Override
  public ChatDataRepository get() {  
    // Every call constructs a new instance, so this factory itself caches nothing between calls.
    return MembersInjectors.injectMembers(chatDataRepositoryMembersInjector, new ChatDataRepository());
  }

  public static Factory<ChatDataRepository> create(MembersInjector<ChatDataRepository> chatDataRepositoryMembersInjector) {  
    return new ChatDataRepository_Factory(chatDataRepositoryMembersInjector);
  }
}

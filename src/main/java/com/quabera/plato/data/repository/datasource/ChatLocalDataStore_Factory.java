/*
 * Builds ChatLocalDataStore for Dagger by calling its empty constructor and then running the
 * members injector, so get() returns an object whose DAO fields are already set. The static create
 * method is how callers make this factory from a members injector.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatLocalDataStore_Factory implements Factory<ChatLocalDataStore> {
  private final MembersInjector<ChatLocalDataStore> chatLocalDataStoreMembersInjector;

  public ChatLocalDataStore_Factory(
      MembersInjector<ChatLocalDataStore> chatLocalDataStoreMembersInjector) {
    // This assert only runs when assertions are turned on with -ea. Otherwise a null injector is
    // stored and fails later, in get().
    assert chatLocalDataStoreMembersInjector != null;
    this.chatLocalDataStoreMembersInjector = chatLocalDataStoreMembersInjector;
  }

  @Override
  public ChatLocalDataStore get() {
    return MembersInjectors.injectMembers(
        chatLocalDataStoreMembersInjector, new ChatLocalDataStore());
  }

  public static Factory<ChatLocalDataStore> create(
      MembersInjector<ChatLocalDataStore> chatLocalDataStoreMembersInjector) {
    return new ChatLocalDataStore_Factory(chatLocalDataStoreMembersInjector);
  }
}

/*
 * Dagger Factory that builds a ChatCloudDataStore with new and then fills its fields through the
 * supplied MembersInjector.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatCloudDataStore_Factory implements Factory<ChatCloudDataStore> {

  private final MembersInjector<ChatCloudDataStore> chatCloudDataStoreMembersInjector;

  public ChatCloudDataStore_Factory(MembersInjector<ChatCloudDataStore> chatCloudDataStoreMembersInjector){
      // Asserts run only when assertions are enabled; otherwise a null injector is stored and
      // fails later, in get().
      assert chatCloudDataStoreMembersInjector != null;
    this.chatCloudDataStoreMembersInjector = chatCloudDataStoreMembersInjector;
  }

  @Override public ChatCloudDataStore get() {
    // Nothing is cached: every get() returns a fresh instance, injected before it is handed back.
    return MembersInjectors.injectMembers(chatCloudDataStoreMembersInjector, new ChatCloudDataStore());
  }

  public static Factory<ChatCloudDataStore> create(MembersInjector<ChatCloudDataStore> chatCloudDataStoreMembersInjector){
    return new ChatCloudDataStore_Factory(chatCloudDataStoreMembersInjector);}
}

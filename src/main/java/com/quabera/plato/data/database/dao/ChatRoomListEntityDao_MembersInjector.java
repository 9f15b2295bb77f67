/*
 * Completes a ChatRoomListEntityDao after construction by giving its lazyHelper a DoubleCheck.lazy
 * wrapper over the DatabaseHelper provider. The helper is requested only when getHelper() first
 * runs, and that result is reused. Passing null throws NullPointerException, and create simply
 * returns a new injector around the given provider.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ChatRoomListEntityDao_MembersInjector
    implements MembersInjector<ChatRoomListEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public ChatRoomListEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<ChatRoomListEntityDao> create(
      Provider<DatabaseHelper> helperProvider) {  
      return new ChatRoomListEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(ChatRoomListEntityDao instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }

}

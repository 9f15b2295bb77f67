/*
 * Fills the one injectable field of a GroupChatEntityDao, wrapping the DatabaseHelper provider in
 * a Lazy so the helper is obtained only when first used.
 */
package com.quabera.plato.data.database.dao;

import com.quabera.plato.data.database.DatabaseHelper;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GroupChatEntityDao_MembersInjector implements MembersInjector<GroupChatEntityDao> {
  private final Provider<DatabaseHelper> helperProvider;

  public GroupChatEntityDao_MembersInjector(Provider<DatabaseHelper> helperProvider) {  
    assert helperProvider != null;
    this.helperProvider = helperProvider;
  }

  public static MembersInjector<GroupChatEntityDao> create(Provider<DatabaseHelper> helperProvider) {  
      return new GroupChatEntityDao_MembersInjector(helperProvider);
  }

  @Override
  public void injectMembers(GroupChatEntityDao instance) {
    // A null target throws before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // DoubleCheck.lazy calls helperProvider at most once per injected instance, on the first
    // get(), and caches the helper.
    instance.lazyHelper = DoubleCheck.lazy(helperProvider);
  }
}

/*
 * Hands out a new GroupChatEntityDao on each get(), with its fields filled by the members injector
 * before it is returned; the factory keeps no instance of its own.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupChatEntityDao_Factory implements Factory<GroupChatEntityDao> {
  private final MembersInjector<GroupChatEntityDao> groupChatEntityDaoMembersInjector;

  /**
   * With assertions disabled, a null injector is stored unchecked.
   */
  public GroupChatEntityDao_Factory(MembersInjector<GroupChatEntityDao> groupChatEntityDaoMembersInjector) {  
    assert groupChatEntityDaoMembersInjector != null;
    this.groupChatEntityDaoMembersInjector = groupChatEntityDaoMembersInjector;
  }

  @Override
  public GroupChatEntityDao get() {  
    return MembersInjectors.injectMembers(groupChatEntityDaoMembersInjector, new GroupChatEntityDao());
  }

  public static Factory<GroupChatEntityDao> create(MembersInjector<GroupChatEntityDao> groupChatEntityDaoMembersInjector) {  
    return new GroupChatEntityDao_Factory(groupChatEntityDaoMembersInjector);
  }
}

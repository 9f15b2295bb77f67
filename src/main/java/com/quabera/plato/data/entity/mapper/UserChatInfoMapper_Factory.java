/*
 * Dagger factory for UserChatInfoMapper: each get() constructs a fresh mapper and runs the stored
 * members injector on it, and an injector like UserChatInfoMapper_MembersInjector is what sets
 * userMapper, so mappers from get() are ready for transform.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserChatInfoMapper_Factory implements Factory<UserChatInfoMapper> {
  private final MembersInjector<UserChatInfoMapper> userChatInfoMapperMembersInjector;

  public UserChatInfoMapper_Factory(
      MembersInjector<UserChatInfoMapper> userChatInfoMapperMembersInjector) {
    // Checked only when assertions are enabled.
    assert userChatInfoMapperMembersInjector != null;
    this.userChatInfoMapperMembersInjector = userChatInfoMapperMembersInjector;
  }

  @Override
  public UserChatInfoMapper get() {
    return MembersInjectors.injectMembers(
        userChatInfoMapperMembersInjector, new UserChatInfoMapper());
  }

  public static Factory<UserChatInfoMapper> create(
      MembersInjector<UserChatInfoMapper> userChatInfoMapperMembersInjector) {
    return new UserChatInfoMapper_Factory(userChatInfoMapperMembersInjector);
  }
}

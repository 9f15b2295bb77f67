/*
 * Sets UserChatInfoMapper's injected userMapper field from a Provider: injectMembers rejects a
 * null target and then assigns the provider's result, while the static injectUserMapper makes the
 * same assignment without the null check.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChatInfoMapper_MembersInjector implements MembersInjector<UserChatInfoMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public UserChatInfoMapper_MembersInjector(Provider<UserMapper> userMapperProvider) {
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  public static MembersInjector<UserChatInfoMapper> create(
      Provider<UserMapper> userMapperProvider) {
    return new UserChatInfoMapper_MembersInjector(userMapperProvider);
  }

  @Override
  public void injectMembers(UserChatInfoMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether mappers share one UserMapper depends on the
    // provider's scope.
    instance.userMapper = userMapperProvider.get();
  }

  public static void injectUserMapper(
      UserChatInfoMapper instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }
}

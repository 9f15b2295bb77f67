/*
 * Fills the userMapper and userContext fields of MomentMapper from Providers; injectMembers sets
 * both after checking for a null instance, and the static helpers each set one field without that
 * check.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentMapper_MembersInjector implements MembersInjector<MomentMapper> {
  private final Provider<UserMapper> userMapperProvider;

  private final Provider<IUserContext> userContextProvider;

  /**
   * Both providers are required, but the asserts fire only when Java assertions are enabled.
   */
  public MomentMapper_MembersInjector(
      Provider<UserMapper> userMapperProvider, Provider<IUserContext> userContextProvider) {
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  public static MembersInjector<MomentMapper> create(
      Provider<UserMapper> userMapperProvider, Provider<IUserContext> userContextProvider) {
    return new MomentMapper_MembersInjector(userMapperProvider, userContextProvider);
  }

  @Override
  public void injectMembers(MomentMapper instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the providers, so whether the UserMapper and user context are
    // new or shared depends on their scope.
    instance.userMapper = userMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  public static void injectUserMapper(
      MomentMapper instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }

  public static void injectUserContext(
      MomentMapper instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}

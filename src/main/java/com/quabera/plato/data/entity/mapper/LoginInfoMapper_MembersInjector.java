/*
 * Fills the package-private userMapper field of LoginInfoMapper from a Provider, either for a
 * whole instance through injectMembers or for that one field through injectUserMapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginInfoMapper_MembersInjector implements MembersInjector<LoginInfoMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public LoginInfoMapper_MembersInjector(Provider<UserMapper> userMapperProvider) {
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  public static MembersInjector<LoginInfoMapper> create(Provider<UserMapper> userMapperProvider) {
    return new LoginInfoMapper_MembersInjector(userMapperProvider);
  }

  @Override
  public void injectMembers(LoginInfoMapper instance) {
    // A null target gets an explicit NullPointerException with a message instead of failing at the
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called on every injection, so whether mappers share one UserMapper depends
    // on how that provider is scoped.
    instance.userMapper = userMapperProvider.get();
  }

  public static void injectUserMapper(LoginInfoMapper instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }
}

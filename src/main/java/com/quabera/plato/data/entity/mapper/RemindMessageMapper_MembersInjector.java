/*
 * Sets RemindMessageMapper.userMapper from a Provider of UserMapper. injectMembers checks the
 * instance for null first, while injectUserMapper does the bare assignment for a given instance
 * and provider. The provider is asked again on every call, so whether instances are shared depends
 * on its scope.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageMapper_MembersInjector
    implements MembersInjector<RemindMessageMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public RemindMessageMapper_MembersInjector(Provider<UserMapper> userMapperProvider) {
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  public static MembersInjector<RemindMessageMapper> create(
      Provider<UserMapper> userMapperProvider) {
    return new RemindMessageMapper_MembersInjector(userMapperProvider);
  }

  @Override
  public void injectMembers(RemindMessageMapper instance) {
    // Rejects a null instance with a named message before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userMapper = userMapperProvider.get();
  }

  /**
   * No null check here, so a null instance throws at the assignment itself.
   */
  public static void injectUserMapper(
      RemindMessageMapper instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }
}

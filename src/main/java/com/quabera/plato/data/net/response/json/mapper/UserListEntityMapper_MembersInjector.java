/*
 * Fills the two @Inject fields of UserListEntityMapper from Dagger providers. The instance method
 * sets both fields and pulls a fresh value from each provider on every call. Each static helper
 * sets one field from a provider passed in. The constructor's asserts only check for null when
 * Java assertions are enabled.
 */
package com.quabera.plato.data.net.response.json.mapper;

import com.quabera.plato.data.database.dao.UserListEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserListEntityMapper_MembersInjector
    implements MembersInjector<UserListEntityMapper> {
  private final Provider<UserListEntityDao> userListEntityDaoProvider;
  private final Provider<UserEntityMapper> userEntityMapperProvider;

  public UserListEntityMapper_MembersInjector(
      Provider<UserListEntityDao> userListEntityDaoProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    assert userListEntityDaoProvider != null;
    this.userListEntityDaoProvider = userListEntityDaoProvider;
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
  }

  public static MembersInjector<UserListEntityMapper> create(
      Provider<UserListEntityDao> userListEntityDaoProvider,
      Provider<UserEntityMapper> userEntityMapperProvider) {
    return new UserListEntityMapper_MembersInjector(
        userListEntityDaoProvider, userEntityMapperProvider);
  }

  @Override
  public void injectMembers(UserListEntityMapper instance) {
    // Null is rejected up front, so the failure names its cause instead of showing up as a bare
    // field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userListEntityDao = userListEntityDaoProvider.get();
    instance.userEntityMapper = userEntityMapperProvider.get();
  }

  /**
   * Each static helper sets a single field, which lets a caller inject the dao and the user mapper
   * separately.
   */
  public static void injectUserListEntityDao(
      UserListEntityMapper instance, Provider<UserListEntityDao> userListEntityDaoProvider) {
    instance.userListEntityDao = userListEntityDaoProvider.get();
  }

  public static void injectUserEntityMapper(
      UserListEntityMapper instance, Provider<UserEntityMapper> userEntityMapperProvider) {
    instance.userEntityMapper = userEntityMapperProvider.get();
  }
}

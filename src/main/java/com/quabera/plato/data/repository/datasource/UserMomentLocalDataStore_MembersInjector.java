/*
 * Fills the one injected field of a UserMomentLocalDataStore from a DAO provider, after the object
 * is already constructed. The provider is kept, and get() is called again on every injection, so
 * whether each call receives a new DAO or a shared one depends on how that provider is bound.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.UserMomentEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMomentLocalDataStore_MembersInjector
    implements MembersInjector<UserMomentLocalDataStore> {
  private final Provider<UserMomentEntityDao> userMomentEntityDaoProvider;

  public UserMomentLocalDataStore_MembersInjector(
      Provider<UserMomentEntityDao> userMomentEntityDaoProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails later, on the first injection.
    assert userMomentEntityDaoProvider != null;
    this.userMomentEntityDaoProvider = userMomentEntityDaoProvider;
  }

  public static MembersInjector<UserMomentLocalDataStore> create(
      Provider<UserMomentEntityDao> userMomentEntityDaoProvider) {
    return new UserMomentLocalDataStore_MembersInjector(userMomentEntityDaoProvider);
  }

  @Override
  public void injectMembers(UserMomentLocalDataStore instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private.
    instance.userMomentEntityDao = userMomentEntityDaoProvider.get();
  }

  /**
   * Unlike injectMembers, this static form does not check the instance for null.
   */
  public static void injectUserMomentEntityDao(
      UserMomentLocalDataStore instance,
      Provider<UserMomentEntityDao> userMomentEntityDaoProvider) {
    instance.userMomentEntityDao = userMomentEntityDaoProvider.get();
  }
}

/*
 * Fills the single UserEntityDao field of AuthorizationLocalDataStore from a Provider.
 * injectMembers checks the target first, while the static method sets the field without that
 * check.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.database.dao.UserEntityDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationLocalDataStore_MembersInjector implements MembersInjector<AuthorizationLocalDataStore> {
  private final Provider<UserEntityDao> userEntityDaoProvider;
  
  public AuthorizationLocalDataStore_MembersInjector(Provider<UserEntityDao> userEntityDaoProvider) {  
    assert userEntityDaoProvider != null;
    this.userEntityDaoProvider = userEntityDaoProvider;  
  }

  public static MembersInjector<AuthorizationLocalDataStore> create(Provider<UserEntityDao> userEntityDaoProvider) {  
      return new AuthorizationLocalDataStore_MembersInjector(userEntityDaoProvider);
  }

  @Override
  public void injectMembers(AuthorizationLocalDataStore instance) {  
    // Rejects a null target with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // The provider is asked on every injection, so whether stores share a DAO depends on the
    // provider's scope.
    instance.userEntityDao = userEntityDaoProvider.get();
  }

  public static void injectUserEntityDao(AuthorizationLocalDataStore instance, Provider<UserEntityDao> userEntityDaoProvider) {
    instance.userEntityDao = userEntityDaoProvider.get();
  }
}

/*
 * Builds AuthorizationLocalDataStore instances for the injector. get() runs the public constructor
 * and then fills the UserEntityDao field through the stored MembersInjector before returning the
 * object.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthorizationLocalDataStore_Factory implements Factory<AuthorizationLocalDataStore> {
  private final MembersInjector<AuthorizationLocalDataStore> authorizationLocalDataStoreMembersInjector;
  
  public AuthorizationLocalDataStore_Factory(MembersInjector<AuthorizationLocalDataStore> authorizationLocalDataStoreMembersInjector) {  
    // This check applies only when assertions are enabled. Otherwise a null injector fails on the
    // first get().
    assert authorizationLocalDataStoreMembersInjector != null;
    this.authorizationLocalDataStoreMembersInjector = authorizationLocalDataStoreMembersInjector;
  }

  @Override
  public AuthorizationLocalDataStore get() {  
    // Makes a fresh store on every call, because this factory caches nothing.
    return MembersInjectors.injectMembers(
        authorizationLocalDataStoreMembersInjector, new AuthorizationLocalDataStore());
  }

  public static Factory<AuthorizationLocalDataStore> create(
      MembersInjector<AuthorizationLocalDataStore> authorizationLocalDataStoreMembersInjector) {  
    return new AuthorizationLocalDataStore_Factory(authorizationLocalDataStoreMembersInjector);
  }
}

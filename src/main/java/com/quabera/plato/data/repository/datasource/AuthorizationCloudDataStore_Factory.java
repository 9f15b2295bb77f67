/*
 * Builds AuthorizationCloudDataStore instances for the injector. get() calls the no-argument
 * constructor and then fills the fields through the stored MembersInjector, returning the filled
 * object.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AuthorizationCloudDataStore_Factory implements Factory<AuthorizationCloudDataStore> {
  private final MembersInjector<AuthorizationCloudDataStore> authorizationCloudDataStoreMembersInjector;
  
  public AuthorizationCloudDataStore_Factory(MembersInjector<AuthorizationCloudDataStore> authorizationCloudDataStoreMembersInjector) {  
    // This check runs only when assertions are enabled. Otherwise a null injector fails later, on
    // the first get().
    assert authorizationCloudDataStoreMembersInjector != null;
    this.authorizationCloudDataStoreMembersInjector = authorizationCloudDataStoreMembersInjector;
  }

  @Override
  public AuthorizationCloudDataStore get() {  
    // Makes a new store on every call, because nothing is cached here.
    return MembersInjectors.injectMembers(
        authorizationCloudDataStoreMembersInjector, new AuthorizationCloudDataStore());
  }

  public static Factory<AuthorizationCloudDataStore> create(
      MembersInjector<AuthorizationCloudDataStore> authorizationCloudDataStoreMembersInjector) {  
    return new AuthorizationCloudDataStore_Factory(authorizationCloudDataStoreMembersInjector);
  }
}

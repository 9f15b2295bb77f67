/*
 * Supplies AuthorizationDiskDataStore, which has no dependencies, so one shared factory object
 * serves every request.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.internal.Factory;

public final class AuthorizationDiskDataStore_Factory implements Factory<AuthorizationDiskDataStore> {
  private static final AuthorizationDiskDataStore_Factory INSTANCE = new AuthorizationDiskDataStore_Factory();

  @Override
  public AuthorizationDiskDataStore get() {  
    // Still returns a new store on each call. Only the factory itself is shared.
    return new AuthorizationDiskDataStore();
  }

  public static Factory<AuthorizationDiskDataStore> create() {  
    return INSTANCE;
  }

  /**
   * Lets code build a store directly without going through the factory.
   */
  public static AuthorizationDiskDataStore newAuthorizationDiskDataStore() {  
    return new AuthorizationDiskDataStore();
  }
}

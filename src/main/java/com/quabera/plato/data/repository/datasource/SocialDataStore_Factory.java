/*
 * Builds SocialDataStore objects for Dagger. Each get() call creates a new store and injects its
 * Context field before returning it.
 */
package com.quabera.plato.data.repository.datasource;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SocialDataStore_Factory implements Factory<SocialDataStore> {
  private final MembersInjector<SocialDataStore> socialDataStoreMembersInjector;

  public SocialDataStore_Factory(MembersInjector<SocialDataStore> socialDataStoreMembersInjector) {  
    assert socialDataStoreMembersInjector != null;
    this.socialDataStoreMembersInjector = socialDataStoreMembersInjector;
  }

  @Override
  public SocialDataStore get() {  
    // A new store is injected on every call; the factory caches nothing.
    return MembersInjectors.injectMembers(
        socialDataStoreMembersInjector, new SocialDataStore());
  }

  public static Factory<SocialDataStore> create(MembersInjector<SocialDataStore> socialDataStoreMembersInjector) {  
    return new SocialDataStore_Factory(socialDataStoreMembersInjector);
  }
}

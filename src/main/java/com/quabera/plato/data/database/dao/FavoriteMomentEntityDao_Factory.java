/*
 * Builds a new FavoriteMomentEntityDao on each get() call and runs the members injector on it
 * before handing it back, so callers never receive an instance whose momentEntityDao or helper
 * field is still unset.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteMomentEntityDao_Factory implements Factory<FavoriteMomentEntityDao> {
  private final MembersInjector<FavoriteMomentEntityDao> favoriteMomentEntityDaoMembersInjector;

  public FavoriteMomentEntityDao_Factory(MembersInjector<FavoriteMomentEntityDao> favoriteMomentEntityDaoMembersInjector) {  
    assert favoriteMomentEntityDaoMembersInjector != null;
    this.favoriteMomentEntityDaoMembersInjector = favoriteMomentEntityDaoMembersInjector;
  }

  @Override
  public FavoriteMomentEntityDao get() {  
    // MembersInjectors.injectMembers returns the same instance it was given, after the injector
    // has filled its fields.
    return MembersInjectors.injectMembers(favoriteMomentEntityDaoMembersInjector, new FavoriteMomentEntityDao());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<FavoriteMomentEntityDao> create(MembersInjector<FavoriteMomentEntityDao> favoriteMomentEntityDaoMembersInjector) {  
    return new FavoriteMomentEntityDao_Factory(favoriteMomentEntityDaoMembersInjector);
  }
}

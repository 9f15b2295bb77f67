/*
 * Dagger factory for DetailMomentEntityDao that creates a new instance on every get() and runs the
 * members injector on it before returning. Nothing is cached, the injector must be non-null at
 * construction, and create only wraps the constructor.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailMomentEntityDao_Factory implements Factory<DetailMomentEntityDao> {
  private final MembersInjector<DetailMomentEntityDao> detailMomentEntityDaoMembersInjector;

  public DetailMomentEntityDao_Factory(
      MembersInjector<DetailMomentEntityDao> detailMomentEntityDaoMembersInjector) {  
    assert detailMomentEntityDaoMembersInjector != null;
    this.detailMomentEntityDaoMembersInjector = detailMomentEntityDaoMembersInjector;
  }

  @Override
  public DetailMomentEntityDao get() {  
    return MembersInjectors.injectMembers(
        detailMomentEntityDaoMembersInjector, new DetailMomentEntityDao());
  }

  public static Factory<DetailMomentEntityDao> create(
      MembersInjector<DetailMomentEntityDao> detailMomentEntityDaoMembersInjector) {  
      return new DetailMomentEntityDao_Factory(detailMomentEntityDaoMembersInjector);
  }
}

/*
 * Supplies FavoriteMomentEntityToMomentMapper to Dagger. The get method constructs the mapper with
 * its no-argument constructor and passes it to the stored MembersInjector, which sets momentMapper
 * before the instance is returned. Because the factory holds that injector, create returns a new
 * factory on each call rather than a shared one.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FavoriteMomentEntityToMomentMapper_Factory implements Factory<FavoriteMomentEntityToMomentMapper> {
  private final MembersInjector<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperMembersInjector;

  public FavoriteMomentEntityToMomentMapper_Factory(MembersInjector<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperMembersInjector) {  
    // This check runs only when assertions are enabled.
    assert favoriteMomentEntityToMomentMapperMembersInjector != null;
    this.favoriteMomentEntityToMomentMapperMembersInjector = favoriteMomentEntityToMomentMapperMembersInjector;
  }

  @Override
  public FavoriteMomentEntityToMomentMapper get() {
    return MembersInjectors.injectMembers(favoriteMomentEntityToMomentMapperMembersInjector, new FavoriteMomentEntityToMomentMapper());
  }

  public static Factory<FavoriteMomentEntityToMomentMapper> create(MembersInjector<FavoriteMomentEntityToMomentMapper> favoriteMomentEntityToMomentMapperMembersInjector) {
    return new FavoriteMomentEntityToMomentMapper_Factory(favoriteMomentEntityToMomentMapperMembersInjector);
  }
}

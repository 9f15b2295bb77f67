/*
 * Supplies DetailMomentEntityToMomentMapper to Dagger by joining construction and member
 * injection. The get method calls the no-argument constructor, then the stored MembersInjector
 * fills the mapper's three injected fields before the mapper is returned. Unlike the factories
 * with no dependencies, this one holds that injector, so create builds a new factory each time.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailMomentEntityToMomentMapper_Factory implements Factory<DetailMomentEntityToMomentMapper> {
  private final MembersInjector<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperMembersInjector;

  public DetailMomentEntityToMomentMapper_Factory(MembersInjector<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperMembersInjector) {  
    // This check runs only when assertions are enabled in the runtime.
    assert detailMomentEntityToMomentMapperMembersInjector != null;
    this.detailMomentEntityToMomentMapperMembersInjector = detailMomentEntityToMomentMapperMembersInjector;
  }

  @Override
  public DetailMomentEntityToMomentMapper get() {
    return MembersInjectors.injectMembers(detailMomentEntityToMomentMapperMembersInjector, new DetailMomentEntityToMomentMapper());
  }

  public static Factory<DetailMomentEntityToMomentMapper> create(MembersInjector<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperMembersInjector) {
    return new DetailMomentEntityToMomentMapper_Factory(detailMomentEntityToMomentMapperMembersInjector);
  }
}

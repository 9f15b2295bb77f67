/*
 * Dagger factory for RMMusicMapper: every get() makes a new mapper and passes it through the
 * members injector given to create() before handing it back.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMMusicMapper_Factory implements Factory<RMMusicMapper> {
  private final MembersInjector<RMMusicMapper> rMMusicMapperMembersInjector;

  public RMMusicMapper_Factory(MembersInjector<RMMusicMapper> rMMusicMapperMembersInjector) {
    // The non-null check on the injector holds only when assertions are enabled.
    assert rMMusicMapperMembersInjector != null;
    this.rMMusicMapperMembersInjector = rMMusicMapperMembersInjector;
  }

  @Override
  public RMMusicMapper get() {
    return MembersInjectors.injectMembers(rMMusicMapperMembersInjector, new RMMusicMapper());
  }

  public static Factory<RMMusicMapper> create(
      MembersInjector<RMMusicMapper> rMMusicMapperMembersInjector) {
    return new RMMusicMapper_Factory(rMMusicMapperMembersInjector);
  }
}

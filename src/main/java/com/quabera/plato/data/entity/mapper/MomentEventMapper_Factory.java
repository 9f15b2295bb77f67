/*
 * Dagger factory for MomentEventMapper that builds a new mapper on each get() and passes it
 * through the supplied members injector before returning it.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEventMapper_Factory implements Factory<MomentEventMapper> {
  private final MembersInjector<MomentEventMapper> momentEventMapperMembersInjector;

  public MomentEventMapper_Factory(
      MembersInjector<MomentEventMapper> momentEventMapperMembersInjector) {
    // This null check runs only when assertions are enabled; otherwise a null injector surfaces
    // when get() first runs.
    assert momentEventMapperMembersInjector != null;
    this.momentEventMapperMembersInjector = momentEventMapperMembersInjector;
  }

  @Override
  public MomentEventMapper get() {
    return MembersInjectors.injectMembers(
        momentEventMapperMembersInjector, new MomentEventMapper());
  }

  public static Factory<MomentEventMapper> create(
      MembersInjector<MomentEventMapper> momentEventMapperMembersInjector) {
    return new MomentEventMapper_Factory(momentEventMapperMembersInjector);
  }
}

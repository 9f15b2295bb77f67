/*
 * Dagger factory for MomentFileEntityMapper: get() creates a new mapper each time and applies the
 * members injector to it, so every call yields a separate instance.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentFileEntityMapper_Factory implements Factory<MomentFileEntityMapper> {
  private final MembersInjector<MomentFileEntityMapper> momentFileEntityMapperMembersInjector;

  public MomentFileEntityMapper_Factory(
      MembersInjector<MomentFileEntityMapper> momentFileEntityMapperMembersInjector) {
    assert momentFileEntityMapperMembersInjector != null;
    this.momentFileEntityMapperMembersInjector = momentFileEntityMapperMembersInjector;
  }

  @Override
  public MomentFileEntityMapper get() {
    // Building and injecting happen together here, so no caller receives a mapper that skipped the
    // injector.
    return MembersInjectors.injectMembers(
        momentFileEntityMapperMembersInjector, new MomentFileEntityMapper());
  }

  public static Factory<MomentFileEntityMapper> create(
      MembersInjector<MomentFileEntityMapper> momentFileEntityMapperMembersInjector) {
    return new MomentFileEntityMapper_Factory(momentFileEntityMapperMembersInjector);
  }
}

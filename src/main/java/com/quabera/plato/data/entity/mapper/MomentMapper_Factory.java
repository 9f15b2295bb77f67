/*
 * Dagger factory for MomentMapper: each get() builds a new mapper and injects its userMapper and
 * userContext fields through the stored members injector before returning it.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentMapper_Factory implements Factory<MomentMapper> {
  private final MembersInjector<MomentMapper> momentMapperMembersInjector;

  public MomentMapper_Factory(MembersInjector<MomentMapper> momentMapperMembersInjector) {
    assert momentMapperMembersInjector != null;
    this.momentMapperMembersInjector = momentMapperMembersInjector;
  }

  @Override
  public MomentMapper get() {
    // Without this injection, transform would dereference null fields.
    return MembersInjectors.injectMembers(momentMapperMembersInjector, new MomentMapper());
  }

  public static Factory<MomentMapper> create(
      MembersInjector<MomentMapper> momentMapperMembersInjector) {
    return new MomentMapper_Factory(momentMapperMembersInjector);
  }
}

/*
 * Dagger factory that constructs a RemindMessageMapper and then fills its injected userMapper
 * field before returning it. create() wraps a supplied members injector, and every get() call
 * builds a new mapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageMapper_Factory implements Factory<RemindMessageMapper> {
  private final MembersInjector<RemindMessageMapper> remindMessageMapperMembersInjector;

  public RemindMessageMapper_Factory(
      MembersInjector<RemindMessageMapper> remindMessageMapperMembersInjector) {
    // Checked only when assertions are enabled; with them off, a null injector goes unnoticed
    // until get() runs.
    assert remindMessageMapperMembersInjector != null;
    this.remindMessageMapperMembersInjector = remindMessageMapperMembersInjector;
  }

  @Override
  public RemindMessageMapper get() {
    // The injector must run on the new object before it is returned, or transform would hit an
    // unset userMapper.
    return MembersInjectors.injectMembers(
        remindMessageMapperMembersInjector, new RemindMessageMapper());
  }

  public static Factory<RemindMessageMapper> create(
      MembersInjector<RemindMessageMapper> remindMessageMapperMembersInjector) {
    return new RemindMessageMapper_Factory(remindMessageMapperMembersInjector);
  }
}

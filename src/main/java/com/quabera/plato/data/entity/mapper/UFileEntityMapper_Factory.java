/*
 * Dagger factory that constructs a UFileEntityMapper and passes it through the held members
 * injector before returning it. create() wraps the injector, and get() produces a new instance
 * each time.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UFileEntityMapper_Factory implements Factory<UFileEntityMapper> {
  private final MembersInjector<UFileEntityMapper> uFileEntityMapperMembersInjector;

  public UFileEntityMapper_Factory(
      MembersInjector<UFileEntityMapper> uFileEntityMapperMembersInjector) {
    // Checked only when assertions are enabled; otherwise a null injector first shows up in get().
    assert uFileEntityMapperMembersInjector != null;
    this.uFileEntityMapperMembersInjector = uFileEntityMapperMembersInjector;
  }

  @Override
  public UFileEntityMapper get() {
    // The mapper declares no injected fields of its own, so this step only affects members that
    // the injector itself handles.
    return MembersInjectors.injectMembers(
        uFileEntityMapperMembersInjector, new UFileEntityMapper());
  }

  public static Factory<UFileEntityMapper> create(
      MembersInjector<UFileEntityMapper> uFileEntityMapperMembersInjector) {
    return new UFileEntityMapper_Factory(uFileEntityMapperMembersInjector);
  }
}

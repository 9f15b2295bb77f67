/*
 * Dagger factory that builds a SimpleUserMapper with its constructor and then runs the members
 * injector, so genderMapper is set on the returned mapper. create() wraps a given injector, and
 * every get() call yields a new instance.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SimpleUserMapper_Factory implements Factory<SimpleUserMapper> {
  private final MembersInjector<SimpleUserMapper> simpleUserMapperMembersInjector;

  public SimpleUserMapper_Factory(
      MembersInjector<SimpleUserMapper> simpleUserMapperMembersInjector) {
    // This null check depends on assertions being enabled; without them a null injector shows up
    // only in get().
    assert simpleUserMapperMembersInjector != null;
    this.simpleUserMapperMembersInjector = simpleUserMapperMembersInjector;
  }

  @Override
  public SimpleUserMapper get() {
    // Injection happens after construction because the field is not a constructor argument.
    return MembersInjectors.injectMembers(
        simpleUserMapperMembersInjector, new SimpleUserMapper());
  }

  public static Factory<SimpleUserMapper> create(
      MembersInjector<SimpleUserMapper> simpleUserMapperMembersInjector) {
    return new SimpleUserMapper_Factory(simpleUserMapperMembersInjector);
  }
}

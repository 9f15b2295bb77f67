/*
 * Dagger factory that supplies LoginInfoMapper instances: each get() builds a new mapper and then
 * runs the members injector to fill its @Inject fields before handing it out.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoginInfoMapper_Factory implements Factory<LoginInfoMapper> {
  private final MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector;

  public LoginInfoMapper_Factory(MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector) {
    assert loginInfoMapperMembersInjector != null;
    this.loginInfoMapperMembersInjector = loginInfoMapperMembersInjector;
  }

  @Override
  public LoginInfoMapper get() {
    // MembersInjectors.injectMembers returns the same instance once its fields are set.
    return MembersInjectors.injectMembers(loginInfoMapperMembersInjector, new LoginInfoMapper());
  }

  public static Factory<LoginInfoMapper> create(MembersInjector<LoginInfoMapper> loginInfoMapperMembersInjector) {
    return new LoginInfoMapper_Factory(loginInfoMapperMembersInjector);
  }
}

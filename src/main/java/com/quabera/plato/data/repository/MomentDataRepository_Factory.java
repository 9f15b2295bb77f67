/*
 * Builds MomentDataRepository instances for Dagger. get calls the no-argument constructor and then
 * hands the object to the stored members injector, so every returned repository already has its
 * injected fields set.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentDataRepository_Factory implements Factory<MomentDataRepository> {
  private final MembersInjector<MomentDataRepository> momentDataRepositoryMembersInjector;

  public MomentDataRepository_Factory(
      MembersInjector<MomentDataRepository> momentDataRepositoryMembersInjector) {
    assert momentDataRepositoryMembersInjector != null;
    this.momentDataRepositoryMembersInjector = momentDataRepositoryMembersInjector;
  }

  @Override
  public MomentDataRepository get() {
    // The injector fills the fields of the new object, and MembersInjectors.injectMembers returns
    // that same object once injection is done.
    return MembersInjectors.injectMembers(
        momentDataRepositoryMembersInjector, new MomentDataRepository());
  }

  public static Factory<MomentDataRepository> create(
      MembersInjector<MomentDataRepository> momentDataRepositoryMembersInjector) {
    return new MomentDataRepository_Factory(momentDataRepositoryMembersInjector);
  }
}

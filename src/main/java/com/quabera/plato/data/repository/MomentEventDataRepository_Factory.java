/*
 * Supplies MomentEventDataRepository instances to Dagger. get() builds the repository with its
 * no-arg constructor, then passes it through the stored members injector, which fills its injected
 * fields before the instance is returned.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentEventDataRepository_Factory implements Factory<MomentEventDataRepository> {
  private final MembersInjector<MomentEventDataRepository> momentEventDataRepositoryMembersInjector;

  public MomentEventDataRepository_Factory(
      MembersInjector<MomentEventDataRepository> momentEventDataRepositoryMembersInjector) {
    // This assert rejects a null injector only when the JVM runs with assertions enabled;
    // otherwise a null is kept and fails at the first get().
    assert momentEventDataRepositoryMembersInjector != null;
    this.momentEventDataRepositoryMembersInjector = momentEventDataRepositoryMembersInjector;
  }

  @Override
  public MomentEventDataRepository get() {
    // Field injection happens after construction, so the data stores and mapper stay unset until
    // this call returns.
    return MembersInjectors.injectMembers(
        momentEventDataRepositoryMembersInjector, new MomentEventDataRepository());
  }

  public static Factory<MomentEventDataRepository> create(
      MembersInjector<MomentEventDataRepository> momentEventDataRepositoryMembersInjector) {
    return new MomentEventDataRepository_Factory(momentEventDataRepositoryMembersInjector);
  }
}

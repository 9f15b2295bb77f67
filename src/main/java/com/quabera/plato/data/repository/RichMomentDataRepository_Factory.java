/*
 * Supplies RichMomentDataRepository instances to Dagger. get() constructs the repository with its
 * empty constructor, then lets the stored members injector fill its cloud store, local store and
 * mapper fields before returning it.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RichMomentDataRepository_Factory implements Factory<RichMomentDataRepository> {
  private final MembersInjector<RichMomentDataRepository> richMomentDataRepositoryMembersInjector;

  public RichMomentDataRepository_Factory(
      MembersInjector<RichMomentDataRepository> richMomentDataRepositoryMembersInjector) {
    // The assert rejects a null injector only when assertions are enabled; otherwise the null
    // surfaces at the first get().
    assert richMomentDataRepositoryMembersInjector != null;
    this.richMomentDataRepositoryMembersInjector = richMomentDataRepositoryMembersInjector;
  }

  @Override
  public RichMomentDataRepository get() {
    // Until injection finishes, the repository's fields are null and its methods would fail on
    // use.
    return MembersInjectors.injectMembers(
        richMomentDataRepositoryMembersInjector, new RichMomentDataRepository());
  }

  public static Factory<RichMomentDataRepository> create(
      MembersInjector<RichMomentDataRepository> richMomentDataRepositoryMembersInjector) {
    return new RichMomentDataRepository_Factory(richMomentDataRepositoryMembersInjector);
  }
}

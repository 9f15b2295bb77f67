/*
 * Produces DetailMomentDataRepository instances by calling the no-arg constructor and passing the
 * result to the stored members injector, which sets the repository's injected stores and mapper
 * before get() returns it.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailMomentDataRepository_Factory
    implements Factory<DetailMomentDataRepository> {
  private final MembersInjector<DetailMomentDataRepository> detailMomentDataRepositoryMembersInjector;

  public DetailMomentDataRepository_Factory(
      MembersInjector<DetailMomentDataRepository> detailMomentDataRepositoryMembersInjector) {
    assert detailMomentDataRepositoryMembersInjector != null;
    this.detailMomentDataRepositoryMembersInjector =
        detailMomentDataRepositoryMembersInjector;
  }

  @Override
  public DetailMomentDataRepository get() {
    // Creates a fresh repository on every call; get() keeps no instance of its own, so nothing
    // here shares one between callers.
    return MembersInjectors.injectMembers(
        detailMomentDataRepositoryMembersInjector, new DetailMomentDataRepository());
  }

  public static Factory<DetailMomentDataRepository> create(
      MembersInjector<DetailMomentDataRepository> detailMomentDataRepositoryMembersInjector) {
    return new DetailMomentDataRepository_Factory(detailMomentDataRepositoryMembersInjector);
  }
}

/*
 * Builds CommonDataRepository instances for Dagger: get() creates a repository with its no-arg
 * constructor and then hands it to the stored members injector, which fills its injected fields
 * before the instance is returned.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonDataRepository_Factory implements Factory<CommonDataRepository> {
  private final MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector;

  public CommonDataRepository_Factory(
      MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector) {
    assert commonDataRepositoryMembersInjector != null;
    this.commonDataRepositoryMembersInjector = commonDataRepositoryMembersInjector;
  }

  @Override
  public CommonDataRepository get() {
    // The repository is new on every call, so each caller gets its own instance, and this factory
    // caches nothing.
    return MembersInjectors.injectMembers(
        commonDataRepositoryMembersInjector, new CommonDataRepository());
  }

  public static Factory<CommonDataRepository> create(
      MembersInjector<CommonDataRepository> commonDataRepositoryMembersInjector) {
    return new CommonDataRepository_Factory(commonDataRepositoryMembersInjector);
  }
}

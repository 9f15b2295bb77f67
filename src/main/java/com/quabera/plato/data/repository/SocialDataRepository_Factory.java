/*
 * Supplies SocialDataRepository objects to Dagger. get() creates a new repository on every call
 * and runs the members injector on it, so the socialDataStore field is filled before the caller
 * receives it.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SocialDataRepository_Factory implements Factory<SocialDataRepository> {
  private final MembersInjector<SocialDataRepository> socialDataRepositoryMembersInjector;

  public SocialDataRepository_Factory(
      MembersInjector<SocialDataRepository> socialDataRepositoryMembersInjector) {
    assert socialDataRepositoryMembersInjector != null;
    this.socialDataRepositoryMembersInjector = socialDataRepositoryMembersInjector;
  }

  @Override
  public SocialDataRepository get() {
    return MembersInjectors.injectMembers(
        socialDataRepositoryMembersInjector, new SocialDataRepository());
  }

  /**
   * Static entry point that wraps the given injector. No repository is built or injected until
   * get() is called.
   */
  public static Factory<SocialDataRepository> create(
      MembersInjector<SocialDataRepository> socialDataRepositoryMembersInjector) {
    return new SocialDataRepository_Factory(socialDataRepositoryMembersInjector);
  }
}

/*
 * Supplies RemindMessageDataRepository instances to Dagger. get() constructs the repository with
 * its empty constructor and then runs it through the stored members injector. That fills the cloud
 * store, local store and mapper fields before the instance is returned.
 */
package com.quabera.plato.data.repository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageDataRepository_Factory
    implements Factory<RemindMessageDataRepository> {
  private final MembersInjector<RemindMessageDataRepository>
      remindMessageDataRepositoryMembersInjector;

  public RemindMessageDataRepository_Factory(
      MembersInjector<RemindMessageDataRepository> remindMessageDataRepositoryMembersInjector) {
    // The assert catches a null injector only when assertions are enabled; otherwise the failure
    // comes later, inside get().
    assert remindMessageDataRepositoryMembersInjector != null;
    this.remindMessageDataRepositoryMembersInjector = remindMessageDataRepositoryMembersInjector;
  }

  @Override
  public RemindMessageDataRepository get() {
    // The repository's methods dereference its injected fields, so they must not run on an
    // instance until this injection has finished.
    return MembersInjectors.injectMembers(
        remindMessageDataRepositoryMembersInjector, new RemindMessageDataRepository());
  }

  public static Factory<RemindMessageDataRepository> create(
      MembersInjector<RemindMessageDataRepository> remindMessageDataRepositoryMembersInjector) {
    return new RemindMessageDataRepository_Factory(remindMessageDataRepositoryMembersInjector);
  }
}

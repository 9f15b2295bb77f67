/*
 * Gives Dagger fresh SyncInfoUseCase objects. get() constructs one and runs the stored members
 * injector on it, so every returned instance already has its injected fields filled.
 */
package com.quabera.plato.domain.interactor.common;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SyncInfoUseCase_Factory implements Factory<SyncInfoUseCase> {
  private final MembersInjector<SyncInfoUseCase> syncInfoUseCaseMembersInjector;

  public SyncInfoUseCase_Factory(
      MembersInjector<SyncInfoUseCase> syncInfoUseCaseMembersInjector) {
    // Checked only when JVM assertions are on.
    assert syncInfoUseCaseMembersInjector != null;
    this.syncInfoUseCaseMembersInjector = syncInfoUseCaseMembersInjector;
  }

  @Override
  public SyncInfoUseCase get() {
    // A new instance is built on every call, and none is shared between callers.
    return MembersInjectors.injectMembers(syncInfoUseCaseMembersInjector, new SyncInfoUseCase());
  }

  public static Factory<SyncInfoUseCase> create(
      MembersInjector<SyncInfoUseCase> syncInfoUseCaseMembersInjector) {
    return new SyncInfoUseCase_Factory(syncInfoUseCaseMembersInjector);
  }
}

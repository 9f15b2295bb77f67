/*
 * Produces ClearCacheUseCase objects: get calls the no-argument constructor and passes the result
 * through the stored members injector, which sets the scheduler fields before the instance is
 * returned.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * The factory for creating {@link ClearCacheUseCase} instances.
 */
public final class ClearCacheUseCase_Factory implements Factory<ClearCacheUseCase> {
  private final MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector;

  public ClearCacheUseCase_Factory(
      MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector) {
    // Enforced only when assertions are enabled.
    assert clearCacheUseCaseMembersInjector != null;
    this.clearCacheUseCaseMembersInjector = clearCacheUseCaseMembersInjector;
  }

  @Override
  public ClearCacheUseCase get() {
    // Each call yields a separate object.
    return MembersInjectors.injectMembers(
        clearCacheUseCaseMembersInjector, new ClearCacheUseCase());
  }

  public static Factory<ClearCacheUseCase> create(
      MembersInjector<ClearCacheUseCase> clearCacheUseCaseMembersInjector) {
    return new ClearCacheUseCase_Factory(clearCacheUseCaseMembersInjector);
  }
}

/*
 * Produces a RetryPublishTaskUseCase on each get() by constructing it and running the stored
 * members injector to fill its schedulers and MomentRepository. No instance is cached, so each
 * caller gets a fresh object whose taskId starts at 0.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RetryPublishTaskUseCase_Factory implements Factory<RetryPublishTaskUseCase> {
  private final MembersInjector<RetryPublishTaskUseCase> retryPublishTaskUseCaseMembersInjector;

  public RetryPublishTaskUseCase_Factory(MembersInjector<RetryPublishTaskUseCase> retryPublishTaskUseCaseMembersInjector) {  
    // Checked only when assertions are enabled.
    assert retryPublishTaskUseCaseMembersInjector != null;
    this.retryPublishTaskUseCaseMembersInjector = retryPublishTaskUseCaseMembersInjector;
  }

  @Override
  public RetryPublishTaskUseCase get() {  
    // The injector works on the new object in place, and that same object is returned.
    return MembersInjectors.injectMembers(retryPublishTaskUseCaseMembersInjector, new RetryPublishTaskUseCase());
  }

  public static Factory<RetryPublishTaskUseCase> create(MembersInjector<RetryPublishTaskUseCase> retryPublishTaskUseCaseMembersInjector) {
    return new RetryPublishTaskUseCase_Factory(retryPublishTaskUseCaseMembersInjector);
  }
}

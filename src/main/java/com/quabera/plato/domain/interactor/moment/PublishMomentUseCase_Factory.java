/*
 * Produces a PublishMomentUseCase on each get() by constructing it and running the stored members
 * injector to fill its scheduler and repository fields. Instances are not reused, so content set
 * on one never leaks into another.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishMomentUseCase_Factory implements Factory<PublishMomentUseCase> {
  private final MembersInjector<PublishMomentUseCase> publishMomentUseCaseMembersInjector;

  public PublishMomentUseCase_Factory(MembersInjector<PublishMomentUseCase> publishMomentUseCaseMembersInjector) {  
    // Checked only when assertions are enabled.
    assert publishMomentUseCaseMembersInjector != null;
    this.publishMomentUseCaseMembersInjector = publishMomentUseCaseMembersInjector;
  }

  @Override
  public PublishMomentUseCase get() {  
    // The same object is returned after its fields are filled.
    return MembersInjectors.injectMembers(publishMomentUseCaseMembersInjector, new PublishMomentUseCase());
  }

  public static Factory<PublishMomentUseCase> create(MembersInjector<PublishMomentUseCase> publishMomentUseCaseMembersInjector) {
    return new PublishMomentUseCase_Factory(publishMomentUseCaseMembersInjector);
  }
}

package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Creates injected DeletePublishTaskUseCase objects. get calls the no-argument constructor, then
 * applies the kept members injector so that momentRepository and the schedulers are filled in
 * before the instance is returned. Every call produces a separate instance.
 */
public final class DeletePublishTaskUseCase_Factory implements Factory<DeletePublishTaskUseCase> {
  private final MembersInjector<DeletePublishTaskUseCase> deletePublishTaskUseCaseMembersInjector;

  public DeletePublishTaskUseCase_Factory(
      MembersInjector<DeletePublishTaskUseCase> deletePublishTaskUseCaseMembersInjector) {
    assert deletePublishTaskUseCaseMembersInjector != null;
    this.deletePublishTaskUseCaseMembersInjector = deletePublishTaskUseCaseMembersInjector;
  }

  @Override
  public DeletePublishTaskUseCase get() {
    // The helper runs the injector's injectMembers on the new object and returns it unchanged in
    // identity.
    return MembersInjectors.injectMembers(deletePublishTaskUseCaseMembersInjector, new DeletePublishTaskUseCase());
  }

  public static Factory<DeletePublishTaskUseCase> create(
      MembersInjector<DeletePublishTaskUseCase> deletePublishTaskUseCaseMembersInjector) {
    return new DeletePublishTaskUseCase_Factory(deletePublishTaskUseCaseMembersInjector);
  }
}

/*
 * Supplies ready DeleteMomentCommentUseCase objects. get builds one with the no-argument
 * constructor, then runs the stored members injector on it, so the repository and scheduler fields
 * are set before the caller sees it. Each get call yields a new instance, and the injector passed
 * to create is the only collaborator kept.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DeleteMomentCommentUseCase_Factory implements Factory<DeleteMomentCommentUseCase> {
  private final MembersInjector<DeleteMomentCommentUseCase> deleteMomentCommentUseCaseMembersInjector;

  public DeleteMomentCommentUseCase_Factory(
      MembersInjector<DeleteMomentCommentUseCase> deleteMomentCommentUseCaseMembersInjector) {
    assert deleteMomentCommentUseCaseMembersInjector != null;
    this.deleteMomentCommentUseCaseMembersInjector = deleteMomentCommentUseCaseMembersInjector;
  }

  @Override
  public DeleteMomentCommentUseCase get() {
    // MembersInjectors.injectMembers runs the injector on the new object and hands back that same
    // object.
    return MembersInjectors.injectMembers(deleteMomentCommentUseCaseMembersInjector, new DeleteMomentCommentUseCase());
  }

  public static Factory<DeleteMomentCommentUseCase> create(
      MembersInjector<DeleteMomentCommentUseCase> deleteMomentCommentUseCaseMembersInjector) {
    return new DeleteMomentCommentUseCase_Factory(deleteMomentCommentUseCaseMembersInjector);
  }
}

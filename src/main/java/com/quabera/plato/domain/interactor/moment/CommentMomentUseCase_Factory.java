/*
 * Supplies CommentMomentUseCase instances to Dagger: each get() call builds a fresh use case and
 * runs the stored members injector on it, so its repository and schedulers are set before callers
 * receive it.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentMomentUseCase_Factory implements Factory<CommentMomentUseCase> {
  private final MembersInjector<CommentMomentUseCase> commentMomentUseCaseMembersInjector;

  public CommentMomentUseCase_Factory(
      MembersInjector<CommentMomentUseCase> commentMomentUseCaseMembersInjector) {
    // Java asserts are off unless assertions are enabled, so a null injector may only fail inside
    // get().
    assert commentMomentUseCaseMembersInjector != null;
    this.commentMomentUseCaseMembersInjector = commentMomentUseCaseMembersInjector;
  }

  @Override
  public CommentMomentUseCase get() {
    // A new instance on every call keeps one caller's comment input apart from another's.
    return MembersInjectors.injectMembers(
        commentMomentUseCaseMembersInjector, new CommentMomentUseCase());
  }

  public static Factory<CommentMomentUseCase> create(
      MembersInjector<CommentMomentUseCase> commentMomentUseCaseMembersInjector) {
    return new CommentMomentUseCase_Factory(commentMomentUseCaseMembersInjector);
  }
}

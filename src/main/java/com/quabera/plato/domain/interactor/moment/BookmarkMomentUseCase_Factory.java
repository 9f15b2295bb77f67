/*
 * Supplies BookmarkMomentUseCase instances to Dagger: get() constructs a new use case and passes
 * it through the stored members injector, so its repository and scheduler fields are set before it
 * is returned.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BookmarkMomentUseCase_Factory implements Factory<BookmarkMomentUseCase> {
  private final MembersInjector<BookmarkMomentUseCase> bookmarkMomentUseCaseMembersInjector;

  public BookmarkMomentUseCase_Factory(
      MembersInjector<BookmarkMomentUseCase> bookmarkMomentUseCaseMembersInjector) {
    // Skipped unless assertions are enabled, in which case a null injector surfaces only inside
    // get().
    assert bookmarkMomentUseCaseMembersInjector != null;
    this.bookmarkMomentUseCaseMembersInjector = bookmarkMomentUseCaseMembersInjector;
  }

  @Override
  public BookmarkMomentUseCase get() {
    // A new instance on every call means the moment id and flag stored by setInput belong to one
    // caller only.
    return MembersInjectors.injectMembers(
        bookmarkMomentUseCaseMembersInjector, new BookmarkMomentUseCase());
  }

  public static Factory<BookmarkMomentUseCase> create(
      MembersInjector<BookmarkMomentUseCase> bookmarkMomentUseCaseMembersInjector) {
    return new BookmarkMomentUseCase_Factory(bookmarkMomentUseCaseMembersInjector);
  }
}

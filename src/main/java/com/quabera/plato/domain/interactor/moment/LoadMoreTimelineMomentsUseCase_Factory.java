/*
 * Produces a LoadMoreTimelineMomentsUseCase on every get() by calling its no-argument constructor
 * and then running the stored members injector to fill the scheduler and repository fields. No
 * instance is kept between calls, so each caller gets a fresh use case whose timestamp starts as
 * null.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadMoreTimelineMomentsUseCase_Factory implements Factory<LoadMoreTimelineMomentsUseCase> {
  private final MembersInjector<LoadMoreTimelineMomentsUseCase> loadMoreTimelineMomentsUseCaseMembersInjector;

  public LoadMoreTimelineMomentsUseCase_Factory(MembersInjector<LoadMoreTimelineMomentsUseCase> loadMoreTimelineMomentsUseCaseMembersInjector) {  
    // Holds only with assertions enabled.
    assert loadMoreTimelineMomentsUseCaseMembersInjector != null;
    this.loadMoreTimelineMomentsUseCaseMembersInjector = loadMoreTimelineMomentsUseCaseMembersInjector;
  }

  @Override
  public LoadMoreTimelineMomentsUseCase get() {  
    // The injector fills the fields in place and the same object is returned.
    return MembersInjectors.injectMembers(loadMoreTimelineMomentsUseCaseMembersInjector, new LoadMoreTimelineMomentsUseCase());
  }

  public static Factory<LoadMoreTimelineMomentsUseCase> create(MembersInjector<LoadMoreTimelineMomentsUseCase> loadMoreTimelineMomentsUseCaseMembersInjector) {
    return new LoadMoreTimelineMomentsUseCase_Factory(loadMoreTimelineMomentsUseCaseMembersInjector);
  }
}

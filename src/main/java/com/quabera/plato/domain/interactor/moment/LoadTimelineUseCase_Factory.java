/*
 * Produces a LoadTimelineUseCase on each get() by constructing it and running the stored members
 * injector over it. Nothing is cached, so every caller holds its own instance with its own
 * loadType.
 */
package com.quabera.plato.domain.interactor.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LoadTimelineUseCase_Factory implements Factory<LoadTimelineUseCase> {
  private final MembersInjector<LoadTimelineUseCase> loadTimelineUseCaseMembersInjector;

  public LoadTimelineUseCase_Factory(MembersInjector<LoadTimelineUseCase> loadTimelineUseCaseMembersInjector) {  
    // Checked only when assertions are enabled.
    assert loadTimelineUseCaseMembersInjector != null;
    this.loadTimelineUseCaseMembersInjector = loadTimelineUseCaseMembersInjector;
  }

  @Override
  public LoadTimelineUseCase get() {  
    // The constructed object is injected in place and returned as is.
    return MembersInjectors.injectMembers(loadTimelineUseCaseMembersInjector, new LoadTimelineUseCase());
  }

  public static Factory<LoadTimelineUseCase> create(MembersInjector<LoadTimelineUseCase> loadTimelineUseCaseMembersInjector) {
    return new LoadTimelineUseCase_Factory(loadTimelineUseCaseMembersInjector);
  }
}

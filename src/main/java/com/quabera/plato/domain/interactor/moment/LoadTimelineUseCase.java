/*
 * Loads the timeline, choosing between a refresh and a plain load by the LoadType stored through
 * setInput.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Timeline;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.TimelineRepository;

import javax.inject.Inject;

import rx.Observable;

public class LoadTimelineUseCase extends InjectedUseCase {
  private LoadType loadType;
  @Inject TimelineRepository timelineRepository;

  @Inject
  public LoadTimelineUseCase() {
  }

  public void setInput(LoadType loadType) {
    this.loadType = loadType;
  }

  @Override protected Observable<Timeline> buildUseCaseObservable() {
    // Only REFRESH maps to refreshTimeline, and every other LoadType value falls to loadTimeline.
    // A null loadType, as before any setInput call, makes the enum switch throw
    // NullPointerException.
    switch (loadType) {
      case REFRESH:
        return timelineRepository.refreshTimeline();
      default:
        return timelineRepository.loadTimeline();
    }
  }
}

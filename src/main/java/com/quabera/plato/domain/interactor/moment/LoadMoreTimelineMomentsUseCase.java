/*
 * Fetches a further page of timeline moments from TimelineRepository, keyed by the timestamp
 * stored through setInput.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.TimelineRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class LoadMoreTimelineMomentsUseCase extends InjectedUseCase {
  private String timestamp;
  @Inject TimelineRepository timelineRepository;

  @Inject public LoadMoreTimelineMomentsUseCase() {
  }

  public void setInput(String timestamp) {
    this.timestamp = timestamp;
  }

  /**
   * The timestamp is passed unchanged; before any setInput call it is still null.
   */
  @Override protected Observable<List<Moment>> buildUseCaseObservable() {
    return timelineRepository.loadMoreTimelineMoments(timestamp);
  }
}

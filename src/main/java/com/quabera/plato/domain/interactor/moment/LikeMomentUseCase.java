/*
 * Asks MomentRepository to like or unlike a single moment, using the id and flag stored by
 * setInput before the observable is built.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.Moment;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class LikeMomentUseCase extends InjectedUseCase{
  public String momentId;
  public boolean isLike;

  @Inject
  MomentRepository momentRepository;

  @Inject
  public LikeMomentUseCase() {
  }

  public void setInput(String momentId, boolean isLike) {
    this.momentId = momentId;
    this.isLike = isLike;
  }

  /**
   * Reads momentId and isLike as they stand at build time, so a later setInput changes only the
   * next build.
   */
  @Override protected Observable<Moment> buildUseCaseObservable() {
    return momentRepository.likeMoment(momentId, isLike);
  }
}

/*
 * Hands a PublishMomentContent to MomentRepository.publishMoment. The content is stored through
 * setInput and read when the observable is built.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.bo.moment.PublishMomentContent;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class PublishMomentUseCase extends InjectedUseCase {
  private PublishMomentContent content;

  @Inject
  MomentRepository momentRepository;

  @Inject
  public PublishMomentUseCase() {
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // Uses content as it stands at build time; it stays null if setInput was never called.
    return momentRepository.publishMoment(content);
  }

  public void setInput(PublishMomentContent content) {
    this.content = content;
  }
}

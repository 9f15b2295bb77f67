/*
 * Asks MomentRepository to retry a publish task identified by an int id given through setInput.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.MomentRepository;

import javax.inject.Inject;

import rx.Observable;

public class RetryPublishTaskUseCase extends InjectedUseCase {
  private int taskId;

  @Inject
  MomentRepository momentRepository;

  @Inject
  public RetryPublishTaskUseCase() {
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // taskId is 0 if setInput was never called, and that 0 is passed on as is.
    return momentRepository.retryTask(taskId);
  }

  public void setInput(int taskId) {
    this.taskId = taskId;
  }
}

/*
 * Fetches one user from the user repository, using the id and refresh flag stored by setInput.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserUseCase extends InjectedUseCase {

  @Inject
  UserRepository userRepository;

  private String userId;
  private boolean forceRefresh;

  @Inject
  public GetUserUseCase() {
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // If setInput was never called, userId is null and forceRefresh is false, which are the Java
    // field defaults.
    return this.userRepository.getUser(userId, forceRefresh);
  }

  public void setInput(String userId, boolean forceRefresh) {
    this.userId = userId;
    this.forceRefresh = forceRefresh;
  }
}

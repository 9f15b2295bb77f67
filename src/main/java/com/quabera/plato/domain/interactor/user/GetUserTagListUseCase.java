/*
 * Asks the user-info repository for the user tag list, passing the likeTotal string stored by
 * setInput as its only argument.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class GetUserTagListUseCase extends InjectedUseCase {

  @Inject
  UserInfoRepository userInfoRepository;

  private String likeTotal;

  @Inject
  public GetUserTagListUseCase() {
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // likeTotal is read when the observable is built, so null is passed if setInput was not called
    // first.
    return this.userInfoRepository.getUserTagList(likeTotal);
  }

  public void setInput(String likeTotal) {
    this.likeTotal = likeTotal;
  }
}

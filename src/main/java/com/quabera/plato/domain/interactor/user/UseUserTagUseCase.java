/*
 * Tells the user-info repository to apply the user tag whose id setInput stored.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.repository.UserInfoRepository;

import javax.inject.Inject;

import rx.Observable;

public class UseUserTagUseCase extends InjectedUseCase {

  @Inject
  UserInfoRepository userInfoRepository;

  private String tagId;
  @Inject
  public UseUserTagUseCase() {
  }

  @Override
  protected Observable buildUseCaseObservable() {
    // tagId is read when the observable is built, so null is passed if setInput was not called.
    return this.userInfoRepository.useUserTag(tagId);
  }

  public void setInput(String tagId) {
    this.tagId = tagId;
  }
}

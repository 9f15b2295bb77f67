/*
 * Loads the black list of users. A LoadType set through setInput decides whether
 * buildUseCaseObservable returns the repository's refresh query or its load query. Either way the
 * result is an observable of user lists.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.InjectedUseCase;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.repository.UserListRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class GetBlackListUseCase extends InjectedUseCase {
  @Inject UserListRepository userListRepository;

  private LoadType loadType;

  @Inject
  public GetBlackListUseCase() {
  }

  @Override protected Observable buildUseCaseObservable() {
    Observable<List<User>> observable;
    // REFRESH selects getBlackListRefresh, and every other value falls to getBlackListLoad. A null
    // loadType, for example when setInput was never called, makes this enum switch throw
    // NullPointerException.
    switch (loadType){
      case REFRESH:
        observable = userListRepository.getBlackListRefresh();
        break;
      default:
        observable = userListRepository.getBlackListLoad();
    }
    return observable;
  }

  public void setInput(LoadType loadType) {
    this.loadType = loadType;
  }
}

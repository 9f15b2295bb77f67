/*
 * Runs a user search and hands the mapped results to a view. setView must be called before
 * handleGerUserList, because the subscriber reads the view's context and calls back into it.
 * Results pass through the user model mapper to setViewByUserList, and failures go to searchError.
 * destroy unsubscribes the use case.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.ISearchUserView;

import java.util.List;

import javax.inject.Inject;

public class SearchUserPresenter {
  @Inject
  UserModelMapper mUserModelMapper;
  @Inject
  GetSearchUserListUseCase mGetSearchUserListUseCase;
  private ISearchUserView mView;

  @Inject
  public SearchUserPresenter() {

  }

  public void setView(ISearchUserView view) {
    mView = view;
  }

  public void handleGerUserList(String mSearchText,int page) {
    mGetSearchUserListUseCase.setInput(mSearchText,LoadType.REFRESH);
    mGetSearchUserListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
      @Override
      public void onNext(List<User> data) {
        mView.setViewByUserList(mUserModelMapper.transform(data));
      }

      @Override
      protected void onError() {
        mView.searchError();
      }
    });
  }


  public void destroy() {
    mGetSearchUserListUseCase.unSubscribe();
  }

}

/*
 * Drives the recommended-soulmate list. create issues a LOAD request and refresh a REFRESH
 * request, both through the same recommend-list use case, and each result is mapped to view models
 * and handed to the view. setView must come first, because both paths read mView.context().
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IRecommendSoulmateListView;

import java.util.List;

import javax.inject.Inject;

public class RecommendSoulmateListPresenter {

  @Inject
  GetRecommendListUseCase mGetRecommendListUseCase;
  @Inject
  UserModelMapper mUserModelMapper;
  private IRecommendSoulmateListView mView;

  @Inject
  public RecommendSoulmateListPresenter() {
  }

  public void setView(IRecommendSoulmateListView view) {
    mView = view;
  }

  public void create() {
    handleGetRecommendListLoad();
  }

  public void refresh() {
    handleGetRecommendListRefresh();
  }

  private void handleGetRecommendListLoad() {
    mGetRecommendListUseCase.setInput(LoadType.LOAD);
    mGetRecommendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
      @Override
      public void onNext(List<User> data) {
        mView.setData(mUserModelMapper.transform(data));
      }
    });
  }

  /**
   * Unlike the initial load, this subscriber ends the view's refresh state on both error and
   * completion. The refresh indicator therefore stops whichever way the request ends.
   */
  private void handleGetRecommendListRefresh() {
    mGetRecommendListUseCase.setInput(LoadType.REFRESH);
    mGetRecommendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
      @Override
      public void onNext(List<User> data) {
        mView.setData(mUserModelMapper.transform(data));
      }
      @Override
      protected void onError() {
        mView.setRefreshDone();
      }

      @Override
      public void onCompleted() {
        mView.setRefreshDone();
      }
    });
  }

  /**
   * Unsubscribes the single use case that both the load and refresh paths share.
   */
  public void destroy() {
    mGetRecommendListUseCase.unSubscribe();
  }
}

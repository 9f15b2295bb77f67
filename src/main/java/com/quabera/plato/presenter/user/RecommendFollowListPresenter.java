/*
 * Drives the recommended-follow list screen. It fetches recommended users, maps them through the
 * user model mapper into the view, and sends the selected user ids to the add-more-follow use
 * case. setView must be called before create, refresh or handleAddMoreFollow, since each of them
 * reads mView.context() to build its subscriber. destroy unsubscribes both use cases.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IRecommendFollowListView;

import java.util.List;

import javax.inject.Inject;

import org.apache.commons.lang3.StringUtils;

public class RecommendFollowListPresenter {

  @Inject
  GetRecommendListUseCase mGetRecommendListUseCase;
  @Inject
  AddMoreFollowUseCase mAddMoreFollowUseCase;
  @Inject
  UserModelMapper mUserModelMapper;
  private IRecommendFollowListView mView;

  @Inject
  public RecommendFollowListPresenter() {
  }

  public void setView(IRecommendFollowListView view) {
    mView = view;
  }

  /**
   * The initial load issues the same REFRESH request as refresh, so opening the screen and
   * refreshing fetch the list the same way.
   */
  public void create() {
    handleGetRecommendListRefresh();
  }

  public void refresh() {
    handleGetRecommendListRefresh();
  }

  private void handleGetRecommendListRefresh() {
    // The input has to be set before execute because this single use case field is reused for
    // every request.
    mGetRecommendListUseCase.setInput(LoadType.REFRESH);
    mGetRecommendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {

      @Override
      public void onNext(List<User> data) {
        mView.setData(mUserModelMapper.transform(data));
      }
    });
  }

  public void handleAddMoreFollow(List<String> userIds) {
    mView.showProgress(true);
    // The ids go out as one comma-separated string, so ["7", "12", "30"] becomes "7,12,30" and an
    // empty list becomes an empty string.
    mAddMoreFollowUseCase.setInput(StringUtils.join(userIds, ","));
    mAddMoreFollowUseCase.execute(new DefaultSubscriber(mView.context()) {
      @Override
      public void onNext(Object data) {
        mView.showProgress(false);
        mView.navigateToNext();
      }

      @Override
      protected void onError() {
        mView.showProgress(false);
        mView.showToast("添加关注失败");
      }
    });
  }


  public void destroy() {
    mGetRecommendListUseCase.unSubscribe();
    mAddMoreFollowUseCase.unSubscribe();
  }

}

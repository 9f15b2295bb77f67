/*
 * Fills the three @Inject fields of a RecommendFollowListPresenter from Dagger providers held
 * since construction: the recommend-list use case, the add-follow use case and the user mapper.
 * injectMembers writes all three in one pass. The static inject methods each set one field from a
 * provider passed in by the caller. The presenter's own constructor sets none of these fields, so
 * the presenter can be used only after they are injected.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.AddMoreFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendFollowListPresenter_MembersInjector implements MembersInjector<RecommendFollowListPresenter> {
  private final Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider;
  private final Provider<AddMoreFollowUseCase> mAddMoreFollowUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public RecommendFollowListPresenter_MembersInjector(Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider, Provider<AddMoreFollowUseCase> mAddMoreFollowUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {  
    // These asserts guard against null providers only when assertions are enabled.
    assert mGetRecommendListUseCaseProvider != null;
    this.mGetRecommendListUseCaseProvider = mGetRecommendListUseCaseProvider;
    assert mAddMoreFollowUseCaseProvider != null;
    this.mAddMoreFollowUseCaseProvider = mAddMoreFollowUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<RecommendFollowListPresenter> create(Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider, Provider<AddMoreFollowUseCase> mAddMoreFollowUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {  
      return new RecommendFollowListPresenter_MembersInjector(mGetRecommendListUseCaseProvider, mAddMoreFollowUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(RecommendFollowListPresenter instance) {  
    // A null presenter is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider once, in field order. The view is not injected here and is
    // left for setView.
    instance.mGetRecommendListUseCase = mGetRecommendListUseCaseProvider.get();
    instance.mAddMoreFollowUseCase = mAddMoreFollowUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Single-field variant; unlike injectMembers, it does no null check on the instance.
   */
  public static void injectMGetRecommendListUseCase(RecommendFollowListPresenter instance, Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider) {
    instance.mGetRecommendListUseCase = mGetRecommendListUseCaseProvider.get();
  }

  public static void injectMAddMoreFollowUseCase(RecommendFollowListPresenter instance, Provider<AddMoreFollowUseCase> mAddMoreFollowUseCaseProvider) {
    instance.mAddMoreFollowUseCase = mAddMoreFollowUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(RecommendFollowListPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

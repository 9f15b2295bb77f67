/*
 * Sets the recommend-list use case and the user mapper on a RecommendSoulmateListPresenter from
 * two Dagger providers captured by the constructor or create. injectMembers fills both fields
 * after rejecting a null presenter. The static methods each set one field from a caller-supplied
 * provider and skip the null check.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.GetRecommendListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendSoulmateListPresenter_MembersInjector implements MembersInjector<RecommendSoulmateListPresenter> {
  private final Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;

  /**
   * The asserts check for null providers only when assertions are enabled. Otherwise a null is
   * stored and fails at the first get().
   */
  public RecommendSoulmateListPresenter_MembersInjector(Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {  
    assert mGetRecommendListUseCaseProvider != null;
    this.mGetRecommendListUseCaseProvider = mGetRecommendListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<RecommendSoulmateListPresenter> create(Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider) {  
      return new RecommendSoulmateListPresenter_MembersInjector(mGetRecommendListUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(RecommendSoulmateListPresenter instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Order matters only when something fails: if the first provider throws, the mapper field is
    // left unset.
    instance.mGetRecommendListUseCase = mGetRecommendListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetRecommendListUseCase(RecommendSoulmateListPresenter instance, Provider<GetRecommendListUseCase> mGetRecommendListUseCaseProvider) {
    instance.mGetRecommendListUseCase = mGetRecommendListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(RecommendSoulmateListPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

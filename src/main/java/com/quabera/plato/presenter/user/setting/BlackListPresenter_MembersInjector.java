/*
 * Fills the three package-private @Inject fields of BlackListPresenter from their providers.
 * injectMembers sets all three at once. The static inject methods each set a single field from a
 * given provider. Writing the fields directly works only because this class sits in the same
 * package as the presenter.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase;
import com.quabera.plato.domain.interactor.user.GetBlackListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlackListPresenter_MembersInjector
    implements MembersInjector<BlackListPresenter> {
  private final Provider<GetBlackListUseCase> mGetBlackListUseCaseProvider;

  private final Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public BlackListPresenter_MembersInjector(
      Provider<GetBlackListUseCase> mGetBlackListUseCaseProvider,
      Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and fails later at get().
    assert mGetBlackListUseCaseProvider != null;
    this.mGetBlackListUseCaseProvider = mGetBlackListUseCaseProvider;
    assert mEditIsBlackListUseCaseProvider != null;
    this.mEditIsBlackListUseCaseProvider = mEditIsBlackListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<BlackListPresenter> create(
      Provider<GetBlackListUseCase> mGetBlackListUseCaseProvider,
      Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new BlackListPresenter_MembersInjector(
        mGetBlackListUseCaseProvider, mEditIsBlackListUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(BlackListPresenter instance) {
    // A null target is refused up front with a clear message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is queried once per injection, so whether two presenters share a use case
    // depends on the provider's own scoping.
    instance.mGetBlackListUseCase = mGetBlackListUseCaseProvider.get();
    instance.mEditIsBlackListUseCase = mEditIsBlackListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Sets only one field from its provider, leaving the presenter's other fields as they were, and
   * performs no null check on the instance.
   */
  public static void injectMGetBlackListUseCase(
      BlackListPresenter instance, Provider<GetBlackListUseCase> mGetBlackListUseCaseProvider) {
    instance.mGetBlackListUseCase = mGetBlackListUseCaseProvider.get();
  }

  public static void injectMEditIsBlackListUseCase(
      BlackListPresenter instance,
      Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider) {
    instance.mEditIsBlackListUseCase = mEditIsBlackListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      BlackListPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

/*
 * Sets the two injected fields of a SearchUserPresenter, the search use case and the user model
 * mapper, from providers stored at construction. injectMembers rejects a null presenter and then
 * takes one value from each provider per call. The static inject methods each set one field from a
 * provider passed in. SearchUserPresenter_Factory runs an injector of this type on each new
 * presenter it builds.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.user.GetSearchUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchUserPresenter_MembersInjector implements MembersInjector<SearchUserPresenter> {
  private final Provider<GetSearchUserListUseCase> mGetSearchUserListUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public SearchUserPresenter_MembersInjector(
      Provider<GetSearchUserListUseCase> mGetSearchUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // These null checks are asserts, active only when assertions are enabled. Without them a null
    // provider is kept until injectMembers calls get() on it.
    assert mGetSearchUserListUseCaseProvider != null;
    this.mGetSearchUserListUseCaseProvider = mGetSearchUserListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<SearchUserPresenter> create(
      Provider<GetSearchUserListUseCase> mGetSearchUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new SearchUserPresenter_MembersInjector(
        mGetSearchUserListUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(SearchUserPresenter instance) {
    // The explicit check gives a clear message. The static single-field setters below skip it, so
    // on null they throw a plain NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetSearchUserListUseCase = mGetSearchUserListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetSearchUserListUseCase(
      SearchUserPresenter instance,
      Provider<GetSearchUserListUseCase> mGetSearchUserListUseCaseProvider) {
    instance.mGetSearchUserListUseCase = mGetSearchUserListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      SearchUserPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

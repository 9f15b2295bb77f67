/*
 * Fills the four injected fields of a SearchPresenter from Provider instances captured when the
 * injector is built through create or the constructor: the current-user and friend-list use cases,
 * and the user and friend model mappers. A caller constructs the presenter first and then calls
 * injectMembers on it. Each call takes one value from every provider and writes it directly into
 * the presenter's package-visible fields. The static inject methods each set a single field from a
 * provider that is passed in.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchPresenter_MembersInjector implements MembersInjector<SearchPresenter> {
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  private final Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<FriendModelMapper> mFriendModelMapperProvider;

  public SearchPresenter_MembersInjector(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider) {
    // These checks are Java asserts and run only when assertions are enabled. Without them a null
    // provider is stored, and the failure shows up later as a NullPointerException when
    // injectMembers calls get() on it.
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mGetFriendListUseCaseProvider != null;
    this.mGetFriendListUseCaseProvider = mGetFriendListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mFriendModelMapperProvider != null;
    this.mFriendModelMapperProvider = mFriendModelMapperProvider;
  }

  public static MembersInjector<SearchPresenter> create(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider) {
    return new SearchPresenter_MembersInjector(
        mGetCurrentUserUseCaseProvider,
        mGetFriendListUseCaseProvider,
        mUserModelMapperProvider,
        mFriendModelMapperProvider);
  }

  @Override
  public void injectMembers(SearchPresenter instance) {
    // A null target fails fast with a descriptive message, instead of the bare
    // NullPointerException that the first field write would raise.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call. Injecting two presenters therefore calls get() twice,
    // and whether they share one object depends on how the binding is scoped.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters do no null check, so a null instance throws a
   * plain NullPointerException on the assignment.
   */
  public static void injectMGetCurrentUserUseCase(
      SearchPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMGetFriendListUseCase(
      SearchPresenter instance, Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider) {
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      SearchPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMFriendModelMapper(
      SearchPresenter instance, Provider<FriendModelMapper> mFriendModelMapperProvider) {
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
  }
}

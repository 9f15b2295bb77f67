/*
 * Fills the four injected fields of a SelectMemberPresenter from providers captured when the
 * injector is built through create or the constructor: the friend-list use case, the friend and
 * user model mappers, and the current-user use case. injectMembers takes an already constructed
 * presenter, refuses null, and writes one provider value into each field.
 * SelectMemberPresenter_Factory runs an injector of this type right after construction. The static
 * inject methods each set a single field, for callers that inject fields one at a time.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMemberPresenter_MembersInjector implements MembersInjector<SelectMemberPresenter> {
  private final Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider;

  private final Provider<FriendModelMapper> mFriendModelMapperProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  public SelectMemberPresenter_MembersInjector(
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    // These checks are Java asserts and run only when assertions are enabled. Otherwise a null
    // provider is stored and fails later, when injectMembers calls get() on it.
    assert mGetFriendListUseCaseProvider != null;
    this.mGetFriendListUseCaseProvider = mGetFriendListUseCaseProvider;
    assert mFriendModelMapperProvider != null;
    this.mFriendModelMapperProvider = mFriendModelMapperProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
  }

  public static MembersInjector<SelectMemberPresenter> create(
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    return new SelectMemberPresenter_MembersInjector(
        mGetFriendListUseCaseProvider,
        mFriendModelMapperProvider,
        mUserModelMapperProvider,
        mGetCurrentUserUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectMemberPresenter instance) {
    // The explicit check gives a clear message. The static single-field setters below skip it and
    // would throw a plain NullPointerException instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per call. Injecting two presenters yields separate or shared
    // objects depending on how each binding is scoped.
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMGetFriendListUseCase(
      SelectMemberPresenter instance,
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider) {
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
  }

  public static void injectMFriendModelMapper(
      SelectMemberPresenter instance, Provider<FriendModelMapper> mFriendModelMapperProvider) {
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
  }

  public static void injectMUserModelMapper(
      SelectMemberPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      SelectMemberPresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }
}

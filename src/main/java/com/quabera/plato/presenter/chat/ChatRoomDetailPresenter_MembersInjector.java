/*
 * Fills the package-private @Inject fields of a ChatRoomDetailPresenter from six Providers held
 * since construction. injectMembers asks each Provider once per call and assigns the results in
 * field order. Each presenter therefore gets whatever instance its Provider returns at that
 * moment, shared or new depending on how that Provider is bound. The static inject methods set a
 * single field from a Provider passed in directly, without needing an injector instance. The class
 * sits in the presenter's package because it writes those fields directly.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.AddFavoriteUseCase;
import com.quabera.plato.domain.interactor.chat.DelFavoriteUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetRoomUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomDetailPresenter_MembersInjector
    implements MembersInjector<ChatRoomDetailPresenter> {
  /**
   * One Provider for each injected field of the presenter, in the same order that injectMembers
   * uses them.
   */
  private final Provider<GetRoomUserListUseCase> mGetRoomUserListUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<DelFavoriteUseCase> mDelFavoriteUseCaseProvider;
  private final Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider;
  private final Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider;
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  public ChatRoomDetailPresenter_MembersInjector(
      Provider<GetRoomUserListUseCase> mGetRoomUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<DelFavoriteUseCase> mDelFavoriteUseCaseProvider,
      Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider,
      Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    // Each Provider must be non-null; these checks run only when assertions are enabled, and
    // otherwise a null shows up later as a NullPointerException in injectMembers.
    assert mGetRoomUserListUseCaseProvider != null;
    this.mGetRoomUserListUseCaseProvider = mGetRoomUserListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mDelFavoriteUseCaseProvider != null;
    this.mDelFavoriteUseCaseProvider = mDelFavoriteUseCaseProvider;
    assert mAddFavoriteUseCaseProvider != null;
    this.mAddFavoriteUseCaseProvider = mAddFavoriteUseCaseProvider;
    assert mQuitChatRoomUseCaseProvider != null;
    this.mQuitChatRoomUseCaseProvider = mQuitChatRoomUseCaseProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
  }

  /**
   * Same as calling the constructor with these six Providers, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<ChatRoomDetailPresenter> create(
      Provider<GetRoomUserListUseCase> mGetRoomUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<DelFavoriteUseCase> mDelFavoriteUseCaseProvider,
      Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider,
      Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    return new ChatRoomDetailPresenter_MembersInjector(
        mGetRoomUserListUseCaseProvider,
        mUserModelMapperProvider,
        mDelFavoriteUseCaseProvider,
        mAddFavoriteUseCaseProvider,
        mQuitChatRoomUseCaseProvider,
        mGetCurrentUserUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatRoomDetailPresenter instance) {
    // A null presenter is rejected with a message naming the cause, before any Provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get is called once per field on every injection, so injecting two presenters calls
    // each Provider twice.
    instance.mGetRoomUserListUseCase = mGetRoomUserListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mDelFavoriteUseCase = mDelFavoriteUseCaseProvider.get();
    instance.mAddFavoriteUseCase = mAddFavoriteUseCaseProvider.get();
    instance.mQuitChatRoomUseCase = mQuitChatRoomUseCaseProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  /**
   * Sets only mGetRoomUserListUseCase and leaves the other five fields as they are; each sibling
   * static method below does the same for its own field.
   */
  public static void injectMGetRoomUserListUseCase(
      ChatRoomDetailPresenter instance,
      Provider<GetRoomUserListUseCase> mGetRoomUserListUseCaseProvider) {
    instance.mGetRoomUserListUseCase = mGetRoomUserListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      ChatRoomDetailPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMDelFavoriteUseCase(
      ChatRoomDetailPresenter instance, Provider<DelFavoriteUseCase> mDelFavoriteUseCaseProvider) {
    instance.mDelFavoriteUseCase = mDelFavoriteUseCaseProvider.get();
  }

  public static void injectMAddFavoriteUseCase(
      ChatRoomDetailPresenter instance, Provider<AddFavoriteUseCase> mAddFavoriteUseCaseProvider) {
    instance.mAddFavoriteUseCase = mAddFavoriteUseCaseProvider.get();
  }

  public static void injectMQuitChatRoomUseCase(
      ChatRoomDetailPresenter instance,
      Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider) {
    instance.mQuitChatRoomUseCase = mQuitChatRoomUseCaseProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      ChatRoomDetailPresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    // Like the other static methods, this does no null check on instance, so a null presenter
    // raises a NullPointerException at the assignment.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }
}

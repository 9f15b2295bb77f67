/*
 * Fills the four package-private @Inject fields of a ChatRoomListFragmentPresenter from Providers
 * kept since construction. injectMembers pulls one value from each Provider per call, so whether
 * presenters share a use case depends on that Provider's binding. The static inject methods each
 * set one field from a Provider passed in, for callers without an injector instance. Fields with
 * their own initializers, such as handler and chatRoomLists, are left untouched.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.GetChatRoomListUseCase;
import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.model.mapper.ChatRoomListModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomListFragmentPresenter_MembersInjector
    implements MembersInjector<ChatRoomListFragmentPresenter> {
  private final Provider<GetChatRoomListUseCase> mGetChatRoomListUseCaseProvider;
  private final Provider<ChatRoomListModelMapper> mChatRoomListModelMapperProvider;
  private final Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider;
  private final Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider;

  public ChatRoomListFragmentPresenter_MembersInjector(
      Provider<GetChatRoomListUseCase> mGetChatRoomListUseCaseProvider,
      Provider<ChatRoomListModelMapper> mChatRoomListModelMapperProvider,
      Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider,
      Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider) {
    // These non-null checks run only with assertions enabled; otherwise a null Provider surfaces
    // as a NullPointerException during injectMembers.
    assert mGetChatRoomListUseCaseProvider != null;
    this.mGetChatRoomListUseCaseProvider = mGetChatRoomListUseCaseProvider;
    assert mChatRoomListModelMapperProvider != null;
    this.mChatRoomListModelMapperProvider = mChatRoomListModelMapperProvider;
    assert mQuitChatRoomUseCaseProvider != null;
    this.mQuitChatRoomUseCaseProvider = mQuitChatRoomUseCaseProvider;
    assert mJoinChatRoomUseCaseProvider != null;
    this.mJoinChatRoomUseCaseProvider = mJoinChatRoomUseCaseProvider;
  }

  public static MembersInjector<ChatRoomListFragmentPresenter> create(
      Provider<GetChatRoomListUseCase> mGetChatRoomListUseCaseProvider,
      Provider<ChatRoomListModelMapper> mChatRoomListModelMapperProvider,
      Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider,
      Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider) {
    return new ChatRoomListFragmentPresenter_MembersInjector(
        mGetChatRoomListUseCaseProvider,
        mChatRoomListModelMapperProvider,
        mQuitChatRoomUseCaseProvider,
        mJoinChatRoomUseCaseProvider);
  }

  @Override
  public void injectMembers(ChatRoomListFragmentPresenter instance) {
    // An explicit check gives a clear message for a null presenter before any Provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments follow the field declaration order, and each get call is made once per injected
    // presenter.
    instance.mGetChatRoomListUseCase = mGetChatRoomListUseCaseProvider.get();
    instance.mChatRoomListModelMapper = mChatRoomListModelMapperProvider.get();
    instance.mQuitChatRoomUseCase = mQuitChatRoomUseCaseProvider.get();
    instance.mJoinChatRoomUseCase = mJoinChatRoomUseCaseProvider.get();
  }

  /**
   * Touches only mGetChatRoomListUseCase; the other three static methods below do the same for
   * their own field.
   */
  public static void injectMGetChatRoomListUseCase(
      ChatRoomListFragmentPresenter instance,
      Provider<GetChatRoomListUseCase> mGetChatRoomListUseCaseProvider) {
    instance.mGetChatRoomListUseCase = mGetChatRoomListUseCaseProvider.get();
  }

  public static void injectMChatRoomListModelMapper(
      ChatRoomListFragmentPresenter instance,
      Provider<ChatRoomListModelMapper> mChatRoomListModelMapperProvider) {
    instance.mChatRoomListModelMapper = mChatRoomListModelMapperProvider.get();
  }

  public static void injectMQuitChatRoomUseCase(
      ChatRoomListFragmentPresenter instance,
      Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider) {
    instance.mQuitChatRoomUseCase = mQuitChatRoomUseCaseProvider.get();
  }

  /**
   * There is no null check on instance here, so a null presenter fails with a NullPointerException
   * at the assignment.
   */
  public static void injectMJoinChatRoomUseCase(
      ChatRoomListFragmentPresenter instance,
      Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider) {
    instance.mJoinChatRoomUseCase = mJoinChatRoomUseCaseProvider.get();
  }
}

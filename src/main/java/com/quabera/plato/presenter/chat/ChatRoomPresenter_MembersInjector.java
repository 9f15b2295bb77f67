/*
 * Fills the eight injectable fields of a ChatRoomPresenter from Dagger providers. The constructor
 * captures one provider per dependency. injectMembers then pulls a value from each provider and
 * writes it directly into the presenter's fields. The static injectX methods each set a single
 * field from a provider the caller supplies, independent of the stored ones.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.JoinChatRoomUseCase;
import com.quabera.plato.domain.interactor.chat.QuitChatRoomUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.mapper.RoomInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.util.reporter.IReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomPresenter_MembersInjector implements MembersInjector<ChatRoomPresenter> {
  /**
   * One provider per presenter field. get() is called on each only when injectMembers runs, not at
   * construction, so what it returns depends on that binding's scope.
   */
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider;
  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;
  private final Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider;
  private final Provider<RoomInfoModelMapper> mRoomInfoModelMapperProvider;
  private final Provider<GetUserUseCase> mGetUserUseCaseProvider;
  private final Provider<IReporter> mReporterProvider;

  /**
   * Each assert guards one provider, but Java asserts run only when assertions are enabled.
   * Otherwise a null provider is stored and surfaces as a NullPointerException on the first
   * injectMembers call.
   */
  public ChatRoomPresenter_MembersInjector(Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider, Provider<RoomInfoModelMapper> mRoomInfoModelMapperProvider, Provider<GetUserUseCase> mGetUserUseCaseProvider, Provider<IReporter> mReporterProvider) {  
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mQuitChatRoomUseCaseProvider != null;
    this.mQuitChatRoomUseCaseProvider = mQuitChatRoomUseCaseProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
    assert mJoinChatRoomUseCaseProvider != null;
    this.mJoinChatRoomUseCaseProvider = mJoinChatRoomUseCaseProvider;
    assert mRoomInfoModelMapperProvider != null;
    this.mRoomInfoModelMapperProvider = mRoomInfoModelMapperProvider;
    assert mGetUserUseCaseProvider != null;
    this.mGetUserUseCaseProvider = mGetUserUseCaseProvider;
    assert mReporterProvider != null;
    this.mReporterProvider = mReporterProvider;
  }

  /**
   * Static entry point taking providers in the same order as the constructor. Every provider has a
   * distinct generic type, so passing two of them in swapped positions fails to compile.
   */
  public static MembersInjector<ChatRoomPresenter> create(Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider, Provider<AddFollowUseCase> mAddFollowUseCaseProvider, Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider, Provider<RoomInfoModelMapper> mRoomInfoModelMapperProvider, Provider<GetUserUseCase> mGetUserUseCaseProvider, Provider<IReporter> mReporterProvider) {    
    return new ChatRoomPresenter_MembersInjector(mGetCurrentUserUseCaseProvider, mUserModelMapperProvider, mQuitChatRoomUseCaseProvider, mAddFollowUseCaseProvider, mJoinChatRoomUseCaseProvider, mRoomInfoModelMapperProvider, mGetUserUseCaseProvider, mReporterProvider);
  }

  @Override
  public void injectMembers(ChatRoomPresenter instance) {  
    // This null check always runs, unlike the constructor asserts, so injecting into null fails at
    // once with a clear message instead of on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order. If one provider throws, the fields before it are
    // already set and the rest keep their previous values.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mQuitChatRoomUseCase = mQuitChatRoomUseCaseProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
    instance.mJoinChatRoomUseCase = mJoinChatRoomUseCaseProvider.get();
    instance.mRoomInfoModelMapper = mRoomInfoModelMapperProvider.get();
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
    instance.mReporter = mReporterProvider.get();
  }

  /**
   * Sets only this field from the given provider and leaves the other seven untouched. A null
   * instance throws NullPointerException on the field write.
   */
  public static void injectMGetCurrentUserUseCase(ChatRoomPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(ChatRoomPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMQuitChatRoomUseCase(ChatRoomPresenter instance, Provider<QuitChatRoomUseCase> mQuitChatRoomUseCaseProvider) {
    instance.mQuitChatRoomUseCase = mQuitChatRoomUseCaseProvider.get();
  }

  public static void injectMAddFollowUseCase(ChatRoomPresenter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  public static void injectMJoinChatRoomUseCase(ChatRoomPresenter instance, Provider<JoinChatRoomUseCase> mJoinChatRoomUseCaseProvider) {
    instance.mJoinChatRoomUseCase = mJoinChatRoomUseCaseProvider.get();
  }

  public static void injectMRoomInfoModelMapper(ChatRoomPresenter instance, Provider<RoomInfoModelMapper> mRoomInfoModelMapperProvider) {
    instance.mRoomInfoModelMapper = mRoomInfoModelMapperProvider.get();
  }

  public static void injectMGetUserUseCase(ChatRoomPresenter instance, Provider<GetUserUseCase> mGetUserUseCaseProvider) {
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
  }

  /**
   * Same pattern as the other static setters: one get() call per invocation, so calling it twice
   * may assign a different reporter depending on the provider's scope.
   */
  public static void injectMReporter(ChatRoomPresenter instance, Provider<IReporter> mReporterProvider) {
    instance.mReporter = mReporterProvider.get();
  }
}

/*
 * Fills the ten @Inject fields of a ChatPresenter from one Provider per field. create or the
 * constructor store the providers; injectMembers then calls get() on each and assigns the result
 * to the matching field, so the presenter's use cases and mappers are set before it is used. The
 * static inject methods set one field at a time from a caller-supplied provider. Whether repeated
 * calls share or create objects depends on the providers' own scoping.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.AddSincereCardUseCase;
import com.quabera.plato.domain.interactor.chat.CanSendPhotoUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatPresenter_MembersInjector implements MembersInjector<ChatPresenter> {
  /**
   * One provider per injected field; they are final and read only in injectMembers.
   */
  private final Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider;
  private final Provider<AddSincereCardUseCase> mAddSincereCardUseCaseProvider;
  private final Provider<CanSendPhotoUseCase> mCanSendPhotoUseCaseProvider;
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<GetUserUseCase> mGetUserUseCaseProvider;
  private final Provider<SaveDegreeForMediaChatUseCase> mSaveDegreeForMediaChatUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider;
  private final Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider;
  private final Provider<AddFollowUseCase> mAddFollowUseCaseProvider;

  /**
   * Keeps the ten providers in the order given; create passes them in that same order.
   */
  public ChatPresenter_MembersInjector(Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider,
      Provider<AddSincereCardUseCase> mAddSincereCardUseCaseProvider,
      Provider<CanSendPhotoUseCase> mCanSendPhotoUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetUserUseCase> mGetUserUseCaseProvider,
      Provider<SaveDegreeForMediaChatUseCase> mSaveDegreeForMediaChatUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {  
    // Each null check runs only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mAddDegreeUseCaseProvider != null;
    this.mAddDegreeUseCaseProvider = mAddDegreeUseCaseProvider;
    assert mAddSincereCardUseCaseProvider != null;
    this.mAddSincereCardUseCaseProvider = mAddSincereCardUseCaseProvider;
    assert mCanSendPhotoUseCaseProvider != null;
    this.mCanSendPhotoUseCaseProvider = mCanSendPhotoUseCaseProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mGetUserUseCaseProvider != null;
    this.mGetUserUseCaseProvider = mGetUserUseCaseProvider;
    assert mSaveDegreeForMediaChatUseCaseProvider != null;
    this.mSaveDegreeForMediaChatUseCaseProvider = mSaveDegreeForMediaChatUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mGetUserChatInfoUseCaseProvider != null;
    this.mGetUserChatInfoUseCaseProvider = mGetUserChatInfoUseCaseProvider;
    assert mUserChatInfoModelMapperProvider != null;
    this.mUserChatInfoModelMapperProvider = mUserChatInfoModelMapperProvider;
    assert mAddFollowUseCaseProvider != null;
    this.mAddFollowUseCaseProvider = mAddFollowUseCaseProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns a new injector
   * on each call.
   */
  public static MembersInjector<ChatPresenter> create(Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider,
      Provider<AddSincereCardUseCase> mAddSincereCardUseCaseProvider,
      Provider<CanSendPhotoUseCase> mCanSendPhotoUseCaseProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetUserUseCase> mGetUserUseCaseProvider,
      Provider<SaveDegreeForMediaChatUseCase> mSaveDegreeForMediaChatUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider,
      Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider,
      Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {  
    return new ChatPresenter_MembersInjector(mAddDegreeUseCaseProvider, mAddSincereCardUseCaseProvider, mCanSendPhotoUseCaseProvider, mGetCurrentUserUseCaseProvider, mGetUserUseCaseProvider, mSaveDegreeForMediaChatUseCaseProvider, mUserModelMapperProvider, mGetUserChatInfoUseCaseProvider, mUserChatInfoModelMapperProvider, mAddFollowUseCaseProvider);
  }

  /**
   * Each call fetches a value from every provider, so injecting twice can replace fields with
   * different objects.
   */
  @Override
  public void injectMembers(ChatPresenter instance) {  
    // A null target fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one after another with no rollback, so an exception from a provider
    // leaves the earlier fields set and the later ones untouched.
    instance.mAddDegreeUseCase = mAddDegreeUseCaseProvider.get();
    instance.mAddSincereCardUseCase = mAddSincereCardUseCaseProvider.get();
    instance.mCanSendPhotoUseCase = mCanSendPhotoUseCaseProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
    instance.mSaveDegreeForMediaChatUseCase = mSaveDegreeForMediaChatUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mGetUserChatInfoUseCase = mGetUserChatInfoUseCaseProvider.get();
    instance.mUserChatInfoModelMapper = mUserChatInfoModelMapperProvider.get();
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }

  /**
   * Sets only mAddDegreeUseCase from one get() call and leaves the other nine fields as they are.
   */
  public static void injectMAddDegreeUseCase(ChatPresenter instance, Provider<AddDegreeUseCase> mAddDegreeUseCaseProvider) {
    instance.mAddDegreeUseCase = mAddDegreeUseCaseProvider.get();
  }

  /**
   * Sets only mAddSincereCardUseCase; a null instance leads to a NullPointerException on the
   * assignment.
   */
  public static void injectMAddSincereCardUseCase(ChatPresenter instance, Provider<AddSincereCardUseCase> mAddSincereCardUseCaseProvider) {
    instance.mAddSincereCardUseCase = mAddSincereCardUseCaseProvider.get();
  }

  /**
   * Sets only mCanSendPhotoUseCase, the use case that destroy unsubscribes.
   */
  public static void injectMCanSendPhotoUseCase(ChatPresenter instance, Provider<CanSendPhotoUseCase> mCanSendPhotoUseCaseProvider) {
    instance.mCanSendPhotoUseCase = mCanSendPhotoUseCaseProvider.get();
  }

  /**
   * Sets only mGetCurrentUserUseCase, which handleGetCurrentUser runs.
   */
  public static void injectMGetCurrentUserUseCase(ChatPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  /**
   * Sets only mGetUserUseCase, the use case shared by both peer-fetch methods.
   */
  public static void injectMGetUserUseCase(ChatPresenter instance, Provider<GetUserUseCase> mGetUserUseCaseProvider) {
    instance.mGetUserUseCase = mGetUserUseCaseProvider.get();
  }

  /**
   * Sets only mSaveDegreeForMediaChatUseCase from the given provider.
   */
  public static void injectMSaveDegreeForMediaChatUseCase(ChatPresenter instance, Provider<SaveDegreeForMediaChatUseCase> mSaveDegreeForMediaChatUseCaseProvider) {
    instance.mSaveDegreeForMediaChatUseCase = mSaveDegreeForMediaChatUseCaseProvider.get();
  }

  /**
   * Sets only mUserModelMapper, used to map both the current user and the peer.
   */
  public static void injectMUserModelMapper(ChatPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Sets only mGetUserChatInfoUseCase from the given provider.
   */
  public static void injectMGetUserChatInfoUseCase(ChatPresenter instance, Provider<GetUserChatInfoUseCase> mGetUserChatInfoUseCaseProvider) {
    instance.mGetUserChatInfoUseCase = mGetUserChatInfoUseCaseProvider.get();
  }

  /**
   * Sets only mUserChatInfoModelMapper, which handleGetChatInfo relies on.
   */
  public static void injectMUserChatInfoModelMapper(ChatPresenter instance, Provider<UserChatInfoModelMapper> mUserChatInfoModelMapperProvider) {
    instance.mUserChatInfoModelMapper = mUserChatInfoModelMapperProvider.get();
  }

  /**
   * Sets only mAddFollowUseCase, which handleAddFollow configures and runs.
   */
  public static void injectMAddFollowUseCase(ChatPresenter instance, Provider<AddFollowUseCase> mAddFollowUseCaseProvider) {
    instance.mAddFollowUseCase = mAddFollowUseCaseProvider.get();
  }
}

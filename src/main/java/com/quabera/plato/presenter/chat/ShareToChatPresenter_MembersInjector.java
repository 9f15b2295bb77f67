/*
 * Fills the four injected fields of a ShareToChatPresenter from providers captured at
 * construction: the EM user list use case, the user model mapper, the Activity and the chat
 * helper. injectMembers checks that the presenter is not null, then writes one provider value per
 * field. The static inject methods each set a single field from a provider handed in. Fields are
 * written in constructor-parameter order, not in the presenter's declaration order.
 */
package com.quabera.plato.presenter.chat;

import android.app.Activity;

import com.quabera.plato.application.chat.IChatHelper;
import com.quabera.plato.domain.interactor.user.GetEMUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShareToChatPresenter_MembersInjector implements MembersInjector<ShareToChatPresenter> {
  private final Provider<GetEMUserListUseCase> mGetEMUserListUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<Activity> mActivityProvider;

  private final Provider<IChatHelper> mChatHelperProvider;

  public ShareToChatPresenter_MembersInjector(
      Provider<GetEMUserListUseCase> mGetEMUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<Activity> mActivityProvider,
      Provider<IChatHelper> mChatHelperProvider) {
    // These checks are Java asserts and run only when assertions are enabled. Otherwise a null
    // provider is stored, and the NullPointerException comes later, when injectMembers calls get()
    // on it.
    assert mGetEMUserListUseCaseProvider != null;
    this.mGetEMUserListUseCaseProvider = mGetEMUserListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
    assert mChatHelperProvider != null;
    this.mChatHelperProvider = mChatHelperProvider;
  }

  public static MembersInjector<ShareToChatPresenter> create(
      Provider<GetEMUserListUseCase> mGetEMUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<Activity> mActivityProvider,
      Provider<IChatHelper> mChatHelperProvider) {
    return new ShareToChatPresenter_MembersInjector(
        mGetEMUserListUseCaseProvider,
        mUserModelMapperProvider,
        mActivityProvider,
        mChatHelperProvider);
  }

  @Override
  public void injectMembers(ShareToChatPresenter instance) {
    // A null target fails here with a descriptive message. The static setters below do no such
    // check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetEMUserListUseCase = mGetEMUserListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    // The presenter keeps whatever Activity the provider returns at injection time, for as long as
    // the presenter holds that field.
    instance.mActivity = mActivityProvider.get();
    instance.mChatHelper = mChatHelperProvider.get();
  }

  public static void injectMGetEMUserListUseCase(
      ShareToChatPresenter instance,
      Provider<GetEMUserListUseCase> mGetEMUserListUseCaseProvider) {
    instance.mGetEMUserListUseCase = mGetEMUserListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      ShareToChatPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMActivity(
      ShareToChatPresenter instance, Provider<Activity> mActivityProvider) {
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMChatHelper(
      ShareToChatPresenter instance, Provider<IChatHelper> mChatHelperProvider) {
    instance.mChatHelper = mChatHelperProvider.get();
  }
}

/*
 * Fills the four @Inject fields of OrganizeGroupChatPresenter from Dagger Providers. The
 * constructor stores one Provider per field. injectMembers pulls a value from each provider and
 * writes it straight into the presenter's package-private fields. The static inject methods do the
 * same for a single field each. The class sits in the presenter's package, which lets it reach
 * those non-private fields.
 */
package com.quabera.plato.presenter.chat.friend;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrganizeGroupChatPresenter_MembersInjector
    implements MembersInjector<OrganizeGroupChatPresenter> {
  private final Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider;
  private final Provider<FriendModelMapper> mFriendModelMapperProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  public OrganizeGroupChatPresenter_MembersInjector(
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    // Each assert checks that a provider is non-null only when assertions are on; otherwise a null
    // provider fails later, inside injectMembers.
    assert mGetFriendListUseCaseProvider != null;
    this.mGetFriendListUseCaseProvider = mGetFriendListUseCaseProvider;
    assert mFriendModelMapperProvider != null;
    this.mFriendModelMapperProvider = mFriendModelMapperProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
  }

  public static MembersInjector<OrganizeGroupChatPresenter> create(
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    return new OrganizeGroupChatPresenter_MembersInjector(
        mGetFriendListUseCaseProvider,
        mFriendModelMapperProvider,
        mUserModelMapperProvider,
        mGetCurrentUserUseCaseProvider);
  }

  @Override
  public void injectMembers(OrganizeGroupChatPresenter instance) {
    // A null instance is rejected up front with a NullPointerException, before any provider is
    // asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether presenters share these objects depends on how
    // each provider is scoped.
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  /**
   * These static single-field setters inject one field without building an injector; each calls
   * get() once on the provider it is given.
   */
  public static void injectMGetFriendListUseCase(
      OrganizeGroupChatPresenter instance,
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider) {
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
  }

  public static void injectMFriendModelMapper(
      OrganizeGroupChatPresenter instance, Provider<FriendModelMapper> mFriendModelMapperProvider) {
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
  }

  public static void injectMUserModelMapper(
      OrganizeGroupChatPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      OrganizeGroupChatPresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }
}

/*
 * Sets AddressBookPresenter's four injected fields, two use cases and two mappers, each from its
 * own provider. injectMembers assigns all four in declaration order, while each static inject
 * method assigns a single field from a provider passed in by the caller.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressBookPresenter_MembersInjector implements MembersInjector<AddressBookPresenter> {
  /**
   * The providers are held for the injector's lifetime and queried again at every injection.
   */
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<FriendModelMapper> mFriendModelMapperProvider;

  public AddressBookPresenter_MembersInjector(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider) {  
    // The null checks are asserts and run only when assertions are enabled; without them, a null
    // provider shows up as a NullPointerException at the first injection.
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;  
    assert mGetFriendListUseCaseProvider != null;
    this.mGetFriendListUseCaseProvider = mGetFriendListUseCaseProvider;  
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;  
    assert mFriendModelMapperProvider != null;
    this.mFriendModelMapperProvider = mFriendModelMapperProvider;
  }

  public static MembersInjector<AddressBookPresenter> create(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<FriendModelMapper> mFriendModelMapperProvider) {  
    return new AddressBookPresenter_MembersInjector(mGetCurrentUserUseCaseProvider, mGetFriendListUseCaseProvider, mUserModelMapperProvider, mFriendModelMapperProvider);
  }

  @Override
  public void injectMembers(AddressBookPresenter instance) {
    // A null instance is rejected before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider anew, so two presenters receive the same use case or mapper
    // only if the provider returns a shared object.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
  }

  /**
   * The static helpers have no null check on the instance, so a null instance throws a
   * NullPointerException at the field assignment itself.
   */
  public static void injectMGetCurrentUserUseCase(
      AddressBookPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMGetFriendListUseCase(
      AddressBookPresenter instance, Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider) {
    instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      AddressBookPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMFriendModelMapper(
      AddressBookPresenter instance, Provider<FriendModelMapper> mFriendModelMapperProvider) {
    instance.mFriendModelMapper = mFriendModelMapperProvider.get();
  }
}

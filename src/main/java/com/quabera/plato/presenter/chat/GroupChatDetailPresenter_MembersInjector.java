/*
 * Fills the four injectable fields of a GroupChatDetailPresenter from Dagger providers. The
 * constructor stores one provider per dependency. injectMembers draws a value from each and writes
 * it into the presenter's package-visible fields. The static injectX methods each set one field
 * from a provider the caller supplies.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatDetailPresenter_MembersInjector implements MembersInjector<GroupChatDetailPresenter> {
  /**
   * Providers are kept rather than their values, so each injectMembers call asks them again for a
   * dependency.
   */
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;
  private final Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider;
  private final Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider;

  public GroupChatDetailPresenter_MembersInjector(Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider, Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider) {  
    // These asserts only take effect when assertions are enabled. Without them, a null provider
    // would surface as a NullPointerException when injectMembers calls get() on it.
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mGetGroupUserListUseCaseProvider != null;
    this.mGetGroupUserListUseCaseProvider = mGetGroupUserListUseCaseProvider;
    assert mEditGroupInfoUseCaseProvider != null;
    this.mEditGroupInfoUseCaseProvider = mEditGroupInfoUseCaseProvider;
  }

  public static MembersInjector<GroupChatDetailPresenter> create(Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider, Provider<UserModelMapper> mUserModelMapperProvider, Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider, Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider) {    
    return new GroupChatDetailPresenter_MembersInjector(mGetCurrentUserUseCaseProvider, mUserModelMapperProvider, mGetGroupUserListUseCaseProvider, mEditGroupInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(GroupChatDetailPresenter instance) {  
    // This null check is always on, so a null target fails with a clear message before any
    // provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in declaration order. If a provider throws, the earlier fields keep their new
    // values and the later ones stay unchanged.
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mGetGroupUserListUseCase = mGetGroupUserListUseCaseProvider.get();
    instance.mEditGroupInfoUseCase = mEditGroupInfoUseCaseProvider.get();
  }

  /**
   * Static setter for just this field, leaving the other three as they are. No null check is done
   * on instance.
   */
  public static void injectMGetCurrentUserUseCase(GroupChatDetailPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(GroupChatDetailPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetGroupUserListUseCase(GroupChatDetailPresenter instance, Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider) {
    instance.mGetGroupUserListUseCase = mGetGroupUserListUseCaseProvider.get();
  }

  /**
   * Like the other static setters, it calls get() once per invocation.
   */
  public static void injectMEditGroupInfoUseCase(GroupChatDetailPresenter instance, Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider) {
    instance.mEditGroupInfoUseCase = mEditGroupInfoUseCaseProvider.get();
  }
}

/*
 * Sets the three injected fields of a GroupChatMemberPresenter (the group-user use case, the user
 * mapper and the current-user use case) by calling get() on the matching stored Provider.
 * injectMembers fills all three on one instance. The static inject methods each set a single field
 * from a provider the caller supplies.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetGroupUserListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatMemberPresenter_MembersInjector
    implements MembersInjector<GroupChatMemberPresenter> {
  private final Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  public GroupChatMemberPresenter_MembersInjector(
      Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    // Asserts run only with assertions enabled, so a null provider can slip through and fail at
    // the first injectMembers.
    assert mGetGroupUserListUseCaseProvider != null;
    this.mGetGroupUserListUseCaseProvider = mGetGroupUserListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
  }

  /**
   * Builds an injector from the same three providers, in constructor order.
   */
  public static MembersInjector<GroupChatMemberPresenter> create(
      Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    return new GroupChatMemberPresenter_MembersInjector(
        mGetGroupUserListUseCaseProvider, mUserModelMapperProvider, mGetCurrentUserUseCaseProvider);
  }

  @Override
  public void injectMembers(GroupChatMemberPresenter instance) {
    // Null is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call pulls new values from the providers, so re-injecting overwrites all three fields.
    instance.mGetGroupUserListUseCase = mGetGroupUserListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  /**
   * Uses the given provider rather than the stored ones, and touches only this field.
   */
  public static void injectMGetGroupUserListUseCase(
      GroupChatMemberPresenter instance,
      Provider<GetGroupUserListUseCase> mGetGroupUserListUseCaseProvider) {
    instance.mGetGroupUserListUseCase = mGetGroupUserListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      GroupChatMemberPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      GroupChatMemberPresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }
}

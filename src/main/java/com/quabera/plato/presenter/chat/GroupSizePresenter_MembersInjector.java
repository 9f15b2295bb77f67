/*
 * Sets the edit-group-info use case field on a GroupSizePresenter. injectMembers reads the
 * provider given at construction and rejects a null presenter with a NullPointerException. The
 * static injectMEditGroupInfoUseCase takes the provider on each call and does no null check on the
 * presenter.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupSizePresenter_MembersInjector
    implements MembersInjector<GroupSizePresenter> {
  private final Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider;

  public GroupSizePresenter_MembersInjector(
      Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider) {
    // The assert only runs when assertions are enabled, so otherwise a null provider is accepted
    // and stored.
    assert mEditGroupInfoUseCaseProvider != null;
    this.mEditGroupInfoUseCaseProvider = mEditGroupInfoUseCaseProvider;
  }

  public static MembersInjector<GroupSizePresenter> create(
      Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider) {
    return new GroupSizePresenter_MembersInjector(mEditGroupInfoUseCaseProvider);
  }

  @Override
  public void injectMembers(GroupSizePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditGroupInfoUseCase = mEditGroupInfoUseCaseProvider.get();
  }

  public static void injectMEditGroupInfoUseCase(
      GroupSizePresenter instance,
      Provider<EditGroupInfoUseCase> mEditGroupInfoUseCaseProvider) {
    instance.mEditGroupInfoUseCase = mEditGroupInfoUseCaseProvider.get();
  }
}

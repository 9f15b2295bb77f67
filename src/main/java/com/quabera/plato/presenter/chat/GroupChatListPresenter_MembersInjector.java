/*
 * Sets the four injected fields of a GroupChatListPresenter (two mappers and two use cases) by
 * calling get() on each stored Provider. injectMembers fills all four on one instance. The static
 * inject methods each set one field from a provider the caller passes in, without needing an
 * injector object. Fields are assigned directly, so the presenter must keep them non-private and
 * in this package.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.GroupChatListModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of GroupChatListPresenter from their providers, inherited fields first.
 */
public final class GroupChatListPresenter_MembersInjector implements MembersInjector<GroupChatListPresenter> {
  private final Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider;

  private final Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  public GroupChatListPresenter_MembersInjector(
      Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider,
      Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    // These asserts run only when Java assertions are enabled. With them off, a null provider is
    // stored and fails at its first get().
    assert mGroupChatListModelMapperProvider != null;
    this.mGroupChatListModelMapperProvider = mGroupChatListModelMapperProvider;
    assert mGetGroupListUseCaseProvider != null;
    this.mGetGroupListUseCaseProvider = mGetGroupListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
  }

  public static MembersInjector<GroupChatListPresenter> create(
      Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider,
      Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    return new GroupChatListPresenter_MembersInjector(mGroupChatListModelMapperProvider, mGetGroupListUseCaseProvider, mUserModelMapperProvider, mGetCurrentUserUseCaseProvider);
  }

  @Override
  public void injectMembers(GroupChatListPresenter instance) {
    // Rejects null with a clear message instead of an NPE from the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks every provider again, so injecting the same presenter twice replaces all four
    // fields with whatever the providers return at that time.
    instance.mGroupChatListModelMapper = mGroupChatListModelMapperProvider.get();
    instance.mGetGroupListUseCase = mGetGroupListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  /**
   * Sets this one field alone, and the other three keep their current values.
   */
  public static void injectMGroupChatListModelMapper(GroupChatListPresenter instance, Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider) {
    instance.mGroupChatListModelMapper = mGroupChatListModelMapperProvider.get();
  }

  public static void injectMGetGroupListUseCase(GroupChatListPresenter instance, Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider) {
    instance.mGetGroupListUseCase = mGetGroupListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(GroupChatListPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(GroupChatListPresenter instance, Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }
}

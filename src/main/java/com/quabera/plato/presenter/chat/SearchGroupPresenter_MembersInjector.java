/*
 * Sets the group-list mapper and group-list use case fields of a SearchGroupPresenter.
 * injectMembers writes both on one presenter, the mapper first, each from the provider stored at
 * construction. The two static inject methods each set one field from a provider passed on that
 * call.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase;
import com.quabera.plato.model.mapper.GroupChatListModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchGroupPresenter_MembersInjector
    implements MembersInjector<SearchGroupPresenter> {
  private final Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider;

  private final Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider;

  /**
   * The constructor and create take the mapper provider first and the use case provider second,
   * the reverse of the field order in the presenter, so arguments must be passed in this order.
   */
  public SearchGroupPresenter_MembersInjector(
      Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider,
      Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider) {
    assert mGroupChatListModelMapperProvider != null;
    this.mGroupChatListModelMapperProvider = mGroupChatListModelMapperProvider;
    assert mGetGroupListUseCaseProvider != null;
    this.mGetGroupListUseCaseProvider = mGetGroupListUseCaseProvider;
  }

  public static MembersInjector<SearchGroupPresenter> create(
      Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider,
      Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider) {
    return new SearchGroupPresenter_MembersInjector(
        mGroupChatListModelMapperProvider, mGetGroupListUseCaseProvider);
  }

  @Override
  public void injectMembers(SearchGroupPresenter instance) {
    // A null presenter is rejected with a NullPointerException before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGroupChatListModelMapper = mGroupChatListModelMapperProvider.get();
    instance.mGetGroupListUseCase = mGetGroupListUseCaseProvider.get();
  }

  public static void injectMGroupChatListModelMapper(
      SearchGroupPresenter instance,
      Provider<GroupChatListModelMapper> mGroupChatListModelMapperProvider) {
    instance.mGroupChatListModelMapper = mGroupChatListModelMapperProvider.get();
  }

  public static void injectMGetGroupListUseCase(
      SearchGroupPresenter instance,
      Provider<GetGroupListUseCase> mGetGroupListUseCaseProvider) {
    instance.mGetGroupListUseCase = mGetGroupListUseCaseProvider.get();
  }
}

/*
 * Fills the two @Inject fields of a GroupChatPresenter, the current-user use case and the user
 * model mapper, from providers held since construction. injectMembers sets both fields on one
 * instance. The static inject methods each set a single field from a provider given on that call.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupChatPresenter_MembersInjector
    implements MembersInjector<GroupChatPresenter> {
  private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public GroupChatPresenter_MembersInjector(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // The null checks are Java asserts, so they only run when assertions are enabled; without them
    // a null provider is stored as is.
    assert mGetCurrentUserUseCaseProvider != null;
    this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<GroupChatPresenter> create(
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new GroupChatPresenter_MembersInjector(
        mGetCurrentUserUseCaseProvider, mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(GroupChatPresenter instance) {
    // A null presenter is refused up front with a NullPointerException that names the cause,
    // rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  public static void injectMGetCurrentUserUseCase(
      GroupChatPresenter instance,
      Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
    instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      GroupChatPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

/*
 * Injects BlockHisMomentsListPresenter's three package-private fields, the fetch use case, the
 * edit use case and the mapper, from their providers. injectMembers fills all of them in one call
 * and rejects a null target. Each static method sets one field by itself, for callers that inject
 * fields one at a time. Direct field assignment depends on sharing the presenter's package.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.user.EditIsBlockHisMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.GetBlockHisMomentsListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlockHisMomentsListPresenter_MembersInjector
    implements MembersInjector<BlockHisMomentsListPresenter> {
  /**
   * Providers are held instead of instances, so each injection pulls a value at that moment rather
   * than at construction.
   */
  private final Provider<GetBlockHisMomentsListUseCase> mGetBlockHisMomentsListUseCaseProvider;

  private final Provider<EditIsBlockHisMomentsListUseCase>
      mEditIsBlockHisMomentsListUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public BlockHisMomentsListPresenter_MembersInjector(
      Provider<GetBlockHisMomentsListUseCase> mGetBlockHisMomentsListUseCaseProvider,
      Provider<EditIsBlockHisMomentsListUseCase> mEditIsBlockHisMomentsListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // Only enforced when assertions are enabled at runtime; without them a null provider is
    // accepted here silently.
    assert mGetBlockHisMomentsListUseCaseProvider != null;
    this.mGetBlockHisMomentsListUseCaseProvider = mGetBlockHisMomentsListUseCaseProvider;
    assert mEditIsBlockHisMomentsListUseCaseProvider != null;
    this.mEditIsBlockHisMomentsListUseCaseProvider = mEditIsBlockHisMomentsListUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  public static MembersInjector<BlockHisMomentsListPresenter> create(
      Provider<GetBlockHisMomentsListUseCase> mGetBlockHisMomentsListUseCaseProvider,
      Provider<EditIsBlockHisMomentsListUseCase> mEditIsBlockHisMomentsListUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new BlockHisMomentsListPresenter_MembersInjector(
        mGetBlockHisMomentsListUseCaseProvider,
        mEditIsBlockHisMomentsListUseCaseProvider,
        mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(BlockHisMomentsListPresenter instance) {
    // A null target throws NullPointerException immediately, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order with one get() each; a provider that throws
    // leaves the later fields unset.
    instance.mGetBlockHisMomentsListUseCase = mGetBlockHisMomentsListUseCaseProvider.get();
    instance.mEditIsBlockHisMomentsListUseCase =
        mEditIsBlockHisMomentsListUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Static setter for a single field; unlike injectMembers it does not check the instance, so a
   * null one throws on the assignment.
   */
  public static void injectMGetBlockHisMomentsListUseCase(
      BlockHisMomentsListPresenter instance,
      Provider<GetBlockHisMomentsListUseCase> mGetBlockHisMomentsListUseCaseProvider) {
    instance.mGetBlockHisMomentsListUseCase = mGetBlockHisMomentsListUseCaseProvider.get();
  }

  public static void injectMEditIsBlockHisMomentsListUseCase(
      BlockHisMomentsListPresenter instance,
      Provider<EditIsBlockHisMomentsListUseCase> mEditIsBlockHisMomentsListUseCaseProvider) {
    instance.mEditIsBlockHisMomentsListUseCase =
        mEditIsBlockHisMomentsListUseCaseProvider.get();
  }

  public static void injectMUserModelMapper(
      BlockHisMomentsListPresenter instance,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

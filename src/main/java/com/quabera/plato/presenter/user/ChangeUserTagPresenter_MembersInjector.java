/*
 * Sets the five @Inject fields of ChangeUserTagPresenter from Dagger providers. injectMembers
 * fills every field in one pass. The static helpers each set one field from a provider the caller
 * passes in, and they do not check the target for null. Each provider's get() is called at
 * injection time, so whether presenters share a use case or mapper depends on the providers' own
 * scoping.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.EditUserTagUseCase;
import com.quabera.plato.domain.interactor.user.GetUserTagListUseCase;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.mapper.UserTagModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeUserTagPresenter_MembersInjector
    implements MembersInjector<ChangeUserTagPresenter> {
  /**
   * One provider is held for each injected field. They are kept unresolved so that each injection
   * asks its provider for a value.
   */
  private final Provider<GetUserTagListUseCase> mGetUserTagListUseCaseProvider;
  private final Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider;
  private final Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider;
  private final Provider<UserTagModelMapper> mUserTagModelMapperProvider;
  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public ChangeUserTagPresenter_MembersInjector(
      Provider<GetUserTagListUseCase> mGetUserTagListUseCaseProvider,
      Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider,
      Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider,
      Provider<UserTagModelMapper> mUserTagModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // These assertions run only when assertions are enabled. Without them a null provider is
    // accepted here, and the failure moves to the first injection.
    assert mGetUserTagListUseCaseProvider != null;
    this.mGetUserTagListUseCaseProvider = mGetUserTagListUseCaseProvider;
    assert mEditUserTagUseCaseProvider != null;
    this.mEditUserTagUseCaseProvider = mEditUserTagUseCaseProvider;
    assert mUseUserTagUseCaseProvider != null;
    this.mUseUserTagUseCaseProvider = mUseUserTagUseCaseProvider;
    assert mUserTagModelMapperProvider != null;
    this.mUserTagModelMapperProvider = mUserTagModelMapperProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  /**
   * Forwards to the constructor. Every parameter has a distinct Provider type, so swapping two
   * arguments fails to compile instead of wiring the wrong fields.
   */
  public static MembersInjector<ChangeUserTagPresenter> create(
      Provider<GetUserTagListUseCase> mGetUserTagListUseCaseProvider,
      Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider,
      Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider,
      Provider<UserTagModelMapper> mUserTagModelMapperProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new ChangeUserTagPresenter_MembersInjector(
        mGetUserTagListUseCaseProvider,
        mEditUserTagUseCaseProvider,
        mUseUserTagUseCaseProvider,
        mUserTagModelMapperProvider,
        mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(ChangeUserTagPresenter instance) {
    // A null target is rejected before any provider is called, so a bad call does no provider
    // work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one provider at a time, in this order. If a provider throws, the fields set
    // before it keep their values and the later ones stay null.
    instance.mGetUserTagListUseCase = mGetUserTagListUseCaseProvider.get();
    instance.mEditUserTagUseCase = mEditUserTagUseCaseProvider.get();
    instance.mUseUserTagUseCase = mUseUserTagUseCaseProvider.get();
    instance.mUserTagModelMapper = mUserTagModelMapperProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these single-field setters skip the null check. With a null instance the
   * provider is still called, and only then does the assignment throw a NullPointerException.
   */
  public static void injectMGetUserTagListUseCase(
      ChangeUserTagPresenter instance,
      Provider<GetUserTagListUseCase> mGetUserTagListUseCaseProvider) {
    instance.mGetUserTagListUseCase = mGetUserTagListUseCaseProvider.get();
  }

  public static void injectMEditUserTagUseCase(
      ChangeUserTagPresenter instance,
      Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider) {
    instance.mEditUserTagUseCase = mEditUserTagUseCaseProvider.get();
  }

  public static void injectMUseUserTagUseCase(
      ChangeUserTagPresenter instance,
      Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider) {
    instance.mUseUserTagUseCase = mUseUserTagUseCaseProvider.get();
  }

  public static void injectMUserTagModelMapper(
      ChangeUserTagPresenter instance,
      Provider<UserTagModelMapper> mUserTagModelMapperProvider) {
    instance.mUserTagModelMapper = mUserTagModelMapperProvider.get();
  }

  public static void injectMUserModelMapper(
      ChangeUserTagPresenter instance,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

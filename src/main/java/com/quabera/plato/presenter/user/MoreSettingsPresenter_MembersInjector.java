/*
 * Fills the six dependency fields of a MoreSettingsPresenter from Dagger providers: a
 * delete-follow use case, four edit use cases and a user model mapper. The constructor or the
 * static create stores one provider per field. injectMembers later pulls a value from each
 * provider and writes it straight into the presenter's package-visible fields. The static
 * per-field inject methods set a single field from a provider the caller passes in. The presenter
 * must already exist before injection, because nothing here constructs it.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.DeleteFollowUseCase;
import com.quabera.plato.domain.interactor.user.EditIsBlackListUseCase;
import com.quabera.plato.domain.interactor.user.EditIsBlockHisMomentsListUseCase;
import com.quabera.plato.domain.interactor.user.EditIsHideMyMomentsUseCase;
import com.quabera.plato.domain.interactor.user.EditIsSpecialUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Implements Dagger's MembersInjector contract, so a component or factory can hand it any
 * already-built MoreSettingsPresenter. It keeps no per-presenter state, so one injector can serve
 * many presenters.
 */
public final class MoreSettingsPresenter_MembersInjector implements MembersInjector<MoreSettingsPresenter> {
  /**
   * Providers are kept rather than resolved values, so each injectMembers call asks the provider
   * again. Whether that yields a fresh or a shared object depends on how the provider is scoped.
   */
  private final Provider<DeleteFollowUseCase> mDeleteFollowUseCaseProvider;

  private final Provider<EditIsSpecialUseCase> mEditIsSpecialUseCaseProvider;

  private final Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider;

  private final Provider<EditIsBlockHisMomentsListUseCase>
      mEditIsBlockHisMomentsListUseCaseProvider;

  private final Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider;

  private final Provider<UserModelMapper> mUserModelMapperProvider;

  public MoreSettingsPresenter_MembersInjector(
      Provider<DeleteFollowUseCase> mDeleteFollowUseCaseProvider,
      Provider<EditIsSpecialUseCase> mEditIsSpecialUseCaseProvider,
      Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider,
      Provider<EditIsBlockHisMomentsListUseCase> mEditIsBlockHisMomentsListUseCaseProvider,
      Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored, and the failure shows up later as a NullPointerException on get() inside
    // injectMembers.
    assert mDeleteFollowUseCaseProvider != null;
    this.mDeleteFollowUseCaseProvider = mDeleteFollowUseCaseProvider;
    assert mEditIsSpecialUseCaseProvider != null;
    this.mEditIsSpecialUseCaseProvider = mEditIsSpecialUseCaseProvider;
    assert mEditIsBlackListUseCaseProvider != null;
    this.mEditIsBlackListUseCaseProvider = mEditIsBlackListUseCaseProvider;
    assert mEditIsBlockHisMomentsListUseCaseProvider != null;
    this.mEditIsBlockHisMomentsListUseCaseProvider = mEditIsBlockHisMomentsListUseCaseProvider;
    assert mEditIsHideMyMomentsUseCaseProvider != null;
    this.mEditIsHideMyMomentsUseCaseProvider = mEditIsHideMyMomentsUseCaseProvider;
    assert mUserModelMapperProvider != null;
    this.mUserModelMapperProvider = mUserModelMapperProvider;
  }

  /**
   * Static entry point equivalent to the constructor; it returns the injector typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<MoreSettingsPresenter> create(
      Provider<DeleteFollowUseCase> mDeleteFollowUseCaseProvider,
      Provider<EditIsSpecialUseCase> mEditIsSpecialUseCaseProvider,
      Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider,
      Provider<EditIsBlockHisMomentsListUseCase> mEditIsBlockHisMomentsListUseCaseProvider,
      Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider,
      Provider<UserModelMapper> mUserModelMapperProvider) {
    return new MoreSettingsPresenter_MembersInjector(
        mDeleteFollowUseCaseProvider,
        mEditIsSpecialUseCaseProvider,
        mEditIsBlackListUseCaseProvider,
        mEditIsBlockHisMomentsListUseCaseProvider,
        mEditIsHideMyMomentsUseCaseProvider,
        mUserModelMapperProvider);
  }

  @Override
  public void injectMembers(MoreSettingsPresenter instance) {
    // Rejects a null target up front with a descriptive message, instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get() per provider. If a provider throws,
    // the fields after it stay unset while the earlier ones are already written.
    instance.mDeleteFollowUseCase = mDeleteFollowUseCaseProvider.get();
    instance.mEditIsSpecialUseCase = mEditIsSpecialUseCaseProvider.get();
    instance.mEditIsBlackListUseCase = mEditIsBlackListUseCaseProvider.get();
    instance.mEditIsBlockHisMomentsListUseCase = mEditIsBlockHisMomentsListUseCaseProvider.get();
    instance.mEditIsHideMyMomentsUseCase = mEditIsHideMyMomentsUseCaseProvider.get();
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }

  /**
   * Sets only this one field from the given provider and leaves the other five untouched. Unlike
   * injectMembers, it does no null check on the instance, so a null instance throws a plain
   * NullPointerException.
   */
  public static void injectMDeleteFollowUseCase(
      MoreSettingsPresenter instance, Provider<DeleteFollowUseCase> mDeleteFollowUseCaseProvider) {
    instance.mDeleteFollowUseCase = mDeleteFollowUseCaseProvider.get();
  }

  public static void injectMEditIsSpecialUseCase(
      MoreSettingsPresenter instance,
      Provider<EditIsSpecialUseCase> mEditIsSpecialUseCaseProvider) {
    instance.mEditIsSpecialUseCase = mEditIsSpecialUseCaseProvider.get();
  }

  public static void injectMEditIsBlackListUseCase(
      MoreSettingsPresenter instance,
      Provider<EditIsBlackListUseCase> mEditIsBlackListUseCaseProvider) {
    instance.mEditIsBlackListUseCase = mEditIsBlackListUseCaseProvider.get();
  }

  public static void injectMEditIsBlockHisMomentsListUseCase(
      MoreSettingsPresenter instance,
      Provider<EditIsBlockHisMomentsListUseCase> mEditIsBlockHisMomentsListUseCaseProvider) {
    instance.mEditIsBlockHisMomentsListUseCase = mEditIsBlockHisMomentsListUseCaseProvider.get();
  }

  public static void injectMEditIsHideMyMomentsUseCase(
      MoreSettingsPresenter instance,
      Provider<EditIsHideMyMomentsUseCase> mEditIsHideMyMomentsUseCaseProvider) {
    instance.mEditIsHideMyMomentsUseCase = mEditIsHideMyMomentsUseCaseProvider.get();
  }

  /**
   * Same single-field pattern as the other static inject methods, here for the mapper.
   */
  public static void injectMUserModelMapper(
      MoreSettingsPresenter instance, Provider<UserModelMapper> mUserModelMapperProvider) {
    instance.mUserModelMapper = mUserModelMapperProvider.get();
  }
}

/*
 * Fills the six use-case fields of a MsgNotificationPresenter from Providers. The Providers are
 * captured once at construction, while injectMembers calls get on each of them at injection time,
 * so what each field receives is decided by the provider's binding at that moment. The static
 * inject methods each assign a single field from a given provider, leaving the other fields
 * untouched. All assignments write the presenter's package-visible fields directly, so this class
 * has to stay in the presenter's package.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.interactor.setting.EditEarphoneModeUseCase;
import com.quabera.plato.domain.interactor.setting.EditMessagePreviewUseCase;
import com.quabera.plato.domain.interactor.setting.EditNewUserUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationSoundUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationUseCase;
import com.quabera.plato.domain.interactor.setting.EditNotificationVibrateUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgNotificationPresenter_MembersInjector implements MembersInjector<MsgNotificationPresenter> {
  /**
   * One provider per injected field of the presenter, in the same order as the fields are
   * declared.
   */
  private final Provider<EditNotificationUseCase> mEditNotificationUseCaseProvider;
  private final Provider<EditMessagePreviewUseCase> mEditMessagePreviewUseCaseProvider;
  private final Provider<EditEarphoneModeUseCase> mEditEarphoneModeUseCaseProvider;
  private final Provider<EditNotificationSoundUseCase> mEditNotificationSoundUseCaseProvider;
  private final Provider<EditNotificationVibrateUseCase> mEditNotificationVibrateUseCaseProvider;
  private final Provider<EditNewUserUseCase> mEditNewUserUseCaseProvider;

  public MsgNotificationPresenter_MembersInjector(
      Provider<EditNotificationUseCase> mEditNotificationUseCaseProvider,
      Provider<EditMessagePreviewUseCase> mEditMessagePreviewUseCaseProvider,
      Provider<EditEarphoneModeUseCase> mEditEarphoneModeUseCaseProvider,
      Provider<EditNotificationSoundUseCase> mEditNotificationSoundUseCaseProvider,
      Provider<EditNotificationVibrateUseCase> mEditNotificationVibrateUseCaseProvider,
      Provider<EditNewUserUseCase> mEditNewUserUseCaseProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later with a NullPointerException inside injectMembers.
    assert mEditNotificationUseCaseProvider != null;
    this.mEditNotificationUseCaseProvider = mEditNotificationUseCaseProvider;
    assert mEditMessagePreviewUseCaseProvider != null;
    this.mEditMessagePreviewUseCaseProvider = mEditMessagePreviewUseCaseProvider;
    assert mEditEarphoneModeUseCaseProvider != null;
    this.mEditEarphoneModeUseCaseProvider = mEditEarphoneModeUseCaseProvider;
    assert mEditNotificationSoundUseCaseProvider != null;
    this.mEditNotificationSoundUseCaseProvider = mEditNotificationSoundUseCaseProvider;
    assert mEditNotificationVibrateUseCaseProvider != null;
    this.mEditNotificationVibrateUseCaseProvider = mEditNotificationVibrateUseCaseProvider;
    assert mEditNewUserUseCaseProvider != null;
    this.mEditNewUserUseCaseProvider = mEditNewUserUseCaseProvider;
  }

  /**
   * Static shorthand for the constructor that takes the same six providers in the same order.
   */
  public static MembersInjector<MsgNotificationPresenter> create(
      Provider<EditNotificationUseCase> mEditNotificationUseCaseProvider,
      Provider<EditMessagePreviewUseCase> mEditMessagePreviewUseCaseProvider,
      Provider<EditEarphoneModeUseCase> mEditEarphoneModeUseCaseProvider,
      Provider<EditNotificationSoundUseCase> mEditNotificationSoundUseCaseProvider,
      Provider<EditNotificationVibrateUseCase> mEditNotificationVibrateUseCaseProvider,
      Provider<EditNewUserUseCase> mEditNewUserUseCaseProvider) {
    return new MsgNotificationPresenter_MembersInjector(mEditNotificationUseCaseProvider,
        mEditMessagePreviewUseCaseProvider, mEditEarphoneModeUseCaseProvider, mEditNotificationSoundUseCaseProvider, mEditNotificationVibrateUseCaseProvider, mEditNewUserUseCaseProvider);
  }

  @Override
  public void injectMembers(MsgNotificationPresenter instance) {
    // A null instance is rejected before any provider is asked, so a bad call never triggers a
    // provider's get.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, with one get call per field on each injection.
    instance.mEditNotificationUseCase = mEditNotificationUseCaseProvider.get();
    instance.mEditMessagePreviewUseCase = mEditMessagePreviewUseCaseProvider.get();
    instance.mEditEarphoneModeUseCase = mEditEarphoneModeUseCaseProvider.get();
    instance.mEditNotificationSoundUseCase = mEditNotificationSoundUseCaseProvider.get();
    instance.mEditNotificationVibrateUseCase = mEditNotificationVibrateUseCaseProvider.get();
    instance.mEditNewUserUseCase = mEditNewUserUseCaseProvider.get();
  }

  /**
   * Assigns only mEditNotificationUseCase from the given provider, independent of the providers
   * stored in this injector.
   */
  public static void injectMEditNotificationUseCase(MsgNotificationPresenter instance,
      Provider<EditNotificationUseCase> mEditNotificationUseCaseProvider) {
    instance.mEditNotificationUseCase = mEditNotificationUseCaseProvider.get();
  }

  /**
   * Single-field variant for the message-preview use case.
   */
  public static void injectMEditMessagePreviewUseCase(MsgNotificationPresenter instance,
      Provider<EditMessagePreviewUseCase> mEditMessagePreviewUseCaseProvider) {
    instance.mEditMessagePreviewUseCase = mEditMessagePreviewUseCaseProvider.get();
  }

  /**
   * Single-field variant for the earphone-mode use case.
   */
  public static void injectMEditEarphoneModeUseCase(MsgNotificationPresenter instance,
      Provider<EditEarphoneModeUseCase> mEditEarphoneModeUseCaseProvider) {
    instance.mEditEarphoneModeUseCase = mEditEarphoneModeUseCaseProvider.get();
  }

  /**
   * Single-field variant for the notification-sound use case.
   */
  public static void injectMEditNotificationSoundUseCase(MsgNotificationPresenter instance,
      Provider<EditNotificationSoundUseCase> mEditNotificationSoundUseCaseProvider) {
    instance.mEditNotificationSoundUseCase = mEditNotificationSoundUseCaseProvider.get();
  }

  /**
   * Single-field variant for the vibrate use case.
   */
  public static void injectMEditNotificationVibrateUseCase(MsgNotificationPresenter instance,
      Provider<EditNotificationVibrateUseCase> mEditNotificationVibrateUseCaseProvider) {
    instance.mEditNotificationVibrateUseCase = mEditNotificationVibrateUseCaseProvider.get();
  }

  /**
   * Single-field variant for the new-user use case.
   */
  public static void injectMEditNewUserUseCase(MsgNotificationPresenter instance,
      Provider<EditNewUserUseCase> mEditNewUserUseCaseProvider) {
    instance.mEditNewUserUseCase = mEditNewUserUseCaseProvider.get();
  }
}

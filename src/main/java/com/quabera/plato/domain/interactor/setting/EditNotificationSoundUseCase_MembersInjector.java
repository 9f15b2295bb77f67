/*
 * Fills the dependencies of an EditNotificationSoundUseCase after it has been constructed. It
 * keeps three providers, two for Scheduler values and one for the SettingRepository. injectMembers
 * rejects a null target, hands the two scheduler providers to InjectedUseCase_MembersInjector for
 * the inherited fields, and then sets the use case's own settingRepository from its provider.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditNotificationSoundUseCase_MembersInjector
    implements MembersInjector<EditNotificationSoundUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public EditNotificationSoundUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // These asserts only run when the JVM has assertions enabled; without that, a null provider is
    // accepted here and fails later, at the first get() inside injectMembers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<EditNotificationSoundUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new EditNotificationSoundUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  /**
   * The null check comes first, so a null target throws before any provider is touched and no
   * field is half-filled.
   */
  @Override
  public void injectMembers(EditNotificationSoundUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler fields are set first through the base type's injector; the
    // subclass's own field follows.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Assigns the field directly, so settingRepository must stay non-private and in this package;
    // get() is called again on every injection, not cached here.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, with no null check on the instance and without touching either
   * scheduler field.
   */
  public static void injectSettingRepository(
      EditNotificationSoundUseCase instance,
      Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

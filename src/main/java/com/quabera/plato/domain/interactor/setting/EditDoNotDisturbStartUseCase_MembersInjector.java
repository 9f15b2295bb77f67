/*
 * Injects an EditDoNotDisturbStartUseCase in a fixed sequence: a null check, then the UI and
 * worker schedulers declared in InjectedUseCase through its helpers, then a SettingRepository from
 * its provider. All three providers are stored at construction and used on each injectMembers
 * call, and create is a static wrapper around the constructor.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditDoNotDisturbStartUseCase_MembersInjector
    implements MembersInjector<EditDoNotDisturbStartUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public EditDoNotDisturbStartUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // Non-null providers are required, but these asserts only fire when assertions are enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<EditDoNotDisturbStartUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new EditDoNotDisturbStartUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(EditDoNotDisturbStartUseCase instance) {
    // Throwing here means a null target never reaches the helpers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Assigned directly because the field is package-private and this class is in the same
    // package.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Same assignment as the last step of injectMembers; the scheduler fields are left as they are.
   */
  public static void injectSettingRepository(
      EditDoNotDisturbStartUseCase instance,
      Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

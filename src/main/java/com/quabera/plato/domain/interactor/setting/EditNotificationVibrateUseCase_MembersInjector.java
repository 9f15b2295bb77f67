/*
 * Injects the dependencies of an EditNotificationVibrateUseCase after construction. Three
 * providers are held: UI and worker Scheduler providers, which go to
 * InjectedUseCase_MembersInjector for the inherited fields, and a SettingRepository provider for
 * this class's own field. injectMembers refuses a null instance, fills the inherited fields, then
 * the repository, in that order.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditNotificationVibrateUseCase_MembersInjector
    implements MembersInjector<EditNotificationVibrateUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public EditNotificationVibrateUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // Asserts are skipped unless the JVM enables them, in which case a null provider surfaces only
    // when injectMembers calls get() on it.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<EditNotificationVibrateUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new EditNotificationVibrateUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  /**
   * Throwing on null before any call keeps a failed injection from touching any provider.
   */
  @Override
  public void injectMembers(EditNotificationVibrateUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields are filled before the subclass's own field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // A fresh get() per injected instance; the field is written directly, so it cannot be made
    // private without breaking this line.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Assigns the repository alone; the schedulers and the null check are left out.
   */
  public static void injectSettingRepository(
      EditNotificationVibrateUseCase instance,
      Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

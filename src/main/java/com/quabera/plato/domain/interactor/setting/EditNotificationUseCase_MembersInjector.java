package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Supplies the dependencies of an EditNotificationUseCase once it exists: two Scheduler providers
 * for fields inherited from InjectedUseCase and one SettingRepository provider for the class's own
 * field. injectMembers throws on a null target, fills the inherited scheduler fields through
 * InjectedUseCase_MembersInjector, then assigns settingRepository.
 */
public final class EditNotificationUseCase_MembersInjector
    implements MembersInjector<EditNotificationUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public EditNotificationUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // With assertions disabled these checks do nothing, so a null provider would only show up at
    // its first get() during injection.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<EditNotificationUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new EditNotificationUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  /**
   * No field is written for a null instance, because the check throws before either injector call.
   */
  @Override
  public void injectMembers(EditNotificationUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class scheduler fields first, then the subclass repository field below.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Direct field write: settingRepository must remain visible to this package, and the provider
    // is asked again for each instance injected.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Repository only; it neither checks for null nor sets the schedulers.
   */
  public static void injectSettingRepository(
      EditNotificationUseCase instance, Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

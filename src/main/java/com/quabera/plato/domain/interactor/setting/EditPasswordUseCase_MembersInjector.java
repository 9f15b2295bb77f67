package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Fills the dependencies of an EditPasswordUseCase after it has been constructed. It holds two
 * Scheduler providers, passed to InjectedUseCase_MembersInjector for the fields inherited from
 * InjectedUseCase, and a SettingRepository provider for the class's own field. injectMembers
 * throws on a null instance, then fills the inherited fields before the repository.
 */
public final class EditPasswordUseCase_MembersInjector
    implements MembersInjector<EditPasswordUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public EditPasswordUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // Asserts are inactive unless enabled, so a null provider would fail only at its first get()
    // inside injectMembers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<EditPasswordUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new EditPasswordUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  /**
   * The null check precedes every assignment, so an invalid call leaves nothing partly injected.
   */
  @Override
  public void injectMembers(EditPasswordUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Scheduler fields of the base type are injected first.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Written directly as a field, so it must stay package-visible; the provider is queried for
    // every instance.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Sets only settingRepository, with no null check and no scheduler injection.
   */
  public static void injectSettingRepository(
      EditPasswordUseCase instance, Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

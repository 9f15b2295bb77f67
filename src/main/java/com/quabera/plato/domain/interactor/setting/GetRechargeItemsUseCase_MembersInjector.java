package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Supplies a GetRechargeItemsUseCase with its dependencies. It holds UI and worker Scheduler
 * providers, which go to InjectedUseCase_MembersInjector for the inherited fields, plus a
 * SettingRepository provider for the class's own field. injectMembers fails fast on a null
 * instance and then injects the inherited fields before the repository.
 */
public final class GetRechargeItemsUseCase_MembersInjector
    implements MembersInjector<GetRechargeItemsUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public GetRechargeItemsUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // These asserts run only with assertions enabled, leaving a null provider to surface at its
    // first get() during injection.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<GetRechargeItemsUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new GetRechargeItemsUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  /**
   * A null instance throws before any field is written.
   */
  @Override
  public void injectMembers(GetRechargeItemsUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type's scheduler fields are filled first.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Direct assignment requires settingRepository to stay visible to this package; get() runs
    // once per injected instance.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Sets the repository alone, with no null check and no scheduler fields.
   */
  public static void injectSettingRepository(
      GetRechargeItemsUseCase instance, Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

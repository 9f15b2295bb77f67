package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

/**
 * Injects a GetAlipaySignUseCase after construction. The two Scheduler providers go to
 * InjectedUseCase_MembersInjector for the inherited fields, and the SettingRepository provider
 * fills this class's settingRepository. injectMembers throws for a null instance, then does the
 * inherited fields first and the repository last.
 */
public final class GetAlipaySignUseCase_MembersInjector
    implements MembersInjector<GetAlipaySignUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public GetAlipaySignUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // With assertions off these lines check nothing, and a null provider fails only at its first
    // get().
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<GetAlipaySignUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new GetAlipaySignUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  /**
   * Rejecting null first means no provider is called for a bad target.
   */
  @Override
  public void injectMembers(GetAlipaySignUseCase instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited scheduler fields come before the subclass field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The field is assigned directly, so it must stay package-visible; each injection asks the
    // provider again.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Only the repository is set; there is no null check and no scheduler injection.
   */
  public static void injectSettingRepository(
      GetAlipaySignUseCase instance, Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

/*
 * Injects a GetSignInInfoUseCase with the inherited ui and worker schedulers and its
 * SettingRepository. This is the only injector shown that supplies a SettingRepository rather than
 * an AuthorizationRepository. The scheduler fields are set through the static helpers of
 * InjectedUseCase_MembersInjector, and every provider is called again on every injection.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetSignInInfoUseCase_MembersInjector implements MembersInjector<GetSignInInfoUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public GetSignInInfoUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // These checks are active only when assertions are enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<GetSignInInfoUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new GetSignInInfoUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(GetSignInInfoUseCase instance) {
    // Fails fast with a message on a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set through the shared helpers, so this class never writes them
    // itself.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // getSignInInfo is called on this field, so leaving it unset makes execute throw a
    // NullPointerException.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * This method only assigns the repository and does not guard against a null instance.
   */
  public static void injectSettingRepository(GetSignInInfoUseCase instance, Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

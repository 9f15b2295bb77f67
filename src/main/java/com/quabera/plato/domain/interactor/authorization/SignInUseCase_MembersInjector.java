/*
 * Injects the fields of a SignInUseCase from three providers that are fixed at construction.
 * injectMembers rejects a null target. It then gives the two Scheduler providers to
 * InjectedUseCase_MembersInjector for the inherited fields, and finally sets settingRepository
 * from its provider. injectSettingRepository sets that one field alone.
 */
package com.quabera.plato.domain.interactor.authorization;

import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

@SuppressWarnings("all")
public final class SignInUseCase_MembersInjector implements MembersInjector<SignInUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  /**
   * The asserts run only with assertions enabled; otherwise a null provider goes unnoticed until
   * injectMembers calls it.
   */
  public SignInUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<SettingRepository> settingRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<SignInUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<SettingRepository> settingRepositoryProvider) {  
      return new SignInUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(SignInUseCase instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then the subclass field, in Dagger's supertype-first
    // order.
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
      instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Sets only settingRepository and leaves the scheduler fields untouched.
   */
  public static void injectSettingRepository(SignInUseCase instance, Provider<SettingRepository> settingRepositoryProvider) {  
      instance.settingRepository = settingRepositoryProvider.get();
  }
}

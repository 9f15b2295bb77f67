/*
 * Sets the injectable fields of an AddFeedbackUseCase in a fixed order: first the two
 * InjectedUseCase schedulers through that class's helpers, then a SettingRepository taken from its
 * provider. The three providers are checked and stored at construction, and create is a static
 * shortcut to the constructor.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddFeedbackUseCase_MembersInjector implements MembersInjector<AddFeedbackUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SettingRepository> settingRepositoryProvider;

  public AddFeedbackUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert settingRepositoryProvider != null;
    this.settingRepositoryProvider = settingRepositoryProvider;
  }

  public static MembersInjector<AddFeedbackUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SettingRepository> settingRepositoryProvider) {
    return new AddFeedbackUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, settingRepositoryProvider);
  }

  @Override
  public void injectMembers(AddFeedbackUseCase instance) {
    // A null target throws NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The provider is asked for a value on every injection, so the use case gets whatever that
    // provider returns at that moment.
    instance.settingRepository = settingRepositoryProvider.get();
  }

  /**
   * Does only the repository assignment; a null instance throws NullPointerException at the field
   * write.
   */
  public static void injectSettingRepository(
      AddFeedbackUseCase instance, Provider<SettingRepository> settingRepositoryProvider) {
    instance.settingRepository = settingRepositoryProvider.get();
  }
}

/*
 * Fills the dependencies of an already constructed EditAvatarUseCase. The two Scheduler providers
 * go to the helpers on InjectedUseCase_MembersInjector, and the user info repository is written
 * directly into the package-visible field. The providers are fixed at construction, and get() on
 * the repository provider runs on each injection.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditAvatarUseCase_MembersInjector implements MembersInjector<EditAvatarUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  /**
   * The asserts reject null providers only when assertions are enabled. Otherwise the null is
   * stored and fails later, during injection.
   */
  public EditAvatarUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userInfoRepositoryProvider != null;
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<EditAvatarUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserInfoRepository> userInfoRepositoryProvider) {  
      return new EditAvatarUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(EditAvatarUseCase instance) {  
    // Rejects a null target before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler members are set through the shared helpers, so only the info
    // repository field is assigned here.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }

  /**
   * Sets only the info repository field, calling get() at the moment of the call.
   */
  public static void injectUserInfoRepository(EditAvatarUseCase instance, Provider<UserInfoRepository> userInfoRepositoryProvider) {
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}

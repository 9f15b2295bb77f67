/*
 * Fills an EditUserBirthdayUseCase from three providers: the UI scheduler, the worker scheduler
 * and the user-info repository. injectMembers throws on a null instance, then sets the scheduler
 * fields through InjectedUseCase's helpers before writing the repository field;
 * injectUserInfoRepository writes only the repository. Unlike the relationship use cases, this one
 * depends on the user-info repository.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserInfoRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditUserBirthdayUseCase_MembersInjector
  implements MembersInjector<EditUserBirthdayUseCase>
{
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  /**
   * Provider for the user-info repository, asked again on every injection.
   */
  private final Provider<UserInfoRepository> userInfoRepositoryProvider;

  public EditUserBirthdayUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserInfoRepository> userInfoRepositoryProvider)
  {
    assert (uiThreadProvider != null);
    this.uiThreadProvider = uiThreadProvider;
    assert (workerThreadProvider != null);
    this.workerThreadProvider = workerThreadProvider;
    assert (userInfoRepositoryProvider != null);
    this.userInfoRepositoryProvider = userInfoRepositoryProvider;
  }

  public static MembersInjector<EditUserBirthdayUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserInfoRepository> userInfoRepositoryProvider)
  {
    return new EditUserBirthdayUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userInfoRepositoryProvider);
  }

  @Override
  public void injectMembers(EditUserBirthdayUseCase instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    InjectedUseCase_MembersInjector.injectUiThread(instance, this.uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, this.workerThreadProvider);
    // Set last, after both base-class scheduler fields.
    instance.userInfoRepository = this.userInfoRepositoryProvider.get();
  }

  public static void injectUserInfoRepository(EditUserBirthdayUseCase instance, Provider<UserInfoRepository> userInfoRepositoryProvider)
  {
    // There is no null check; a null instance throws only after the provider has been asked.
    instance.userInfoRepository = userInfoRepositoryProvider.get();
  }
}

/*
 * Fills the injected fields of an EditIsBlockHisMomentsListUseCase: the UI and worker schedulers
 * declared on InjectedUseCase, then the relationship repository on the subclass. Each call to
 * injectMembers asks every provider again, so the instance gets whatever each provider returns at
 * that moment. The static injectUserRelationshipRepository sets only the repository field and
 * touches neither scheduler.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditIsBlockHisMomentsListUseCase_MembersInjector
  implements MembersInjector<EditIsBlockHisMomentsListUseCase>
{
  /**
   * Providers for the two schedulers, passed on to the InjectedUseCase helpers rather than read
   * here.
   */
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  public EditIsBlockHisMomentsListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    assert (uiThreadProvider != null);
    this.uiThreadProvider = uiThreadProvider;
    assert (workerThreadProvider != null);
    this.workerThreadProvider = workerThreadProvider;
    assert (userRelationshipRepositoryProvider != null);
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<EditIsBlockHisMomentsListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    return new EditIsBlockHisMomentsListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(EditIsBlockHisMomentsListUseCase instance)
  {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // Base-class fields go first, then the subclass field, the same order the other injectors in
    // this package use.
    InjectedUseCase_MembersInjector.injectUiThread(instance, this.uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, this.workerThreadProvider);
    instance.userRelationshipRepository = this.userRelationshipRepositoryProvider.get();
  }

  public static void injectUserRelationshipRepository(EditIsBlockHisMomentsListUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

/*
 * Populates an EditIsHideMyMomentsUseCase with its two schedulers and its relationship repository
 * from three providers held since construction. injectMembers sets all three in a fixed order,
 * base-class scheduler fields first, while injectUserRelationshipRepository sets just the
 * repository. The create method only wraps the constructor.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditIsHideMyMomentsUseCase_MembersInjector
  implements MembersInjector<EditIsHideMyMomentsUseCase>
{
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  public EditIsHideMyMomentsUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    // Each assert guards one provider, but only when assertions are enabled at run time.
    assert (uiThreadProvider != null);
    this.uiThreadProvider = uiThreadProvider;
    assert (workerThreadProvider != null);
    this.workerThreadProvider = workerThreadProvider;
    assert (userRelationshipRepositoryProvider != null);
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<EditIsHideMyMomentsUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    return new EditIsHideMyMomentsUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(EditIsHideMyMomentsUseCase instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    // The scheduler fields belong to InjectedUseCase, so they are set through its helper methods
    // rather than directly.
    InjectedUseCase_MembersInjector.injectUiThread(instance, this.uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, this.workerThreadProvider);
    // The repository field is package-private, which lets this class in the same package assign it
    // directly.
    instance.userRelationshipRepository = this.userRelationshipRepositoryProvider.get();
  }

  public static void injectUserRelationshipRepository(EditIsHideMyMomentsUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

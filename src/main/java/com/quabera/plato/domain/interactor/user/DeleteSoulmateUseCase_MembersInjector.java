/*
 * Fills the dependencies of an already constructed DeleteSoulmateUseCase. The two Scheduler
 * providers go through the helpers on InjectedUseCase_MembersInjector, and the relationship
 * repository is set directly on the package-visible field. All three providers are fixed at
 * construction, and the repository provider's get() runs anew on every injection.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteSoulmateUseCase_MembersInjector implements MembersInjector<DeleteSoulmateUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  /**
   * These null checks run only with assertions enabled. Otherwise a null provider is accepted here
   * and fails later, when injectMembers reads it.
   */
  public DeleteSoulmateUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRelationshipRepositoryProvider != null;
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<DeleteSoulmateUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
      return new DeleteSoulmateUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteSoulmateUseCase instance) {  
    // Stops at once on a null target, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited schedulers are set through the shared helpers, and this class writes only its
    // own repository field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }

  /**
   * Assigns only the repository field, calling get() on the given provider, and leaves the
   * schedulers as they are.
   */
  public static void injectUserRelationshipRepository(DeleteSoulmateUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

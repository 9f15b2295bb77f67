/*
 * Fills the dependencies of an already constructed DeleteFollowUseCase. The two Scheduler
 * providers are handed to the helpers on InjectedUseCase_MembersInjector, and the relationship
 * repository is written straight into the package-visible field. The providers are fixed at
 * construction, and get() is called on the repository provider on each injection.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DeleteFollowUseCase_MembersInjector implements MembersInjector<DeleteFollowUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  /**
   * The asserts catch null providers only when assertions are enabled. Otherwise a null provider
   * is stored and only fails once injectMembers runs.
   */
  public DeleteFollowUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRelationshipRepositoryProvider != null;
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<DeleteFollowUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
      return new DeleteFollowUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(DeleteFollowUseCase instance) {  
    // Fails fast with a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler members are set through the shared helpers, so only the repository
    // field belongs to this class.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, calling get() at the moment of the call, and does not touch
   * the schedulers.
   */
  public static void injectUserRelationshipRepository(DeleteFollowUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

/*
 * Fills the dependencies of an already constructed AddSoulmateUseCase. The two Scheduler providers
 * go to the helpers on InjectedUseCase_MembersInjector, and the relationship repository is
 * assigned directly to the package-visible field. The providers are fixed at construction, and the
 * repository provider's get() runs on every injection.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddSoulmateUseCase_MembersInjector implements MembersInjector<AddSoulmateUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  /**
   * The asserts check for null providers only when assertions are enabled. Without them, a null
   * provider is kept and fails later, during injection.
   */
  public AddSoulmateUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRelationshipRepositoryProvider != null;
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<AddSoulmateUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
      return new AddSoulmateUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(AddSoulmateUseCase instance) {  
    // Rejects a null target before any provider is read, so no half-filled object results.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited schedulers are set through the shared helpers, and only this subclass's own
    // field is written here.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }

  /**
   * Assigns just the repository field, calling get() on the given provider, and leaves the
   * schedulers as they are.
   */
  public static void injectUserRelationshipRepository(AddSoulmateUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

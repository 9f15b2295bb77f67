/*
 * Fills the dependencies of an already constructed AddMoreFollowUseCase. The two Scheduler
 * providers are passed to the helpers on InjectedUseCase_MembersInjector, and the relationship
 * repository is written straight into the package-visible field. The three providers are fixed at
 * construction, and get() is called on the repository provider again on every injection.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class AddMoreFollowUseCase_MembersInjector implements MembersInjector<AddMoreFollowUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  /**
   * The asserts reject a null provider only when the JVM runs with assertions enabled. Otherwise a
   * null provider is stored and only fails later, inside injectMembers.
   */
  public AddMoreFollowUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRelationshipRepositoryProvider != null;
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<AddMoreFollowUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
      return new AddMoreFollowUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(AddMoreFollowUseCase instance) {  
    // Fails at once with a clear message, before any provider is read or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler members are set through the shared helpers, so only this class's own
    // repository field is assigned here.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves the schedulers untouched. As in injectMembers, get()
   * is called on the provider at the moment of the call.
   */
  public static void injectUserRelationshipRepository(AddMoreFollowUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

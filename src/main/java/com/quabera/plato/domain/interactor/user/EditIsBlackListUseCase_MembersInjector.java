/*
 * Fills the dependencies of an already constructed EditIsBlackListUseCase. The two Scheduler
 * providers are passed to the helpers on InjectedUseCase_MembersInjector, and the relationship
 * repository is assigned directly to the package-visible field. The providers are fixed at
 * construction, and the repository provider's get() is called again on every injection.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditIsBlackListUseCase_MembersInjector implements MembersInjector<EditIsBlackListUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  /**
   * The asserts reject null providers only when the JVM has assertions enabled. Otherwise a null
   * provider is kept and fails later, inside injectMembers.
   */
  public EditIsBlackListUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert userRelationshipRepositoryProvider != null;
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<EditIsBlackListUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {  
      return new EditIsBlackListUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(EditIsBlackListUseCase instance) {  
    // Fails at once with a clear message, before any provider is read or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited schedulers are set through the shared helpers, so only this class's own
    // repository field is written here.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }

  /**
   * Assigns only the repository field, calling get() on the given provider when invoked, and
   * leaves the schedulers untouched.
   */
  public static void injectUserRelationshipRepository(EditIsBlackListUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider) {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

/*
 * Injects an EditRemarkUseCase: injectMembers checks that the instance is not null, then sets the
 * UI and worker schedulers through InjectedUseCase's helpers and assigns the relationship
 * repository from its provider. The static injectUserRelationshipRepository does only the
 * repository assignment and performs no null check of its own.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditRemarkUseCase_MembersInjector
  implements MembersInjector<EditRemarkUseCase>
{
  /**
   * The scheduler providers are kept separately because each feeds a different helper on
   * InjectedUseCase.
   */
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  public EditRemarkUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    assert (uiThreadProvider != null);
    this.uiThreadProvider = uiThreadProvider;
    assert (workerThreadProvider != null);
    this.workerThreadProvider = workerThreadProvider;
    assert (userRelationshipRepositoryProvider != null);
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<EditRemarkUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    return new EditRemarkUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(EditRemarkUseCase instance)
  {
    // Checked first, so no provider is called for a null target.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    InjectedUseCase_MembersInjector.injectUiThread(instance, this.uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, this.workerThreadProvider);
    // Writes the package-private field directly; moving the use case to another package would
    // break this assignment.
    instance.userRelationshipRepository = this.userRelationshipRepositoryProvider.get();
  }

  public static void injectUserRelationshipRepository(EditRemarkUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

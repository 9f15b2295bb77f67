/*
 * Sets the schedulers and relationship repository on an EditIsSpecialUseCase from providers
 * supplied once at construction. injectMembers rejects null, sets the UI scheduler and then the
 * worker scheduler through InjectedUseCase helpers, and finally assigns the repository directly;
 * injectUserRelationshipRepository does only that last step.
 */
package com.quabera.plato.domain.interactor.user;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.UserRelationshipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditIsSpecialUseCase_MembersInjector
  implements MembersInjector<EditIsSpecialUseCase>
{
  /**
   * All three providers are final and stay fixed for the life of this injector.
   */
  private final Provider<Scheduler> uiThreadProvider;
  private final Provider<Scheduler> workerThreadProvider;
  private final Provider<UserRelationshipRepository> userRelationshipRepositoryProvider;

  public EditIsSpecialUseCase_MembersInjector(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    assert (uiThreadProvider != null);
    this.uiThreadProvider = uiThreadProvider;
    assert (workerThreadProvider != null);
    this.workerThreadProvider = workerThreadProvider;
    assert (userRelationshipRepositoryProvider != null);
    this.userRelationshipRepositoryProvider = userRelationshipRepositoryProvider;
  }

  public static MembersInjector<EditIsSpecialUseCase> create(Provider<Scheduler> uiThreadProvider, Provider<Scheduler> workerThreadProvider, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    return new EditIsSpecialUseCase_MembersInjector(uiThreadProvider, workerThreadProvider, userRelationshipRepositoryProvider);
  }

  @Override
  public void injectMembers(EditIsSpecialUseCase instance)
  {
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference");
    InjectedUseCase_MembersInjector.injectUiThread(instance, this.uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, this.workerThreadProvider);
    // get is called on every injection, so whether instances share one repository depends on the
    // provider's binding.
    instance.userRelationshipRepository = this.userRelationshipRepositoryProvider.get();
  }

  public static void injectUserRelationshipRepository(EditIsSpecialUseCase instance, Provider<UserRelationshipRepository> userRelationshipRepositoryProvider)
  {
    // There is no null check here; a null instance throws a NullPointerException only after the
    // provider has already been asked.
    instance.userRelationshipRepository = userRelationshipRepositoryProvider.get();
  }
}

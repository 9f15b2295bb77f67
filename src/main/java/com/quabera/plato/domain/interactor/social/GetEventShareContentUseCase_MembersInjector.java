/*
 * Fills every injectable field of a GetEventShareContentUseCase. The two Scheduler fields of the
 * InjectedUseCase base are set through that base's injector helpers, and the SocialRepository
 * field is assigned directly. The three providers are kept and queried on each injectMembers call,
 * so each injection takes whatever its provider returns at that moment.
 */
package com.quabera.plato.domain.interactor.social;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SocialRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetEventShareContentUseCase_MembersInjector implements MembersInjector<GetEventShareContentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public GetEventShareContentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // Each assert guards one provider, but only when assertions are enabled; with them off, a null
    // provider is stored without complaint.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert socialRepositoryProvider != null;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  public static MembersInjector<GetEventShareContentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetEventShareContentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, socialRepositoryProvider);
  }

  @Override
  public void injectMembers(GetEventShareContentUseCase instance) {
    // Rejects a null target up front with an explicit message, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class scheduler fields are filled before the subclass's repository, so superclass
    // members are injected first.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // Assigning the package-private field directly needs this class to be in the same package as
    // the use case.
    instance.socialRepository = socialRepositoryProvider.get();
  }

  /**
   * Sets only the repository field, with no null check on instance, for callers that need just
   * that field injected.
   */
  public static void injectSocialRepository(
       GetEventShareContentUseCase instance, Provider<SocialRepository> socialRepositoryProvider) {
    instance.socialRepository = socialRepositoryProvider.get();
  }
}

/*
 * Injects the fields of a GetMomentShareContentUseCase. The ui-thread and worker-thread Schedulers
 * go to the InjectedUseCase base through its injector's static helpers, and the SocialRepository
 * is written straight into the package-private field. The providers are stored once and asked
 * again on every injection.
 */
package com.quabera.plato.domain.interactor.social;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SocialRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class GetMomentShareContentUseCase_MembersInjector implements MembersInjector<GetMomentShareContentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public GetMomentShareContentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    // These asserts only take effect with assertions enabled, so otherwise any provider, null
    // included, is kept as given.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert socialRepositoryProvider != null;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  public static MembersInjector<GetMomentShareContentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new GetMomentShareContentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, socialRepositoryProvider);
  }

  @Override
  public void injectMembers(GetMomentShareContentUseCase instance) {
    if (instance == null) {
      // A null target fails here with a clear message instead of at the first field write.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited Scheduler fields are set before the subclass field, following
    // superclass-then-subclass order.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    instance.socialRepository = socialRepositoryProvider.get();
  }

  /**
   * Injects only socialRepository, leaving the scheduler fields untouched; instance is not
   * null-checked here.
   */
  public static void injectSocialRepository(
       GetMomentShareContentUseCase instance, Provider<SocialRepository> socialRepositoryProvider) {
    instance.socialRepository = socialRepositoryProvider.get();
  }
}

/*
 * Fills the injected fields of a BookmarkMomentUseCase. Three providers are kept: two schedulers
 * for members declared by the base class, and the DetailMomentRepository. injectMembers applies
 * them in a fixed order, base-class members first, and injectDetailMomentRepository sets only the
 * repository.
 */
package com.quabera.plato.domain.interactor.moment;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.DetailMomentRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class BookmarkMomentUseCase_MembersInjector
    implements MembersInjector<BookmarkMomentUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<DetailMomentRepository> detailMomentRepositoryProvider;

  public BookmarkMomentUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    // These asserts are inactive unless assertions are enabled, so null providers may be stored
    // without complaint.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert detailMomentRepositoryProvider != null;
    this.detailMomentRepositoryProvider = detailMomentRepositoryProvider;
  }

  public static MembersInjector<BookmarkMomentUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    return new BookmarkMomentUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, detailMomentRepositoryProvider);
  }

  @Override
  public void injectMembers(BookmarkMomentUseCase instance) {
    // Rejects a null target with a labelled exception before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's helpers set the inherited scheduler members first, so that class's rules
    // for its own fields stay in one place.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // get() is called per injection; whether use cases share one repository depends on how that
    // provider is scoped.
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }

  /**
   * Injects only the repository field, leaving the schedulers as they are; a null instance fails
   * on the field write without the explicit message.
   */
  public static void injectDetailMomentRepository(
      BookmarkMomentUseCase instance, Provider<DetailMomentRepository> detailMomentRepositoryProvider) {
    instance.detailMomentRepository = detailMomentRepositoryProvider.get();
  }
}

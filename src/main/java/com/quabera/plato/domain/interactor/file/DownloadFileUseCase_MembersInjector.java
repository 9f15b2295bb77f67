/*
 * Fills the injected fields of a DownloadFileUseCase from three providers: two schedulers for
 * members that the base class declares, and one for the FileRepository. injectMembers reads them
 * in a fixed order, base-class members first, and the static helper sets only the repository.
 */
package com.quabera.plato.domain.interactor.file;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.FileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DownloadFileUseCase_MembersInjector
    implements MembersInjector<DownloadFileUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public DownloadFileUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    // These asserts are skipped unless assertions are enabled, so they do not always reject null
    // providers.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<DownloadFileUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new DownloadFileUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadFileUseCase instance) {
    // Fails fast with a clear message, before any provider is read or any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited scheduler members go through the base class's static helpers, so that class's
    // own injection logic is reused rather than copied here.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // A new get() is taken on every injection, so whether instances share one repository depends
    // on how the provider is scoped.
    instance.fileRepository = fileRepositoryProvider.get();
  }

  /**
   * Sets only the repository field and leaves the schedulers untouched; a null instance fails on
   * the field write, not with the explicit message.
   */
  public static void injectFileRepository(
      DownloadFileUseCase instance, Provider<FileRepository> fileRepositoryProvider) {
    instance.fileRepository = fileRepositoryProvider.get();
  }
}

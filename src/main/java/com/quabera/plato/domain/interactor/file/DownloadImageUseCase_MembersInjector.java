/*
 * Fills the injected fields of a DownloadImageUseCase. It keeps providers for two schedulers that
 * the base class declares and for the FileRepository, and injectMembers applies them in a fixed
 * order, inherited members first. injectFileRepository sets only the repository.
 */
package com.quabera.plato.domain.interactor.file;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.FileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class DownloadImageUseCase_MembersInjector
    implements MembersInjector<DownloadImageUseCase> {
  private final Provider<Scheduler> uiThreadProvider;

  private final Provider<Scheduler> workerThreadProvider;

  private final Provider<FileRepository> fileRepositoryProvider;

  public DownloadImageUseCase_MembersInjector(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    // Asserts do not run unless assertions are enabled, so a null provider may get through here
    // and fail on first use.
    assert uiThreadProvider != null;
    this.uiThreadProvider = uiThreadProvider;
    assert workerThreadProvider != null;
    this.workerThreadProvider = workerThreadProvider;
    assert fileRepositoryProvider != null;
    this.fileRepositoryProvider = fileRepositoryProvider;
  }

  public static MembersInjector<DownloadImageUseCase> create(
      Provider<Scheduler> uiThreadProvider,
      Provider<Scheduler> workerThreadProvider,
      Provider<FileRepository> fileRepositoryProvider) {
    return new DownloadImageUseCase_MembersInjector(
        uiThreadProvider, workerThreadProvider, fileRepositoryProvider);
  }

  @Override
  public void injectMembers(DownloadImageUseCase instance) {
    // The explicit check turns a null target into an immediate, labelled NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are set first, through the base class's helpers, and then the subclass's
    // own field.
    InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
    InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
    // The provider is queried on each injection, so its scoping decides whether instances share
    // one repository.
    instance.fileRepository = fileRepositoryProvider.get();
  }

  /**
   * Sets the repository alone, with no scheduler injection and no explicit null check on instance.
   */
  public static void injectFileRepository(
      DownloadImageUseCase instance, Provider<FileRepository> fileRepositoryProvider) {
    instance.fileRepository = fileRepositoryProvider.get();
  }
}

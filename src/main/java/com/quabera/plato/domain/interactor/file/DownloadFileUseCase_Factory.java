/*
 * Supplies DownloadFileUseCase instances to Dagger: each get() call builds a new use case with the
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.quabera.plato.domain.interactor.file;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private final MembersInjector<DownloadFileUseCase> downloadFileUseCaseMembersInjector;

  public DownloadFileUseCase_Factory(
      MembersInjector<DownloadFileUseCase> downloadFileUseCaseMembersInjector) {
    // Java asserts run only when assertions are enabled, so without them a null injector shows up
    // later, inside get().
    assert downloadFileUseCaseMembersInjector != null;
    this.downloadFileUseCaseMembersInjector = downloadFileUseCaseMembersInjector;
  }

  @Override
  public DownloadFileUseCase get() {
    // Each call yields a new instance, so setInput values on one use case never reach another.
    return MembersInjectors.injectMembers(
        downloadFileUseCaseMembersInjector, new DownloadFileUseCase());
  }

  public static Factory<DownloadFileUseCase> create(
      MembersInjector<DownloadFileUseCase> downloadFileUseCaseMembersInjector) {
    return new DownloadFileUseCase_Factory(downloadFileUseCaseMembersInjector);
  }
}

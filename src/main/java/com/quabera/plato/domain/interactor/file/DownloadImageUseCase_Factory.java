/*
 * Supplies DownloadImageUseCase instances to Dagger: each get() call creates a fresh use case and
 * runs the stored members injector on it, so its fields are filled before any caller sees it.
 */
package com.quabera.plato.domain.interactor.file;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DownloadImageUseCase_Factory implements Factory<DownloadImageUseCase> {
  private final MembersInjector<DownloadImageUseCase> downloadImageUseCaseMembersInjector;

  public DownloadImageUseCase_Factory(
      MembersInjector<DownloadImageUseCase> downloadImageUseCaseMembersInjector) {
    // The check depends on JVM assertions being enabled; otherwise a null injector fails only when
    // get() runs.
    assert downloadImageUseCaseMembersInjector != null;
    this.downloadImageUseCaseMembersInjector = downloadImageUseCaseMembersInjector;
  }

  @Override
  public DownloadImageUseCase get() {
    // A new instance per call keeps one caller's setInput URL from being seen by another caller.
    return MembersInjectors.injectMembers(
        downloadImageUseCaseMembersInjector, new DownloadImageUseCase());
  }

  public static Factory<DownloadImageUseCase> create(
      MembersInjector<DownloadImageUseCase> downloadImageUseCaseMembersInjector) {
    return new DownloadImageUseCase_Factory(downloadImageUseCaseMembersInjector);
  }
}

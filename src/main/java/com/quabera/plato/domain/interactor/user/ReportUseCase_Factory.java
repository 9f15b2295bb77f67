/*
 * Dagger factory for ReportUseCase. It constructs a new instance on each get() and lets the stored
 * members injector set its schedulers and userRepository before handing it back.
 */
package com.quabera.plato.domain.interactor.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportUseCase_Factory implements Factory<ReportUseCase> {
  private final MembersInjector<ReportUseCase> reportUseCaseMembersInjector;

  public ReportUseCase_Factory(
      MembersInjector<ReportUseCase> reportUseCaseMembersInjector) {
    assert reportUseCaseMembersInjector != null;
    this.reportUseCaseMembersInjector = reportUseCaseMembersInjector;
  }

  @Override
  public ReportUseCase get() {
    return MembersInjectors.injectMembers(
        reportUseCaseMembersInjector, new ReportUseCase());
  }

  /**
   * Static entry point that only wraps the given injector; it adds no checks beyond the
   * constructor's assertion.
   */
  public static Factory<ReportUseCase> create(
      MembersInjector<ReportUseCase> reportUseCaseMembersInjector) {
    return new ReportUseCase_Factory(reportUseCaseMembersInjector);
  }
}

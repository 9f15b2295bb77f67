/*
 * Produces ReportPresenter instances for Dagger. Each get() builds a new presenter with its empty
 * constructor, runs the stored members injector to set the report use case, and returns the
 * presenter.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final MembersInjector<ReportPresenter> reportPresenterMembersInjector;

  /**
   * The assert checks the injector for null only when assertions are enabled.
   */
  public ReportPresenter_Factory(MembersInjector<ReportPresenter> reportPresenterMembersInjector) {  
    assert reportPresenterMembersInjector != null;
    this.reportPresenterMembersInjector = reportPresenterMembersInjector;
  }

  @Override
  public ReportPresenter get() {  
    return MembersInjectors.injectMembers(
        reportPresenterMembersInjector, new ReportPresenter());
  }

  public static Factory<ReportPresenter> create(MembersInjector<ReportPresenter> reportPresenterMembersInjector) {  
    return new ReportPresenter_Factory(reportPresenterMembersInjector);
  }
}

/*
 * Supplies RetrievePasswordVeriCodePresenter instances to Dagger. get calls the no-arg constructor
 * and passes the new object through the stored members injector, so all three use-case fields are
 * set before the presenter is returned.
 */
package com.quabera.plato.presenter.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RetrievePasswordVeriCodePresenter_Factory implements Factory<RetrievePasswordVeriCodePresenter> {
  private final MembersInjector<RetrievePasswordVeriCodePresenter> retrievePasswordVeriCodePresenterMembersInjector;

  public RetrievePasswordVeriCodePresenter_Factory(MembersInjector<RetrievePasswordVeriCodePresenter> retrievePasswordVeriCodePresenterMembersInjector) {  
    // This assert checks only with assertions enabled; otherwise a null injector would be kept and
    // fail on the first get.
    assert retrievePasswordVeriCodePresenterMembersInjector != null;
    this.retrievePasswordVeriCodePresenterMembersInjector = retrievePasswordVeriCodePresenterMembersInjector;
  }

  @Override
  public RetrievePasswordVeriCodePresenter get() {  
    // Each call builds a separate presenter, so state set through setView on one presenter is
    // never seen by another.
    return MembersInjectors.injectMembers(retrievePasswordVeriCodePresenterMembersInjector, new RetrievePasswordVeriCodePresenter());
  }

  public static Factory<RetrievePasswordVeriCodePresenter> create(MembersInjector<RetrievePasswordVeriCodePresenter> retrievePasswordVeriCodePresenterMembersInjector) {
    return new RetrievePasswordVeriCodePresenter_Factory(retrievePasswordVeriCodePresenterMembersInjector);
  }
}

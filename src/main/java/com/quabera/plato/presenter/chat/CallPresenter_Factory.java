/*
 * Supplies CallPresenter to the dependency graph: each get() builds a new presenter and passes it
 * through the members injector, so its @Inject fields are set before it is used.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CallPresenter_Factory implements Factory<CallPresenter> {
  private final MembersInjector<CallPresenter> callPresenterMembersInjector;

  public CallPresenter_Factory(MembersInjector<CallPresenter> callPresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert callPresenterMembersInjector != null;
    this.callPresenterMembersInjector = callPresenterMembersInjector;
  }

  @Override
  public CallPresenter get() {
    return MembersInjectors.injectMembers(
        callPresenterMembersInjector, new CallPresenter());
  }

  public static Factory<CallPresenter> create(
      MembersInjector<CallPresenter> callPresenterMembersInjector) {
    return new CallPresenter_Factory(callPresenterMembersInjector);
  }
}

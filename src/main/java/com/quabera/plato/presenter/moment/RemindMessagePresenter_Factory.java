/*
 * Supplies RemindMessagePresenter objects. Each get() creates a new presenter with the no-argument
 * constructor, fills its use case, mapper and user context through the stored members injector,
 * and returns it. The same injector serves every presenter this factory makes.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessagePresenter_Factory implements Factory<RemindMessagePresenter> {
  private final MembersInjector<RemindMessagePresenter> remindMessagePresenterMembersInjector;

  /**
   * The injector must be non-null; only an assert checks it.
   */
  public RemindMessagePresenter_Factory(MembersInjector<RemindMessagePresenter> remindMessagePresenterMembersInjector) {
    assert remindMessagePresenterMembersInjector != null;
    this.remindMessagePresenterMembersInjector = remindMessagePresenterMembersInjector;
  }

  @Override
  public RemindMessagePresenter get() {
    return MembersInjectors.injectMembers(
        remindMessagePresenterMembersInjector, new RemindMessagePresenter());
  }

  public static Factory<RemindMessagePresenter> create(MembersInjector<RemindMessagePresenter> remindMessagePresenterMembersInjector) {
    return new RemindMessagePresenter_Factory(remindMessagePresenterMembersInjector);
  }
}

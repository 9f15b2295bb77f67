/*
 * Hands Dagger fresh EditGreetingPresenter objects, each built with the no-argument constructor
 * and then passed to the members injector to receive its use case and user context.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditGreetingPresenter_Factory implements Factory<EditGreetingPresenter> {
  private final MembersInjector<EditGreetingPresenter> editGreetingPresenterMembersInjector;

  public EditGreetingPresenter_Factory(
      MembersInjector<EditGreetingPresenter> editGreetingPresenterMembersInjector) {
    assert editGreetingPresenterMembersInjector != null;
    this.editGreetingPresenterMembersInjector = editGreetingPresenterMembersInjector;
  }

  @Override
  public EditGreetingPresenter get() {
    // The presenter's dependencies live in fields, so they are filled after new rather than passed
    // into the constructor.
    return MembersInjectors.injectMembers(
        editGreetingPresenterMembersInjector, new EditGreetingPresenter());
  }

  public static Factory<EditGreetingPresenter> create(
      MembersInjector<EditGreetingPresenter> editGreetingPresenterMembersInjector) {
    return new EditGreetingPresenter_Factory(editGreetingPresenterMembersInjector);
  }
}

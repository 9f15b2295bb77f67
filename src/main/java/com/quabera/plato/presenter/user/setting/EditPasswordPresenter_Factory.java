/*
 * Creates EditPasswordPresenter objects for Dagger by calling the empty constructor and then
 * letting the members injector set the injected password use case field.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditPasswordPresenter_Factory implements Factory<EditPasswordPresenter> {
  private final MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector;

  public EditPasswordPresenter_Factory(
      MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector) {
    assert editPasswordPresenterMembersInjector != null;
    this.editPasswordPresenterMembersInjector = editPasswordPresenterMembersInjector;
  }

  @Override
  public EditPasswordPresenter get() {
    // Every call builds a separate presenter, so each requester gets its own use case reference
    // and view slot.
    return MembersInjectors.injectMembers(
        editPasswordPresenterMembersInjector, new EditPasswordPresenter());
  }

  public static Factory<EditPasswordPresenter> create(
      MembersInjector<EditPasswordPresenter> editPasswordPresenterMembersInjector) {
    return new EditPasswordPresenter_Factory(editPasswordPresenterMembersInjector);
  }
}

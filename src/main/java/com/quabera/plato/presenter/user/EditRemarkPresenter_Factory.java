/*
 * Supplies EditRemarkPresenter instances for Dagger. Each get() creates a new presenter with the
 * no-argument constructor and injects its fields through the held members injector before
 * returning it.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditRemarkPresenter_Factory implements Factory<EditRemarkPresenter> {
  private final MembersInjector<EditRemarkPresenter> editRemarkPresenterMembersInjector;

  public EditRemarkPresenter_Factory(
      MembersInjector<EditRemarkPresenter> editRemarkPresenterMembersInjector) {
    // This assertion runs only when assertions are enabled; otherwise a null injector is stored as
    // is.
    assert editRemarkPresenterMembersInjector != null;
    this.editRemarkPresenterMembersInjector = editRemarkPresenterMembersInjector;
  }

  @Override
  public EditRemarkPresenter get() {
    return MembersInjectors.injectMembers(
        editRemarkPresenterMembersInjector, new EditRemarkPresenter());
  }

  public static Factory<EditRemarkPresenter> create(
      MembersInjector<EditRemarkPresenter> editRemarkPresenterMembersInjector) {
    return new EditRemarkPresenter_Factory(editRemarkPresenterMembersInjector);
  }
}

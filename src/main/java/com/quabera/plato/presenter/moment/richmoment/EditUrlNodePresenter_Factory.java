/*
 * Supplies EditUrlNodePresenter instances to Dagger. get builds one with the no-argument
 * constructor and runs it through the members injector, which fills its @Inject fields before it
 * is returned. Every get call produces a separate presenter.
 */
package com.quabera.plato.presenter.moment.richmoment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUrlNodePresenter_Factory implements Factory<EditUrlNodePresenter> {
  private final MembersInjector<EditUrlNodePresenter> editUrlNodePresenterMembersInjector;

  public EditUrlNodePresenter_Factory(
      MembersInjector<EditUrlNodePresenter> editUrlNodePresenterMembersInjector) {
    assert editUrlNodePresenterMembersInjector != null;
    this.editUrlNodePresenterMembersInjector = editUrlNodePresenterMembersInjector;
  }

  @Override
  public EditUrlNodePresenter get() {
    return MembersInjectors.injectMembers(
        editUrlNodePresenterMembersInjector, new EditUrlNodePresenter());
  }

  public static Factory<EditUrlNodePresenter> create(
      MembersInjector<EditUrlNodePresenter> editUrlNodePresenterMembersInjector) {
    return new EditUrlNodePresenter_Factory(editUrlNodePresenterMembersInjector);
  }
}

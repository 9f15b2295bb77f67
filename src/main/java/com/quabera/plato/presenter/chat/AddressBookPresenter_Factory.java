/*
 * Supplies AddressBookPresenter to the dependency graph: get() builds a fresh presenter and runs
 * the members injector over it, so its injected fields are set before the instance is returned.
 * The static create() just calls the constructor.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddressBookPresenter_Factory implements Factory<AddressBookPresenter> {
  private final MembersInjector<AddressBookPresenter> addressBookPresenterMembersInjector;

  public AddressBookPresenter_Factory(
      MembersInjector<AddressBookPresenter> addressBookPresenterMembersInjector) {
    // Checked only when assertions are enabled.
    assert addressBookPresenterMembersInjector != null;
    this.addressBookPresenterMembersInjector = addressBookPresenterMembersInjector;
  }

  @Override
  public AddressBookPresenter get() {
    return MembersInjectors.injectMembers(
        addressBookPresenterMembersInjector, new AddressBookPresenter());
  }

  public static Factory<AddressBookPresenter> create(
      MembersInjector<AddressBookPresenter> addressBookPresenterMembersInjector) {
    return new AddressBookPresenter_Factory(addressBookPresenterMembersInjector);
  }
}

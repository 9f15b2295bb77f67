/*
 * Supplies UserListAdapter to the dependency graph by injecting a freshly constructed adapter with
 * the stored members injector. Nothing is cached, so two screens never share one adapter.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds a new UserListAdapter on each get() and runs its members injector over it.
 */
public final class UserListAdapter_Factory implements Factory<UserListAdapter> {
  private final MembersInjector<UserListAdapter> userListAdapterMembersInjector;

  public UserListAdapter_Factory(
      MembersInjector<UserListAdapter> userListAdapterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert userListAdapterMembersInjector != null;
    this.userListAdapterMembersInjector = userListAdapterMembersInjector;
  }

  @Override
  public UserListAdapter get() {
    // Builds the adapter with its no-argument constructor and fills its fields before returning
    // it.
    return MembersInjectors.injectMembers(userListAdapterMembersInjector, new UserListAdapter());
  }

  public static Factory<UserListAdapter> create(
      MembersInjector<UserListAdapter> userListAdapterMembersInjector) {
    return new UserListAdapter_Factory(userListAdapterMembersInjector);
  }
}

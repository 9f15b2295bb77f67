package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserListOldAdapter_Factory implements Factory<UserListOldAdapter> {
  private final MembersInjector<UserListOldAdapter> userListOldAdapterMembersInjector;

  public UserListOldAdapter_Factory(
      MembersInjector<UserListOldAdapter> userListOldAdapterMembersInjector) {
    assert userListOldAdapterMembersInjector != null;
    this.userListOldAdapterMembersInjector = userListOldAdapterMembersInjector;
  }

  @Override
  public UserListOldAdapter get() {
    return MembersInjectors.injectMembers(
        userListOldAdapterMembersInjector, new UserListOldAdapter());
  }

  public static Factory<UserListOldAdapter> create(
      MembersInjector<UserListOldAdapter> userListOldAdapterMembersInjector) {
    return new UserListOldAdapter_Factory(userListOldAdapterMembersInjector);
  }
}

/*
 * Creates GroupListAdapter instances for Dagger. get() builds a new adapter with the no-argument
 * constructor and runs the stored members injector on it, so the activity field is filled before
 * the adapter is returned.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupListAdapter_Factory implements Factory<GroupListAdapter> {
  private final MembersInjector<GroupListAdapter> groupListAdapterMembersInjector;

  public GroupListAdapter_Factory(MembersInjector<GroupListAdapter> groupListAdapterMembersInjector) {
    assert groupListAdapterMembersInjector != null;
    this.groupListAdapterMembersInjector = groupListAdapterMembersInjector;
  }

  @Override
  public GroupListAdapter get() {
    return MembersInjectors.injectMembers(
        groupListAdapterMembersInjector, new GroupListAdapter());
  }

  public static Factory<GroupListAdapter> create(
      MembersInjector<GroupListAdapter> groupListAdapterMembersInjector) {
    return new GroupListAdapter_Factory(groupListAdapterMembersInjector);
  }
}

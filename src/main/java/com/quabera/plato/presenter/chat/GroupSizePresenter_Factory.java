/*
 * Supplies GroupSizePresenter instances. get() builds one with the empty constructor and runs the
 * stored members injector on it so its edit use case field is set, returning a new presenter on
 * every call. create is a static shortcut for the constructor.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupSizePresenter_Factory implements Factory<GroupSizePresenter> {
  private final MembersInjector<GroupSizePresenter> groupSizePresenterMembersInjector;

  public GroupSizePresenter_Factory(
      MembersInjector<GroupSizePresenter> groupSizePresenterMembersInjector) {
    assert groupSizePresenterMembersInjector != null;
    this.groupSizePresenterMembersInjector = groupSizePresenterMembersInjector;
  }

  @Override
  public GroupSizePresenter get() {
    return MembersInjectors.injectMembers(
        groupSizePresenterMembersInjector, new GroupSizePresenter());
  }

  public static Factory<GroupSizePresenter> create(
      MembersInjector<GroupSizePresenter> groupSizePresenterMembersInjector) {
    return new GroupSizePresenter_Factory(groupSizePresenterMembersInjector);
  }
}

/*
 * Builds GroupChatPresenter instances for Dagger. get() calls the no-argument constructor, then
 * hands the new object to the stored members injector, which fills its @Inject fields before it is
 * returned. Each call therefore yields a separate, fully injected presenter.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupChatPresenter_Factory implements Factory<GroupChatPresenter> {
  private final MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector;

  public GroupChatPresenter_Factory(
      MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector) {
    assert groupChatPresenterMembersInjector != null;
    this.groupChatPresenterMembersInjector = groupChatPresenterMembersInjector;
  }

  @Override
  public GroupChatPresenter get() {
    return MembersInjectors.injectMembers(
        groupChatPresenterMembersInjector, new GroupChatPresenter());
  }

  public static Factory<GroupChatPresenter> create(
      MembersInjector<GroupChatPresenter> groupChatPresenterMembersInjector) {
    return new GroupChatPresenter_Factory(groupChatPresenterMembersInjector);
  }
}

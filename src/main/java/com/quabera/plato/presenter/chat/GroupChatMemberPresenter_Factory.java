/*
 * Hands out GroupChatMemberPresenter objects. Each get() creates a new one with the no-argument
 * constructor and runs the stored members injector on it before returning it, so callers never see
 * the injected fields unset. create() wraps a given injector in a factory.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupChatMemberPresenter_Factory implements Factory<GroupChatMemberPresenter> {
  private final MembersInjector<GroupChatMemberPresenter> groupChatMemberPresenterMembersInjector;

  public GroupChatMemberPresenter_Factory(
      MembersInjector<GroupChatMemberPresenter> groupChatMemberPresenterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert groupChatMemberPresenterMembersInjector != null;
    this.groupChatMemberPresenterMembersInjector = groupChatMemberPresenterMembersInjector;
  }

  @Override
  public GroupChatMemberPresenter get() {
    return MembersInjectors.injectMembers(
        groupChatMemberPresenterMembersInjector, new GroupChatMemberPresenter());
  }

  public static Factory<GroupChatMemberPresenter> create(
      MembersInjector<GroupChatMemberPresenter> groupChatMemberPresenterMembersInjector) {
    return new GroupChatMemberPresenter_Factory(groupChatMemberPresenterMembersInjector);
  }
}

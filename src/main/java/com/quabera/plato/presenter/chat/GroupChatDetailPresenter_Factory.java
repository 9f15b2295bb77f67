/*
 * Creates GroupChatDetailPresenter objects for Dagger by calling the no-argument constructor and
 * passing the result through the stored members injector, which fills the four injected fields
 * before the presenter is returned.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupChatDetailPresenter_Factory implements Factory<GroupChatDetailPresenter> {
  private final MembersInjector<GroupChatDetailPresenter> groupChatDetailPresenterMembersInjector;

  public GroupChatDetailPresenter_Factory(MembersInjector<GroupChatDetailPresenter> groupChatDetailPresenterMembersInjector) {  
    assert groupChatDetailPresenterMembersInjector != null;
    this.groupChatDetailPresenterMembersInjector = groupChatDetailPresenterMembersInjector;
  }

  @Override
  public GroupChatDetailPresenter get() {  
    // MembersInjectors.injectMembers returns the same instance it injected, so a new presenter is
    // built on every get().
    return MembersInjectors.injectMembers(groupChatDetailPresenterMembersInjector, new GroupChatDetailPresenter());
  }

  public static Factory<GroupChatDetailPresenter> create(MembersInjector<GroupChatDetailPresenter> groupChatDetailPresenterMembersInjector) {    
    return new GroupChatDetailPresenter_Factory(groupChatDetailPresenterMembersInjector);
  }
}

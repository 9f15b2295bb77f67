/*
 * Produces GroupChatListPresenter objects for Dagger. get() constructs one with the no-argument
 * constructor and runs the stored members injector on it, so the returned presenter already has
 * its @Inject fields set.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GroupChatListPresenter_Factory implements Factory<GroupChatListPresenter> {
  private final MembersInjector<GroupChatListPresenter> groupChatListPresenterMembersInjector;

  public GroupChatListPresenter_Factory(MembersInjector<GroupChatListPresenter> groupChatListPresenterMembersInjector) {  
    // This assert is checked only when Java assertions are enabled. Otherwise a null injector
    // fails later, inside get().
    assert groupChatListPresenterMembersInjector != null;
    this.groupChatListPresenterMembersInjector = groupChatListPresenterMembersInjector;
  }

  @Override
  public GroupChatListPresenter get() {  
    return MembersInjectors.injectMembers(groupChatListPresenterMembersInjector, new GroupChatListPresenter());
  }

  public static Factory<GroupChatListPresenter> create(MembersInjector<GroupChatListPresenter> groupChatListPresenterMembersInjector) {    
    return new GroupChatListPresenter_Factory(groupChatListPresenterMembersInjector);
  }
}

/*
 * Supplies ChatRoomListFragmentPresenter instances to Dagger. get builds a presenter with the
 * no-argument constructor and passes it through the stored members injector, which fills its four
 * @Inject fields. Each call therefore returns a separate presenter with its own Handler and empty
 * room list.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRoomListFragmentPresenter_Factory
    implements Factory<ChatRoomListFragmentPresenter> {
  private final MembersInjector<ChatRoomListFragmentPresenter>
      chatRoomListFragmentPresenterMembersInjector;

  public ChatRoomListFragmentPresenter_Factory(
      MembersInjector<ChatRoomListFragmentPresenter>
          chatRoomListFragmentPresenterMembersInjector) {
    assert chatRoomListFragmentPresenterMembersInjector != null;
    this.chatRoomListFragmentPresenterMembersInjector =
        chatRoomListFragmentPresenterMembersInjector;
  }

  @Override
  public ChatRoomListFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        chatRoomListFragmentPresenterMembersInjector, new ChatRoomListFragmentPresenter());
  }

  /**
   * Static form of the constructor, returned as the Factory interface.
   */
  public static Factory<ChatRoomListFragmentPresenter> create(
      MembersInjector<ChatRoomListFragmentPresenter> chatRoomListFragmentPresenterMembersInjector) {
    return new ChatRoomListFragmentPresenter_Factory(chatRoomListFragmentPresenterMembersInjector);
  }
}

/*
 * Builds ChatRoomDetailPresenter instances for Dagger. get creates a presenter with the
 * no-argument constructor, then fills its six injected fields through the stored members injector,
 * so each call returns a separate, fully wired presenter.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRoomDetailPresenter_Factory implements Factory<ChatRoomDetailPresenter> {
  private final MembersInjector<ChatRoomDetailPresenter> chatRoomDetailPresenterMembersInjector;

  public ChatRoomDetailPresenter_Factory(
      MembersInjector<ChatRoomDetailPresenter> chatRoomDetailPresenterMembersInjector) {
    // The injector is required; with assertions enabled, a null one fails here rather than later
    // inside get.
    assert chatRoomDetailPresenterMembersInjector != null;
    this.chatRoomDetailPresenterMembersInjector = chatRoomDetailPresenterMembersInjector;
  }

  @Override
  public ChatRoomDetailPresenter get() {
    return MembersInjectors.injectMembers(
        chatRoomDetailPresenterMembersInjector, new ChatRoomDetailPresenter());
  }

  public static Factory<ChatRoomDetailPresenter> create(
      MembersInjector<ChatRoomDetailPresenter> chatRoomDetailPresenterMembersInjector) {
    return new ChatRoomDetailPresenter_Factory(chatRoomDetailPresenterMembersInjector);
  }
}

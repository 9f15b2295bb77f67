/*
 * Supplies ShareToChatPresenter instances. Each get() builds a new presenter with the no-argument
 * constructor and runs the stored members injector on it, so the chat helper, use case, mapper and
 * Activity fields are set before it is returned. create is a static shorthand for the constructor.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShareToChatPresenter_Factory implements Factory<ShareToChatPresenter> {
  private final MembersInjector<ShareToChatPresenter> shareToChatPresenterMembersInjector;

  public ShareToChatPresenter_Factory(
      MembersInjector<ShareToChatPresenter> shareToChatPresenterMembersInjector) {
    assert shareToChatPresenterMembersInjector != null;
    this.shareToChatPresenterMembersInjector = shareToChatPresenterMembersInjector;
  }

  @Override
  public ShareToChatPresenter get() {
    return MembersInjectors.injectMembers(
        shareToChatPresenterMembersInjector, new ShareToChatPresenter());
  }

  public static Factory<ShareToChatPresenter> create(
      MembersInjector<ShareToChatPresenter> shareToChatPresenterMembersInjector) {
    return new ShareToChatPresenter_Factory(shareToChatPresenterMembersInjector);
  }
}

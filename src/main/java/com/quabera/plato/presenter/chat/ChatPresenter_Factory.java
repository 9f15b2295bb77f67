/*
 * Produces a ChatPresenter for Dagger: get() builds a new instance with the no-argument
 * constructor, then fills its @Inject fields through the MembersInjector held since construction.
 * The assert only runs when Java assertions are enabled.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  public ChatPresenter_Factory(MembersInjector<ChatPresenter> chatPresenterMembersInjector) {  
    assert chatPresenterMembersInjector != null;
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
  }

  @Override
  public ChatPresenter get() {  
    return MembersInjectors.injectMembers(chatPresenterMembersInjector, new ChatPresenter());
  }

  public static Factory<ChatPresenter> create(MembersInjector<ChatPresenter> chatPresenterMembersInjector) {   
    return new ChatPresenter_Factory(chatPresenterMembersInjector);
  }
}

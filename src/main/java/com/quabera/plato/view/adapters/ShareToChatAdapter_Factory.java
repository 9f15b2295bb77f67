/*
 * Supplies ShareToChatAdapter instances for Dagger. Each get() builds a new adapter with its
 * no-argument constructor, then passes it through the members injector so its injected fields are
 * set before it is returned. create is the static entry point that wraps a given injector.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShareToChatAdapter_Factory implements Factory<ShareToChatAdapter> {
  private final MembersInjector<ShareToChatAdapter> shareToChatAdapterMembersInjector;

  public ShareToChatAdapter_Factory(MembersInjector<ShareToChatAdapter> shareToChatAdapterMembersInjector) {
    // The assert only runs when assertions are enabled, so a null injector would otherwise fail
    // later, in get().
    assert shareToChatAdapterMembersInjector != null;
    this.shareToChatAdapterMembersInjector = shareToChatAdapterMembersInjector;
  }

  @Override
  public ShareToChatAdapter get() {
    return MembersInjectors.injectMembers(shareToChatAdapterMembersInjector, new ShareToChatAdapter());
  }

  public static Factory<ShareToChatAdapter> create(MembersInjector<ShareToChatAdapter> shareToChatAdapterMembersInjector) {
    return new ShareToChatAdapter_Factory(shareToChatAdapterMembersInjector);
  }
}

/*
 * Sets the activity field of a ChatRoomAdapter from a Provider. This happens either through the
 * injectMembers instance method or through the static injectMActivity helper. The provider is
 * asked again on each injection, so whether the same Activity comes back depends on how it is
 * bound.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatRoomAdapter_MembersInjector implements MembersInjector<ChatRoomAdapter> {
  private final Provider<Activity> mActivityProvider;

  public ChatRoomAdapter_MembersInjector(Provider<Activity> mActivityProvider) {
    assert mActivityProvider != null;
    this.mActivityProvider = mActivityProvider;
  }

  public static MembersInjector<ChatRoomAdapter> create(Provider<Activity> mActivityProvider) {
    return new ChatRoomAdapter_MembersInjector(mActivityProvider);
  }

  @Override
  public void injectMembers(ChatRoomAdapter instance) {
    // A null instance is rejected with an explicit exception before the provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mActivity = mActivityProvider.get();
  }

  public static void injectMActivity(
      ChatRoomAdapter instance, Provider<Activity> mActivityProvider) {
    // This sets the same single field as injectMembers, but without its null check on instance.
    instance.mActivity = mActivityProvider.get();
  }
}

/*
 * Sets the activity field of a GroupListAdapter from a Provider in one of two ways. injectMembers
 * first rejects a null instance, while the static injectActivity helper sets the same field
 * without that check. The provider is queried on every call.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupListAdapter_MembersInjector implements MembersInjector<GroupListAdapter> {
  private final Provider<Activity> activityProvider;

  public GroupListAdapter_MembersInjector(Provider<Activity> activityProvider) {
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  public static MembersInjector<GroupListAdapter> create(Provider<Activity> activityProvider) {
    return new GroupListAdapter_MembersInjector(activityProvider);
  }

  @Override
  public void injectMembers(GroupListAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.activity = activityProvider.get();
  }

  public static void injectActivity(GroupListAdapter instance, Provider<Activity> activityProvider) {
    instance.activity = activityProvider.get();
  }
}

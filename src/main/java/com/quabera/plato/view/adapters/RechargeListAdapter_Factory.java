/*
 * Builds RechargeListAdapter instances for Dagger. get takes an Activity from the provider, passes
 * it to the constructor, and runs the members injector on the new adapter before returning it.
 * create is the static entry point that pairs an injector with an activity provider.
 */
package com.quabera.plato.view.adapters;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RechargeListAdapter_Factory implements Factory<RechargeListAdapter> {
  private final MembersInjector<RechargeListAdapter> rechargeListAdapterMembersInjector;

  private final Provider<Activity> activityProvider;

  public RechargeListAdapter_Factory(
      MembersInjector<RechargeListAdapter> rechargeListAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    // These checks run only when Java assertions are enabled; otherwise null arguments are stored
    // without complaint.
    assert rechargeListAdapterMembersInjector != null;
    this.rechargeListAdapterMembersInjector = rechargeListAdapterMembersInjector;
    assert activityProvider != null;
    this.activityProvider = activityProvider;
  }

  @Override
  public RechargeListAdapter get() {
    // A new Activity is requested from the provider on every call, so each adapter gets whatever
    // the provider supplies at that moment.
    return MembersInjectors.injectMembers(
        rechargeListAdapterMembersInjector, new RechargeListAdapter(activityProvider.get()));
  }

  public static Factory<RechargeListAdapter> create(
      MembersInjector<RechargeListAdapter> rechargeListAdapterMembersInjector,
      Provider<Activity> activityProvider) {
    return new RechargeListAdapter_Factory(rechargeListAdapterMembersInjector, activityProvider);
  }
}

/*
 * Creates RecommendFollowListAdapter instances for Dagger by calling the no-argument constructor
 * and then passing the new adapter to the members injector. The constructor leaves mActivity
 * unset, so that injector is where the adapter's activity field is filled.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendFollowListAdapter_Factory implements Factory<RecommendFollowListAdapter> {
  private final MembersInjector<RecommendFollowListAdapter> recommendFollowListAdapterMembersInjector;

  public RecommendFollowListAdapter_Factory(
      MembersInjector<RecommendFollowListAdapter> recommendFollowListAdapterMembersInjector) {
    // Checked only when Java assertions are enabled.
    assert recommendFollowListAdapterMembersInjector != null;
    this.recommendFollowListAdapterMembersInjector = recommendFollowListAdapterMembersInjector;
  }

  @Override
  public RecommendFollowListAdapter get() {
    // Injection runs on every get, so every adapter returned has its activity field set by the
    // injector.
    return MembersInjectors.injectMembers(
        recommendFollowListAdapterMembersInjector, new RecommendFollowListAdapter());
  }

  public static Factory<RecommendFollowListAdapter> create(
      MembersInjector<RecommendFollowListAdapter> recommendFollowListAdapterMembersInjector) {
    return new RecommendFollowListAdapter_Factory(recommendFollowListAdapterMembersInjector);
  }
}

/*
 * Builds RecommendFollowListPresenter instances for Dagger. get() calls the empty constructor,
 * runs the stored members injector to fill the @Inject fields, and returns the filled presenter.
 * Every get() yields a new presenter object.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendFollowListPresenter_Factory implements Factory<RecommendFollowListPresenter> {
  private final MembersInjector<RecommendFollowListPresenter> recommendFollowListPresenterMembersInjector;

  /**
   * The injector is fixed at construction, and the assert checks it for null only when assertions
   * are enabled.
   */
  public RecommendFollowListPresenter_Factory(MembersInjector<RecommendFollowListPresenter> recommendFollowListPresenterMembersInjector) {  
    assert recommendFollowListPresenterMembersInjector != null;
    this.recommendFollowListPresenterMembersInjector = recommendFollowListPresenterMembersInjector;
  }

  @Override
  public RecommendFollowListPresenter get() {  
    return MembersInjectors.injectMembers(
        recommendFollowListPresenterMembersInjector, new RecommendFollowListPresenter());
  }

  public static Factory<RecommendFollowListPresenter> create(MembersInjector<RecommendFollowListPresenter> recommendFollowListPresenterMembersInjector) {  
    return new RecommendFollowListPresenter_Factory(recommendFollowListPresenterMembersInjector);
  }
}

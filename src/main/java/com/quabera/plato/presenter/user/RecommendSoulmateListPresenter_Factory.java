/*
 * Supplies RecommendSoulmateListPresenter instances to Dagger. It constructs each one with the
 * no-argument constructor and runs the stored members injector on it before returning it. Every
 * get() returns a new presenter, and the injector given at construction is reused for all of them.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendSoulmateListPresenter_Factory implements Factory<RecommendSoulmateListPresenter> {
  private final MembersInjector<RecommendSoulmateListPresenter> recommendSoulmateListPresenterMembersInjector;

  public RecommendSoulmateListPresenter_Factory(MembersInjector<RecommendSoulmateListPresenter> recommendSoulmateListPresenterMembersInjector) {  
    assert recommendSoulmateListPresenterMembersInjector != null;
    this.recommendSoulmateListPresenterMembersInjector = recommendSoulmateListPresenterMembersInjector;
  }

  @Override
  public RecommendSoulmateListPresenter get() {  
    // injectMembers fills the fields and returns the same presenter object it was given.
    return MembersInjectors.injectMembers(
        recommendSoulmateListPresenterMembersInjector, new RecommendSoulmateListPresenter());
  }

  public static Factory<RecommendSoulmateListPresenter> create(MembersInjector<RecommendSoulmateListPresenter> recommendSoulmateListPresenterMembersInjector) {  
    return new RecommendSoulmateListPresenter_Factory(recommendSoulmateListPresenterMembersInjector);
  }
}

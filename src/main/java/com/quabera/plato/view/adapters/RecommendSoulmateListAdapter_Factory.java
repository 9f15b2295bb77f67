/*
 * Supplies RecommendSoulmateListAdapter instances through Dagger's Factory interface. Each get
 * call builds a fresh adapter with its no-argument constructor and runs the stored members
 * injector over it before returning it, so no two calls share an adapter.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendSoulmateListAdapter_Factory implements Factory<RecommendSoulmateListAdapter> {
  private final MembersInjector<RecommendSoulmateListAdapter> recommendSoulmateListAdapterMembersInjector;

  public RecommendSoulmateListAdapter_Factory(MembersInjector<RecommendSoulmateListAdapter> recommendSoulmateListAdapterMembersInjector) {  
    // The assert runs only when the JVM has assertions enabled; otherwise a null injector is
    // stored without any check.
    assert recommendSoulmateListAdapterMembersInjector != null;
    this.recommendSoulmateListAdapterMembersInjector = recommendSoulmateListAdapterMembersInjector;
  }

  @Override
  public RecommendSoulmateListAdapter get() {  
    return MembersInjectors.injectMembers(
        recommendSoulmateListAdapterMembersInjector, new RecommendSoulmateListAdapter());
  }

  public static Factory<RecommendSoulmateListAdapter> create(MembersInjector<RecommendSoulmateListAdapter> recommendSoulmateListAdapterMembersInjector) {  
    return new RecommendSoulmateListAdapter_Factory(recommendSoulmateListAdapterMembersInjector);
  }
}

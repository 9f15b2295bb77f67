/*
 * Builds RecommendUserEntityMapper instances for Dagger: get constructs a mapper and runs it
 * through the members injector so that its userEntityMapper field is filled before it is returned.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendUserEntityMapper_Factory implements Factory<RecommendUserEntityMapper> {
  private final MembersInjector<RecommendUserEntityMapper> recommendUserEntityMapperMembersInjector;

  public RecommendUserEntityMapper_Factory(MembersInjector<RecommendUserEntityMapper> recommendUserEntityMapperMembersInjector) {  
    // Checked only when assertions are enabled.
    assert recommendUserEntityMapperMembersInjector != null;
    this.recommendUserEntityMapperMembersInjector = recommendUserEntityMapperMembersInjector;
  }

  @Override
  public RecommendUserEntityMapper get() {  
    // Each call returns a new, separately injected mapper.
    return MembersInjectors.injectMembers(recommendUserEntityMapperMembersInjector, new RecommendUserEntityMapper());
  }

  /**
   * Each call makes a new factory around the given injector.
   */
  public static Factory<RecommendUserEntityMapper> create(MembersInjector<RecommendUserEntityMapper> recommendUserEntityMapperMembersInjector) {  
    return new RecommendUserEntityMapper_Factory(recommendUserEntityMapperMembersInjector);
  }
}

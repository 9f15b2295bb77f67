/*
 * Hands out a new RecommendUserEntityDao on each get call, after the members injector has filled
 * its injectable fields.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendUserEntityDao_Factory implements Factory<RecommendUserEntityDao> {
  private final MembersInjector<RecommendUserEntityDao> recommendUserEntityDaoMembersInjector;

  public RecommendUserEntityDao_Factory(
      MembersInjector<RecommendUserEntityDao> recommendUserEntityDaoMembersInjector) {
    // Runs only with assertions enabled; without them, a null injector is kept until get uses it.
    assert recommendUserEntityDaoMembersInjector != null;
    this.recommendUserEntityDaoMembersInjector = recommendUserEntityDaoMembersInjector;
  }

  @Override
  public RecommendUserEntityDao get() {
    return MembersInjectors.injectMembers(
        recommendUserEntityDaoMembersInjector, new RecommendUserEntityDao());
  }

  public static Factory<RecommendUserEntityDao> create(
      MembersInjector<RecommendUserEntityDao> recommendUserEntityDaoMembersInjector) {
    // Wraps the given injector in a new factory; each call makes a separate factory.
    return new RecommendUserEntityDao_Factory(recommendUserEntityDaoMembersInjector);
  }
}

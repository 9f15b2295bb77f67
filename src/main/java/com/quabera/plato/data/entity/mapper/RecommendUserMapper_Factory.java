/*
 * Builds a RecommendUserMapper for Dagger by calling its no-argument constructor and then running
 * the held members injector on it. The returned mapper therefore has its field-injected
 * dependencies set before any caller can use it.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RecommendUserMapper_Factory implements Factory<RecommendUserMapper> {
  private final MembersInjector<RecommendUserMapper> recommendUserMapperMembersInjector;

  public RecommendUserMapper_Factory(
      MembersInjector<RecommendUserMapper> recommendUserMapperMembersInjector) {
    // This is an assert, so the null check runs only when assertions are enabled; otherwise a null
    // injector shows up only once get() runs.
    assert recommendUserMapperMembersInjector != null;
    this.recommendUserMapperMembersInjector = recommendUserMapperMembersInjector;
  }

  @Override
  public RecommendUserMapper get() {
    // Construction has to come before injection because the injector writes into an existing
    // instance; the same filled instance is what get() returns.
    return MembersInjectors.injectMembers(
        recommendUserMapperMembersInjector, new RecommendUserMapper());
  }

  public static Factory<RecommendUserMapper> create(
      MembersInjector<RecommendUserMapper> recommendUserMapperMembersInjector) {
    return new RecommendUserMapper_Factory(recommendUserMapperMembersInjector);
  }
}

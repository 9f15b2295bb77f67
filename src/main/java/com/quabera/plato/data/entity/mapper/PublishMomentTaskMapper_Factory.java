/*
 * Dagger factory for PublishMomentTaskMapper: create() wraps a members injector, and each get()
 * builds a new mapper and runs that injector on it before returning it, so no two calls share a
 * mapper.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishMomentTaskMapper_Factory implements Factory<PublishMomentTaskMapper> {
  private final MembersInjector<PublishMomentTaskMapper> publishMomentTaskMapperMembersInjector;

  public PublishMomentTaskMapper_Factory(
      MembersInjector<PublishMomentTaskMapper> publishMomentTaskMapperMembersInjector) {
    // A null injector is caught here only when assertions are enabled.
    assert publishMomentTaskMapperMembersInjector != null;
    this.publishMomentTaskMapperMembersInjector = publishMomentTaskMapperMembersInjector;
  }

  @Override
  public PublishMomentTaskMapper get() {
    return MembersInjectors.injectMembers(
        publishMomentTaskMapperMembersInjector, new PublishMomentTaskMapper());
  }

  public static Factory<PublishMomentTaskMapper> create(
      MembersInjector<PublishMomentTaskMapper> publishMomentTaskMapperMembersInjector) {
    return new PublishMomentTaskMapper_Factory(publishMomentTaskMapperMembersInjector);
  }
}

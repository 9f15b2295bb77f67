/*
 * Supplies RMMusicModelMapper instances through Dagger. Each get() builds a new mapper with its
 * no-argument constructor. It then passes the mapper to the stored MembersInjector, so any
 * injected fields are filled before the mapper is returned.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMMusicModelMapper_Factory implements Factory<RMMusicModelMapper> {
  private final MembersInjector<RMMusicModelMapper> rMMusicModelMapperMembersInjector;

  public RMMusicModelMapper_Factory(
      MembersInjector<RMMusicModelMapper> rMMusicModelMapperMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert rMMusicModelMapperMembersInjector != null;
    this.rMMusicModelMapperMembersInjector = rMMusicModelMapperMembersInjector;
  }

  @Override
  public RMMusicModelMapper get() {
    // Construction comes first and injection second, and a new mapper is made on every call, so
    // callers never share one.
    return MembersInjectors.injectMembers(
        rMMusicModelMapperMembersInjector, new RMMusicModelMapper());
  }

  public static Factory<RMMusicModelMapper> create(
      MembersInjector<RMMusicModelMapper> rMMusicModelMapperMembersInjector) {
    return new RMMusicModelMapper_Factory(rMMusicModelMapperMembersInjector);
  }
}

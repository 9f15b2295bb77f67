/*
 * Supplies RMUrlModelMapper instances through Dagger. Each get() constructs a fresh mapper and
 * runs it through the stored MembersInjector before returning it.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMUrlModelMapper_Factory implements Factory<RMUrlModelMapper> {
  private final MembersInjector<RMUrlModelMapper> rMUrlModelMapperMembersInjector;

  public RMUrlModelMapper_Factory(
      MembersInjector<RMUrlModelMapper> rMUrlModelMapperMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert rMUrlModelMapperMembersInjector != null;
    this.rMUrlModelMapperMembersInjector = rMUrlModelMapperMembersInjector;
  }

  @Override
  public RMUrlModelMapper get() {
    return MembersInjectors.injectMembers(
        rMUrlModelMapperMembersInjector, new RMUrlModelMapper());
  }

  /**
   * The static entry point used to wire this factory; it wraps whatever injector it is given.
   */
  public static Factory<RMUrlModelMapper> create(
      MembersInjector<RMUrlModelMapper> rMUrlModelMapperMembersInjector) {
    return new RMUrlModelMapper_Factory(rMUrlModelMapperMembersInjector);
  }
}

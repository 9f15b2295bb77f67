/*
 * Supplies SimpleUserModelMapper instances through Dagger. Each get() constructs a fresh mapper
 * and passes it to the stored MembersInjector before returning it, so the instance comes back in
 * whatever state the injector leaves it.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SimpleUserModelMapper_Factory implements Factory<SimpleUserModelMapper> {
  private final MembersInjector<SimpleUserModelMapper> simpleUserModelMapperMembersInjector;

  public SimpleUserModelMapper_Factory(
      MembersInjector<SimpleUserModelMapper> simpleUserModelMapperMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert simpleUserModelMapperMembersInjector != null;
    this.simpleUserModelMapperMembersInjector = simpleUserModelMapperMembersInjector;
  }

  @Override
  public SimpleUserModelMapper get() {
    // Every call returns a distinct mapper.
    return MembersInjectors.injectMembers(
        simpleUserModelMapperMembersInjector, new SimpleUserModelMapper());
  }

  public static Factory<SimpleUserModelMapper> create(
      MembersInjector<SimpleUserModelMapper> simpleUserModelMapperMembersInjector) {
    return new SimpleUserModelMapper_Factory(simpleUserModelMapperMembersInjector);
  }
}

/*
 * Supplies RemindMessageModelMapper instances through Dagger. get() constructs a new mapper and
 * then hands it to the stored MembersInjector, which sets its userModelMapper field. Only after
 * that is the mapper usable.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RemindMessageModelMapper_Factory implements Factory<RemindMessageModelMapper> {
  private final MembersInjector<RemindMessageModelMapper> remindMessageModelMapperMembersInjector;

  public RemindMessageModelMapper_Factory(
      MembersInjector<RemindMessageModelMapper> remindMessageModelMapperMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert remindMessageModelMapperMembersInjector != null;
    this.remindMessageModelMapperMembersInjector = remindMessageModelMapperMembersInjector;
  }

  @Override
  public RemindMessageModelMapper get() {
    // Skipping the injector here would return a mapper whose transform throws on its null
    // userModelMapper.
    return MembersInjectors.injectMembers(
        remindMessageModelMapperMembersInjector, new RemindMessageModelMapper());
  }

  public static Factory<RemindMessageModelMapper> create(
      MembersInjector<RemindMessageModelMapper> remindMessageModelMapperMembersInjector) {
    return new RemindMessageModelMapper_Factory(remindMessageModelMapperMembersInjector);
  }
}

/*
 * Supplies UrlInfoModelMapper instances through Dagger. Each get() constructs a new mapper and
 * runs it through the stored MembersInjector before returning it, so no two callers share one.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UrlInfoModelMapper_Factory implements Factory<UrlInfoModelMapper> {
  private final MembersInjector<UrlInfoModelMapper> urlInfoModelMapperMembersInjector;

  public UrlInfoModelMapper_Factory(
      MembersInjector<UrlInfoModelMapper> urlInfoModelMapperMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert urlInfoModelMapperMembersInjector != null;
    this.urlInfoModelMapperMembersInjector = urlInfoModelMapperMembersInjector;
  }

  @Override
  public UrlInfoModelMapper get() {
    return MembersInjectors.injectMembers(
        urlInfoModelMapperMembersInjector, new UrlInfoModelMapper());
  }

  /**
   * Wraps the given injector in a new factory.
   */
  public static Factory<UrlInfoModelMapper> create(
      MembersInjector<UrlInfoModelMapper> urlInfoModelMapperMembersInjector) {
    return new UrlInfoModelMapper_Factory(urlInfoModelMapperMembersInjector);
  }
}

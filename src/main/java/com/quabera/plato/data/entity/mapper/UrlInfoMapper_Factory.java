/*
 * Dagger factory for UrlInfoMapper: each get() builds a new mapper with the no-argument
 * constructor and passes it through the stored members injector before returning it.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UrlInfoMapper_Factory implements Factory<UrlInfoMapper> {
  private final MembersInjector<UrlInfoMapper> urlInfoMapperMembersInjector;

  public UrlInfoMapper_Factory(MembersInjector<UrlInfoMapper> urlInfoMapperMembersInjector) {
    // The assert runs only when assertions are enabled; otherwise a null injector is stored as is.
    assert urlInfoMapperMembersInjector != null;
    this.urlInfoMapperMembersInjector = urlInfoMapperMembersInjector;
  }

  @Override
  public UrlInfoMapper get() {
    return MembersInjectors.injectMembers(
        urlInfoMapperMembersInjector, new UrlInfoMapper());
  }

  public static Factory<UrlInfoMapper> create(
      MembersInjector<UrlInfoMapper> urlInfoMapperMembersInjector) {
    return new UrlInfoMapper_Factory(urlInfoMapperMembersInjector);
  }
}

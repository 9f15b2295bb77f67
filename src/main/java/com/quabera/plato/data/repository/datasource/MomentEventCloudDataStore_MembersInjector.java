/*
 * Sets the two injected fields of a MomentEventCloudDataStore, momentEventService and
 * momentEventEntityMapper, from their providers. injectMembers fills both at once, and each static
 * method fills one. A provider is asked for a value on each injection, so sharing between
 * instances depends on its binding.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.MomentEventService;
import com.quabera.plato.data.net.response.json.mapper.MomentEventEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentEventCloudDataStore_MembersInjector
    implements MembersInjector<MomentEventCloudDataStore> {
  private final Provider<MomentEventService> momentEventServiceProvider;

  private final Provider<MomentEventEntityMapper> momentEventEntityMapperProvider;

  public MomentEventCloudDataStore_MembersInjector(
      Provider<MomentEventService> momentEventServiceProvider,
      Provider<MomentEventEntityMapper> momentEventEntityMapperProvider) {
    // Null providers are caught here only with assertions enabled.
    assert momentEventServiceProvider != null;
    this.momentEventServiceProvider = momentEventServiceProvider;
    assert momentEventEntityMapperProvider != null;
    this.momentEventEntityMapperProvider = momentEventEntityMapperProvider;
  }

  public static MembersInjector<MomentEventCloudDataStore> create(
      Provider<MomentEventService> momentEventServiceProvider,
      Provider<MomentEventEntityMapper> momentEventEntityMapperProvider) {
    return new MomentEventCloudDataStore_MembersInjector(
        momentEventServiceProvider, momentEventEntityMapperProvider);
  }

  @Override
  public void injectMembers(MomentEventCloudDataStore instance) {
    // A null target is rejected with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Until this runs, the data store's methods would dereference null fields.
    instance.momentEventService = momentEventServiceProvider.get();
    instance.momentEventEntityMapper = momentEventEntityMapperProvider.get();
  }

  /**
   * This skips the null check that injectMembers does, so a null instance throws on the field
   * write.
   */
  public static void injectMomentEventService(
      MomentEventCloudDataStore instance,
      Provider<MomentEventService> momentEventServiceProvider) {
    instance.momentEventService = momentEventServiceProvider.get();
  }

  public static void injectMomentEventEntityMapper(
      MomentEventCloudDataStore instance,
      Provider<MomentEventEntityMapper> momentEventEntityMapperProvider) {
    instance.momentEventEntityMapper = momentEventEntityMapperProvider.get();
  }
}

/*
 * Sets the momentService and remindMessageEntityMapper fields of a RemindMessageCloudDataStore
 * from stored javax.inject providers. injectMembers calls both providers for every target. The two
 * static methods each set one field for a given instance and provider.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.json.mapper.RemindMessageEntityMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageCloudDataStore_MembersInjector implements MembersInjector<RemindMessageCloudDataStore> {
  private final Provider<MomentService> momentServiceProvider;

  private final Provider<RemindMessageEntityMapper> remindMessageEntityMapperProvider;

  public RemindMessageCloudDataStore_MembersInjector(
      Provider<MomentService> momentServiceProvider,
      Provider<RemindMessageEntityMapper> remindMessageEntityMapperProvider) {
    // Each assert only fires when Java assertions are enabled. Otherwise a null provider is kept
    // and throws at get() during injection.
    assert momentServiceProvider != null;
    this.momentServiceProvider = momentServiceProvider;
    assert remindMessageEntityMapperProvider != null;
    this.remindMessageEntityMapperProvider = remindMessageEntityMapperProvider;
  }

  public static MembersInjector<RemindMessageCloudDataStore> create(
      Provider<MomentService> momentServiceProvider,
      Provider<RemindMessageEntityMapper> remindMessageEntityMapperProvider) {
    return new RemindMessageCloudDataStore_MembersInjector(momentServiceProvider, remindMessageEntityMapperProvider);
  }

  @Override
  public void injectMembers(RemindMessageCloudDataStore instance) {
    // The null check runs first, so no provider is called for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The service is assigned before the mapper. If the mapper's provider throws, the service
    // field stays set.
    instance.momentService = momentServiceProvider.get();
    instance.remindMessageEntityMapper = remindMessageEntityMapperProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails with a plain NullPointerException.
   */
  public static void injectMomentService(RemindMessageCloudDataStore instance, Provider<MomentService> momentServiceProvider) {
    instance.momentService = momentServiceProvider.get();
  }

  public static void injectRemindMessageEntityMapper(RemindMessageCloudDataStore instance, Provider<RemindMessageEntityMapper> remindMessageEntityMapperProvider) {
    instance.remindMessageEntityMapper = remindMessageEntityMapperProvider.get();
  }
}

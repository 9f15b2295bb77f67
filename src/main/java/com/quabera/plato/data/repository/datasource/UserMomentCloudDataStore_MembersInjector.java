/*
 * Sets the moment service, moment mapper and user context fields of UserMomentCloudDataStore from
 * three Providers stored at construction. injectMembers assigns all three, asking each provider
 * once per instance; the static inject* methods assign a single field from a supplied provider.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMomentCloudDataStore_MembersInjector implements MembersInjector<UserMomentCloudDataStore> {
  private final Provider<MomentService> momentServiceProvider;
  private final Provider<MomentEntityMapper> momentEntityMapperProvider;
  private final Provider<IUserContext> userContextProvider;

  public UserMomentCloudDataStore_MembersInjector(
      Provider<MomentService> momentServiceProvider,
      Provider<MomentEntityMapper> momentEntityMapperProvider,
      Provider<IUserContext> userContextProvider) {
    // Null checks here depend on assertions being enabled at runtime.
    assert momentServiceProvider != null;
    this.momentServiceProvider = momentServiceProvider;
    assert momentEntityMapperProvider != null;
    this.momentEntityMapperProvider = momentEntityMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  public static MembersInjector<UserMomentCloudDataStore> create(
      Provider<MomentService> momentServiceProvider,
      Provider<MomentEntityMapper> momentEntityMapperProvider,
      Provider<IUserContext> userContextProvider) {
    return new UserMomentCloudDataStore_MembersInjector(
        momentServiceProvider, momentEntityMapperProvider, userContextProvider);
  }

  @Override
  public void injectMembers(UserMomentCloudDataStore instance) {
    // Always checked, and before any provider is called, so a null instance leaves the providers
    // untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct assignment works because the fields are package-private and this class shares their
    // package.
    instance.momentService = momentServiceProvider.get();
    instance.momentEntityMapper = momentEntityMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Skips the null check, so a null instance throws from the field write.
   */
  public static void injectMomentService(
      UserMomentCloudDataStore instance, Provider<MomentService> momentServiceProvider) {
    instance.momentService = momentServiceProvider.get();
  }

  public static void injectMomentEntityMapper(
      UserMomentCloudDataStore instance,
      Provider<MomentEntityMapper> momentEntityMapperProvider) {
    instance.momentEntityMapper = momentEntityMapperProvider.get();
  }

  public static void injectUserContext(
      UserMomentCloudDataStore instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}

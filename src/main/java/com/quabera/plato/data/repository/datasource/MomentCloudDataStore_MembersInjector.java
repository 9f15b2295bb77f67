/*
 * Fills the four injected fields of a MomentCloudDataStore, taking each from its own Provider.
 * injectMembers sets all four in one pass, while each static inject method sets a single field.
 * The factory for the data store calls injectMembers right after construction, so the fields stay
 * null until then. Each Provider is asked for a value on every injection, so whether instances
 * share objects depends on how those providers are bound.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.MomentService;
import com.quabera.plato.data.net.response.json.mapper.FavoriteMomentEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.MomentEntityMapper;
import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentCloudDataStore_MembersInjector
    implements MembersInjector<MomentCloudDataStore> {
  private final Provider<MomentService> momentServiceProvider;

  private final Provider<IUserContext> mUserContextProvider;

  private final Provider<MomentEntityMapper> momentEntityMapperProvider;

  private final Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider;

  public MomentCloudDataStore_MembersInjector(
      Provider<MomentService> momentServiceProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<MomentEntityMapper> momentEntityMapperProvider,
      Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider) {
    // These asserts catch null providers only when assertions are enabled; otherwise a null
    // provider fails later, at the first injection.
    assert momentServiceProvider != null;
    this.momentServiceProvider = momentServiceProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
    assert momentEntityMapperProvider != null;
    this.momentEntityMapperProvider = momentEntityMapperProvider;
    assert favoriteMomentEntityMapperProvider != null;
    this.favoriteMomentEntityMapperProvider = favoriteMomentEntityMapperProvider;
  }

  public static MembersInjector<MomentCloudDataStore> create(
      Provider<MomentService> momentServiceProvider,
      Provider<IUserContext> mUserContextProvider,
      Provider<MomentEntityMapper> momentEntityMapperProvider,
      Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider) {
    return new MomentCloudDataStore_MembersInjector(
        momentServiceProvider,
        mUserContextProvider,
        momentEntityMapperProvider,
        favoriteMomentEntityMapperProvider);
  }

  @Override
  public void injectMembers(MomentCloudDataStore instance) {
    // A null target is rejected with a descriptive message before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned directly, so they must be visible from this package. The four
    // assignments are independent of each other, and their order does not matter.
    instance.momentService = momentServiceProvider.get();
    instance.mUserContext = mUserContextProvider.get();
    instance.momentEntityMapper = momentEntityMapperProvider.get();
    instance.favoriteMomentEntityMapper = favoriteMomentEntityMapperProvider.get();
  }

  /**
   * Sets only momentService from a new provider call. Unlike injectMembers, it does no null check,
   * so a null instance throws on the field write.
   */
  public static void injectMomentService(
      MomentCloudDataStore instance, Provider<MomentService> momentServiceProvider) {
    instance.momentService = momentServiceProvider.get();
  }

  public static void injectMUserContext(
      MomentCloudDataStore instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }

  public static void injectMomentEntityMapper(
      MomentCloudDataStore instance, Provider<MomentEntityMapper> momentEntityMapperProvider) {
    instance.momentEntityMapper = momentEntityMapperProvider.get();
  }

  public static void injectFavoriteMomentEntityMapper(
      MomentCloudDataStore instance,
      Provider<FavoriteMomentEntityMapper> favoriteMomentEntityMapperProvider) {
    instance.favoriteMomentEntityMapper = favoriteMomentEntityMapperProvider.get();
  }
}

/*
 * Sets the four dependency fields of a DetailMomentDataRepository from providers captured when the
 * injector is built. A caller creates the injector once through create or the constructor, then
 * calls injectMembers on each repository. injectMembers asks every provider for a value with get
 * and writes it straight into the matching field, which works because both classes share a
 * package. The static inject methods do the same for one field at a time, using a provider passed
 * in. Whether get returns a new object or a shared one depends on how each provider is bound.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.DetailMomentEntityToMomentMapper;
import com.quabera.plato.data.repository.datasource.DetailMomentCloudDataStore;
import com.quabera.plato.data.repository.datasource.DetailMomentLocalDataStore;
import com.quabera.plato.data.repository.datasource.MomentLocalDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailMomentDataRepository_MembersInjector
    implements MembersInjector<DetailMomentDataRepository> {
  private final Provider<DetailMomentCloudDataStore> detailMomentCloudDataStoreProvider;

  private final Provider<DetailMomentLocalDataStore> detailMomentLocalDataStoreProvider;

  private final Provider<MomentLocalDataStore> momentLocalDataStoreProvider;

  private final Provider<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperProvider;

  /**
   * The null checks are Java assert statements, so they run only when assertions are enabled.
   * Without them a null provider is stored and fails later with a NullPointerException when
   * injectMembers calls get on it.
   */
  public DetailMomentDataRepository_MembersInjector(
      Provider<DetailMomentCloudDataStore> detailMomentCloudDataStoreProvider,
      Provider<DetailMomentLocalDataStore> detailMomentLocalDataStoreProvider,
      Provider<MomentLocalDataStore> momentLocalDataStoreProvider,
      Provider<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperProvider) {
    assert detailMomentCloudDataStoreProvider != null;
    this.detailMomentCloudDataStoreProvider = detailMomentCloudDataStoreProvider;
    assert detailMomentLocalDataStoreProvider != null;
    this.detailMomentLocalDataStoreProvider = detailMomentLocalDataStoreProvider;
    assert momentLocalDataStoreProvider != null;
    this.momentLocalDataStoreProvider = momentLocalDataStoreProvider;
    assert detailMomentEntityToMomentMapperProvider != null;
    this.detailMomentEntityToMomentMapperProvider = detailMomentEntityToMomentMapperProvider;
  }

  /**
   * Each call returns a new injector over the given providers; nothing is cached here.
   */
  public static MembersInjector<DetailMomentDataRepository> create(
      Provider<DetailMomentCloudDataStore> detailMomentCloudDataStoreProvider,
      Provider<DetailMomentLocalDataStore> detailMomentLocalDataStoreProvider,
      Provider<MomentLocalDataStore> momentLocalDataStoreProvider,
      Provider<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperProvider) {
    return new DetailMomentDataRepository_MembersInjector(
        detailMomentCloudDataStoreProvider,
        detailMomentLocalDataStoreProvider,
        momentLocalDataStoreProvider,
        detailMomentEntityToMomentMapperProvider);
  }

  @Override
  public void injectMembers(DetailMomentDataRepository instance) {
    // Rejecting a null target first means no provider is asked for a value when there is nothing
    // to inject into.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order, with one get per provider. If a provider throws, the
    // fields assigned before it keep their new values and the later ones stay as they were.
    instance.detailMomentCloudDataStore = detailMomentCloudDataStoreProvider.get();
    instance.detailMomentLocalDataStore = detailMomentLocalDataStoreProvider.get();
    instance.momentLocalDataStore = momentLocalDataStoreProvider.get();
    instance.detailMomentEntityToMomentMapper = detailMomentEntityToMomentMapperProvider.get();
  }

  /**
   * Unlike injectMembers, these helpers do not check the instance, so a null one fails with a
   * plain NullPointerException on the field write.
   */
  public static void injectDetailMomentCloudDataStore(
      DetailMomentDataRepository instance,
      Provider<DetailMomentCloudDataStore> detailMomentCloudDataStoreProvider) {
    instance.detailMomentCloudDataStore = detailMomentCloudDataStoreProvider.get();
  }

  public static void injectDetailMomentLocalDataStore(
      DetailMomentDataRepository instance,
      Provider<DetailMomentLocalDataStore> detailMomentLocalDataStoreProvider) {
    instance.detailMomentLocalDataStore = detailMomentLocalDataStoreProvider.get();
  }

  public static void injectMomentLocalDataStore(
      DetailMomentDataRepository instance,
      Provider<MomentLocalDataStore> momentLocalDataStoreProvider) {
    instance.momentLocalDataStore = momentLocalDataStoreProvider.get();
  }

  public static void injectDetailMomentEntityToMomentMapper(
      DetailMomentDataRepository instance,
      Provider<DetailMomentEntityToMomentMapper> detailMomentEntityToMomentMapperProvider) {
    instance.detailMomentEntityToMomentMapper = detailMomentEntityToMomentMapperProvider.get();
  }
}

/*
 * Fills the dependency fields of an AuthorizationDataRepository from eight Dagger Providers held
 * by this injector. The providers are fixed when the injector is built, either through the
 * constructor or the static create factory. Each later call to injectMembers pulls one value from
 * every provider and writes it straight into the matching field of the target. The static inject
 * methods do the same for a single field, so a caller can set one dependency without a whole
 * injector. The target's fields must be visible from this package because they are assigned
 * directly.
 */
package com.quabera.plato.data.repository;

import com.quabera.plato.data.entity.mapper.LoginInfoMapper;
import com.quabera.plato.data.entity.mapper.UFileEntityMapper;
import com.quabera.plato.data.net.response.json.mapper.LoginInfoEntityMapper;
import com.quabera.plato.data.repository.datasource.AuthorizationCloudDataStore;
import com.quabera.plato.data.repository.datasource.AuthorizationLocalDataStore;
import com.quabera.plato.data.repository.datasource.UCloudDataStore;
import com.quabera.plato.domain.bo.common.ILocalInfo;
import com.quabera.plato.domain.bo.common.IPlatoContext;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds no state besides the providers, so one injector can serve any number of repository
 * instances; each injection asks the providers again rather than reusing earlier values.
 */
public final class AuthorizationDataRepository_MembersInjector implements MembersInjector<AuthorizationDataRepository> {
  /**
   * Whether get() on this or any other provider hands back a shared object or a fresh one depends
   * on how the provider is bound, not on this class.
   */
  private final Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider;

  private final Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider;

  private final Provider<UCloudDataStore> uCloudDataStoreProvider;

  private final Provider<UFileEntityMapper> uFileEntityMapperProvider;

  private final Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider;

  private final Provider<LoginInfoMapper> loginInfoMapperProvider;

  private final Provider<IPlatoContext> platoContextProvider;

  private final Provider<ILocalInfo> localInfoProvider;

  /**
   * The null checks are Java assert statements, so they only run when assertions are enabled;
   * otherwise a null provider is stored silently and fails later with a NullPointerException at
   * its first get() inside injectMembers.
   */
  public AuthorizationDataRepository_MembersInjector(Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider, Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider, Provider<UCloudDataStore> uCloudDataStoreProvider, Provider<UFileEntityMapper> uFileEntityMapperProvider, Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider, Provider<LoginInfoMapper> loginInfoMapperProvider, Provider<IPlatoContext> platoContextProvider, Provider<ILocalInfo> localInfoProvider) {  
    assert authorizationCloudDataStoreProvider != null;
    this.authorizationCloudDataStoreProvider = authorizationCloudDataStoreProvider;
    assert authorizationLocalDataStoreProvider != null;
    this.authorizationLocalDataStoreProvider = authorizationLocalDataStoreProvider;
    assert uCloudDataStoreProvider != null;
    this.uCloudDataStoreProvider = uCloudDataStoreProvider;
    assert uFileEntityMapperProvider != null;
    this.uFileEntityMapperProvider = uFileEntityMapperProvider;
    assert loginInfoEntityMapperProvider != null;
    this.loginInfoEntityMapperProvider = loginInfoEntityMapperProvider;
    assert loginInfoMapperProvider != null;
    this.loginInfoMapperProvider = loginInfoMapperProvider;
    assert platoContextProvider != null;
    this.platoContextProvider = platoContextProvider;
    assert localInfoProvider != null;
    this.localInfoProvider = localInfoProvider;
  }

  /**
   * Static factory that forwards the eight providers, unchanged and in the same order, to the
   * constructor and returns the injector under its MembersInjector interface.
   */
  public static MembersInjector<AuthorizationDataRepository> create(Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider, Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider, Provider<UCloudDataStore> uCloudDataStoreProvider, Provider<UFileEntityMapper> uFileEntityMapperProvider, Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider, Provider<LoginInfoMapper> loginInfoMapperProvider, Provider<IPlatoContext> platoContextProvider, Provider<ILocalInfo> localInfoProvider) {  
      return new AuthorizationDataRepository_MembersInjector(authorizationCloudDataStoreProvider, authorizationLocalDataStoreProvider, uCloudDataStoreProvider, uFileEntityMapperProvider, loginInfoEntityMapperProvider, loginInfoMapperProvider, platoContextProvider, localInfoProvider);
  }

  @Override
  public void injectMembers(AuthorizationDataRepository instance) {
    // Rejects a null target up front with a clear message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set in sequence with one get() each; if a provider throws partway, the fields
    // before it are already set and the ones after it keep their old values.
    instance.authorizationCloudDataStore = authorizationCloudDataStoreProvider.get();
    instance.authorizationLocalDataStore = authorizationLocalDataStoreProvider.get();
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
    instance.uFileEntityMapper = uFileEntityMapperProvider.get();
    instance.loginInfoEntityMapper = loginInfoEntityMapperProvider.get();
    instance.loginInfoMapper = loginInfoMapperProvider.get();
    instance.platoContext = platoContextProvider.get();
    instance.localInfo = localInfoProvider.get();
  }

  /**
   * Each static inject method assigns one field from one provider and, unlike injectMembers, does
   * not check instance for null, so a null target fails with a plain NullPointerException at the
   * assignment.
   */
  public static void injectAuthorizationCloudDataStore(AuthorizationDataRepository instance, Provider<AuthorizationCloudDataStore> authorizationCloudDataStoreProvider) {
    instance.authorizationCloudDataStore = authorizationCloudDataStoreProvider.get();
  }

  public static void injectAuthorizationLocalDataStore(AuthorizationDataRepository instance, Provider<AuthorizationLocalDataStore> authorizationLocalDataStoreProvider) {
    instance.authorizationLocalDataStore = authorizationLocalDataStoreProvider.get();
  }

  public static void injectUCloudDataStore(AuthorizationDataRepository instance, Provider<UCloudDataStore> uCloudDataStoreProvider) {
    instance.uCloudDataStore = uCloudDataStoreProvider.get();
  }

  public static void injectUFileEntityMapper(AuthorizationDataRepository instance, Provider<UFileEntityMapper> uFileEntityMapperProvider) {
    instance.uFileEntityMapper = uFileEntityMapperProvider.get();
  }

  public static void injectLoginInfoEntityMapper(AuthorizationDataRepository instance, Provider<LoginInfoEntityMapper> loginInfoEntityMapperProvider) {
    instance.loginInfoEntityMapper = loginInfoEntityMapperProvider.get();
  }

  public static void injectLoginInfoMapper(AuthorizationDataRepository instance, Provider<LoginInfoMapper> loginInfoMapperProvider) {
    instance.loginInfoMapper = loginInfoMapperProvider.get();
  }

  public static void injectPlatoContext(AuthorizationDataRepository instance, Provider<IPlatoContext> platoContextProvider) {
    instance.platoContext = platoContextProvider.get();
  }

  public static void injectLocalInfo(AuthorizationDataRepository instance, Provider<ILocalInfo> localInfoProvider) {
    instance.localInfo = localInfoProvider.get();
  }
}

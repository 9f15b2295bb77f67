/*
 * Fills the three injected fields of AuthorizationCloudDataStore from Providers. injectMembers
 * sets all three fields in one call, while each static inject method sets a single field for a
 * caller that already holds a provider. Each provider's get() is called once per injection.
 * Whether separate stores share one service, mapper or local info therefore depends on how those
 * providers are scoped.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.entity.mapper.SignInInfoMapper;
import com.quabera.plato.data.net.api.AuthorizationService;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthorizationCloudDataStore_MembersInjector implements MembersInjector<AuthorizationCloudDataStore> {
  private final Provider<AuthorizationService> authorizationServiceProvider;
  private final Provider<SignInInfoMapper> signInInfoMapperProvider;
  private final Provider<ILocalInfo> localInfoProvider;
  
  /**
   * Each assert guards only when assertions are enabled. A null provider otherwise surfaces as a
   * NullPointerException inside injectMembers.
   */
  public AuthorizationCloudDataStore_MembersInjector(Provider<AuthorizationService> authorizationServiceProvider, Provider<SignInInfoMapper> signInInfoMapperProvider, Provider<ILocalInfo> localInfoProvider) {  
    assert authorizationServiceProvider != null;
    this.authorizationServiceProvider = authorizationServiceProvider;  
    assert signInInfoMapperProvider != null;
    this.signInInfoMapperProvider = signInInfoMapperProvider;  
    assert localInfoProvider != null;
    this.localInfoProvider = localInfoProvider;  
  }

  public static MembersInjector<AuthorizationCloudDataStore> create(Provider<AuthorizationService> authorizationServiceProvider, Provider<SignInInfoMapper> signInInfoMapperProvider, Provider<ILocalInfo> localInfoProvider) {  
      return new AuthorizationCloudDataStore_MembersInjector(authorizationServiceProvider, signInInfoMapperProvider, localInfoProvider);
  }

  @Override
  public void injectMembers(AuthorizationCloudDataStore instance) {  
    // A null target fails at once with a clear message, instead of a bare field-access error.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } 
    // Fields are assigned in declaration order, so a provider that throws leaves the fields after
    // it null.
    instance.authorizationService = authorizationServiceProvider.get();
    instance.signInInfoMapper = signInInfoMapperProvider.get();
    instance.localInfo = localInfoProvider.get();
  }

  /**
   * Has no null check, so a null instance throws NullPointerException on the field write.
   */
  public static void injectAuthorizationService(AuthorizationCloudDataStore instance, Provider<AuthorizationService> authorizationServiceProvider) {
    instance.authorizationService = authorizationServiceProvider.get();
  }

  public static void injectSignInInfoMapper(AuthorizationCloudDataStore instance, Provider<SignInInfoMapper> signInInfoMapperProvider) {
    instance.signInInfoMapper = signInInfoMapperProvider.get();
  }

  public static void injectLocalInfo(AuthorizationCloudDataStore instance, Provider<ILocalInfo> localInfoProvider) {
    instance.localInfo = localInfoProvider.get();
  }
}

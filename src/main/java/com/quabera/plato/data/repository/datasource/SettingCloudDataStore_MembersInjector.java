/*
 * Fills the four injected fields of a SettingCloudDataStore, each from its own Provider. All four
 * can be set at once through injectMembers, or one at a time through the static inject helpers.
 * The create method and the constructor take the providers in the same order: user service, pay
 * service, local info, setting mapper.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.PayService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.SettingMapper;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingCloudDataStore_MembersInjector implements MembersInjector<SettingCloudDataStore> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<PayService> payServiceProvider;

  private final Provider<ILocalInfo> localInfoProvider;

  private final Provider<SettingMapper> settingMapperProvider;

  public SettingCloudDataStore_MembersInjector(Provider<UserService> userServiceProvider, Provider<PayService> payServiceProvider, Provider<ILocalInfo> localInfoProvider, Provider<SettingMapper> settingMapperProvider) {  
    // Each provider is checked with an assert, which only runs when assertions are enabled.
    // Without them, a null provider would surface later, when get() is called during injection.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert payServiceProvider != null;
    this.payServiceProvider = payServiceProvider;
    assert localInfoProvider != null;
    this.localInfoProvider = localInfoProvider;
    assert settingMapperProvider != null;
    this.settingMapperProvider = settingMapperProvider;
  }

  public static MembersInjector<SettingCloudDataStore> create(Provider<UserService> userServiceProvider, Provider<PayService> payServiceProvider, Provider<ILocalInfo> localInfoProvider, Provider<SettingMapper> settingMapperProvider) {  
      return new SettingCloudDataStore_MembersInjector(userServiceProvider, payServiceProvider, localInfoProvider, settingMapperProvider);
  }

  @Override
  public void injectMembers(SettingCloudDataStore instance) {  
    // A null target fails here with a clear message before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every provider is asked again on each injection. Whether stores share these objects depends
    // on the providers' bindings.
    instance.userService = userServiceProvider.get();
    instance.payService = payServiceProvider.get();
    instance.localInfo = localInfoProvider.get();
    instance.settingMapper = settingMapperProvider.get();
  }

  /**
   * The single-field helpers write one field each and have no explicit null check on instance.
   */
  public static void injectUserService(SettingCloudDataStore instance, Provider<UserService> userServiceProvider) {  
    instance.userService = userServiceProvider.get();
  }

  public static void injectPayService(SettingCloudDataStore instance, Provider<PayService> payServiceProvider) {  
    instance.payService = payServiceProvider.get();
  }

  public static void injectLocalInfo(SettingCloudDataStore instance, Provider<ILocalInfo> localInfoProvider) {  
    instance.localInfo = localInfoProvider.get();
  }

  public static void injectSettingMapper(SettingCloudDataStore instance, Provider<SettingMapper> settingMapperProvider) {  
    instance.settingMapper = settingMapperProvider.get();
  }
}

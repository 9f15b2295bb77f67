/*
 * Fills the four fields of an existing CommonCloudDataStore: the user and common network services,
 * the local device info, and the sync-info mapper. One Provider is kept for each field, and
 * injectMembers assigns all four in declaration order. The static inject helpers set one field
 * each, which lets another injector set a single dependency without this class. All four must be
 * set before the data store makes any network call, because its methods use these fields directly.
 */
package com.quabera.plato.data.repository.datasource;

import com.quabera.plato.data.net.api.CommonService;
import com.quabera.plato.data.net.api.UserService;
import com.quabera.plato.data.net.response.json.mapper.SyncInfoMapper;
import com.quabera.plato.domain.bo.common.ILocalInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommonCloudDataStore_MembersInjector
    implements MembersInjector<CommonCloudDataStore> {
  private final Provider<UserService> userServiceProvider;

  private final Provider<CommonService> commonServiceProvider;

  private final Provider<ILocalInfo> localInfoProvider;

  private final Provider<SyncInfoMapper> syncInfoMapperProvider;

  public CommonCloudDataStore_MembersInjector(
      Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ILocalInfo> localInfoProvider,
      Provider<SyncInfoMapper> syncInfoMapperProvider) {
    // These asserts run only with -ea. Without them, a null Provider is stored and fails later,
    // when get() is called on it during injection.
    assert userServiceProvider != null;
    this.userServiceProvider = userServiceProvider;
    assert commonServiceProvider != null;
    this.commonServiceProvider = commonServiceProvider;
    assert localInfoProvider != null;
    this.localInfoProvider = localInfoProvider;
    assert syncInfoMapperProvider != null;
    this.syncInfoMapperProvider = syncInfoMapperProvider;
  }

  public static MembersInjector<CommonCloudDataStore> create(
      Provider<UserService> userServiceProvider,
      Provider<CommonService> commonServiceProvider,
      Provider<ILocalInfo> localInfoProvider,
      Provider<SyncInfoMapper> syncInfoMapperProvider) {
    return new CommonCloudDataStore_MembersInjector(
        userServiceProvider, commonServiceProvider, localInfoProvider, syncInfoMapperProvider);
  }

  @Override
  public void injectMembers(CommonCloudDataStore instance) {
    // A null instance fails here with a clear message, before any Provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userService = userServiceProvider.get();
    instance.commonService = commonServiceProvider.get();
    instance.localInfo = localInfoProvider.get();
    instance.syncInfoMapper = syncInfoMapperProvider.get();
  }

  /**
   * Unlike injectMembers, the single-field helpers do not check instance for null, so a null
   * instance throws a plain NullPointerException on the assignment.
   */
  public static void injectUserService(
      CommonCloudDataStore instance, Provider<UserService> userServiceProvider) {
    instance.userService = userServiceProvider.get();
  }

  public static void injectCommonService(
      CommonCloudDataStore instance, Provider<CommonService> commonServiceProvider) {
    instance.commonService = commonServiceProvider.get();
  }

  public static void injectLocalInfo(
      CommonCloudDataStore instance, Provider<ILocalInfo> localInfoProvider) {
    instance.localInfo = localInfoProvider.get();
  }

  public static void injectSyncInfoMapper(
      CommonCloudDataStore instance, Provider<SyncInfoMapper> syncInfoMapperProvider) {
    instance.syncInfoMapper = syncInfoMapperProvider.get();
  }
}

/*
 * Sets the userEntityMapper field of an existing RecommendUserEntityMapper from a Dagger Provider;
 * transform reads that field, so this must run before transform is called.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendUserEntityMapper_MembersInjector implements MembersInjector<RecommendUserEntityMapper> {
  private final Provider<UserEntityMapper> userEntityMapperProvider;

  public RecommendUserEntityMapper_MembersInjector(Provider<UserEntityMapper> userEntityMapperProvider) {  
    // Checked only when assertions are enabled.
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
  }

  public static MembersInjector<RecommendUserEntityMapper> create(Provider<UserEntityMapper> userEntityMapperProvider) {  
    return new RecommendUserEntityMapper_MembersInjector(userEntityMapperProvider);
  }

  @Override
  public void injectMembers(RecommendUserEntityMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call.
    instance.userEntityMapper = userEntityMapperProvider.get();
  }

  /**
   * Static variant that skips the null check, so a null instance fails on the field write.
   */
  public static void injectUserEntityMapper(RecommendUserEntityMapper instance, Provider<UserEntityMapper> userEntityMapperProvider) {  
    instance.userEntityMapper = userEntityMapperProvider.get();
  }
}

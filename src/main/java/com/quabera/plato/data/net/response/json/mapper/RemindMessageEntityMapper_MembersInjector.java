/*
 * Sets the userEntityMapper field of an existing RemindMessageEntityMapper from a Dagger Provider;
 * transform dereferences that field, so injection must happen before the first transform.
 */
package com.quabera.plato.data.net.response.json.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageEntityMapper_MembersInjector implements MembersInjector<RemindMessageEntityMapper> {
  private final Provider<UserEntityMapper> userEntityMapperProvider;

  public RemindMessageEntityMapper_MembersInjector(Provider<UserEntityMapper> userEntityMapperProvider) {  
    // Checked only when assertions are enabled.
    assert userEntityMapperProvider != null;
    this.userEntityMapperProvider = userEntityMapperProvider;
  }

  public static MembersInjector<RemindMessageEntityMapper> create(Provider<UserEntityMapper> userEntityMapperProvider) {  
    return new RemindMessageEntityMapper_MembersInjector(userEntityMapperProvider);
  }

  @Override
  public void injectMembers(RemindMessageEntityMapper instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call.
    instance.userEntityMapper = userEntityMapperProvider.get();
  }

  /**
   * Static variant that skips the null check, so a null instance fails on the field write.
   */
  public static void injectUserEntityMapper(RemindMessageEntityMapper instance, Provider<UserEntityMapper> userEntityMapperProvider) {  
    instance.userEntityMapper = userEntityMapperProvider.get();
  }
}

/*
 * Sets the two field dependencies of MomentCommentMapper from Providers: injectMembers fills both
 * in one call, while the static helpers fill one field on an existing instance. Each
 * Provider.get() call supplies the value written, so whether instances share it depends on
 * provider scope.
 */
package com.quabera.plato.data.entity.mapper;

import com.quabera.plato.domain.bo.common.IUserContext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MomentCommentMapper_MembersInjector
    implements MembersInjector<MomentCommentMapper> {
  private final Provider<SimpleUserMapper> simpleUserMapperProvider;

  private final Provider<IUserContext> userContextProvider;

  public MomentCommentMapper_MembersInjector(
      Provider<SimpleUserMapper> simpleUserMapperProvider,
      Provider<IUserContext> userContextProvider) {
    // These asserts catch a missing provider only when Java assertions are enabled; otherwise a
    // null provider fails later, on its first get().
    assert simpleUserMapperProvider != null;
    this.simpleUserMapperProvider = simpleUserMapperProvider;
    assert userContextProvider != null;
    this.userContextProvider = userContextProvider;
  }

  public static MembersInjector<MomentCommentMapper> create(
      Provider<SimpleUserMapper> simpleUserMapperProvider,
      Provider<IUserContext> userContextProvider) {
    return new MomentCommentMapper_MembersInjector(simpleUserMapperProvider, userContextProvider);
  }

  @Override
  public void injectMembers(MomentCommentMapper instance) {
    // A null target gets an explicit NullPointerException with a message rather than a bare
    // failure at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.simpleUserMapper = simpleUserMapperProvider.get();
    instance.userContext = userContextProvider.get();
  }

  /**
   * Unlike injectMembers, these static helpers do not check the instance for null before writing
   * the field.
   */
  public static void injectSimpleUserMapper(
      MomentCommentMapper instance, Provider<SimpleUserMapper> simpleUserMapperProvider) {
    instance.simpleUserMapper = simpleUserMapperProvider.get();
  }

  public static void injectUserContext(
      MomentCommentMapper instance, Provider<IUserContext> userContextProvider) {
    instance.userContext = userContextProvider.get();
  }
}

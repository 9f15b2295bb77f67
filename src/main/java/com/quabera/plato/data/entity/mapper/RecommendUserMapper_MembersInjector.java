/*
 * Fills the package-visible userMapper field of a RecommendUserMapper from a Provider of
 * UserMapper. injectMembers does this for a whole instance after a null check, and
 * injectUserMapper does the same single assignment for a caller-supplied instance and provider.
 * Each call asks the provider again, so whether mappers share one UserMapper depends on the
 * provider's scope.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendUserMapper_MembersInjector
    implements MembersInjector<RecommendUserMapper> {
  private final Provider<UserMapper> userMapperProvider;

  public RecommendUserMapper_MembersInjector(Provider<UserMapper> userMapperProvider) {
    assert userMapperProvider != null;
    this.userMapperProvider = userMapperProvider;
  }

  public static MembersInjector<RecommendUserMapper> create(
      Provider<UserMapper> userMapperProvider) {
    return new RecommendUserMapper_MembersInjector(userMapperProvider);
  }

  @Override
  public void injectMembers(RecommendUserMapper instance) {
    // A null instance fails here with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userMapper = userMapperProvider.get();
  }

  /**
   * Unlike injectMembers, this does no null check, so a null instance throws at the assignment.
   */
  public static void injectUserMapper(
      RecommendUserMapper instance, Provider<UserMapper> userMapperProvider) {
    instance.userMapper = userMapperProvider.get();
  }
}

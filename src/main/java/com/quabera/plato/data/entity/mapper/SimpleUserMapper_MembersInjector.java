/*
 * Supplies SimpleUserMapper.genderMapper from a Provider of GenderMapper. injectMembers
 * null-checks the instance and then assigns, and injectGenderMapper does the same assignment
 * without the check, for an explicit instance and provider. Each call fetches from the provider
 * again.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimpleUserMapper_MembersInjector
    implements MembersInjector<SimpleUserMapper> {
  private final Provider<GenderMapper> genderMapperProvider;

  public SimpleUserMapper_MembersInjector(Provider<GenderMapper> genderMapperProvider) {
    assert genderMapperProvider != null;
    this.genderMapperProvider = genderMapperProvider;
  }

  public static MembersInjector<SimpleUserMapper> create(
      Provider<GenderMapper> genderMapperProvider) {
    return new SimpleUserMapper_MembersInjector(genderMapperProvider);
  }

  @Override
  public void injectMembers(SimpleUserMapper instance) {
    // Fails early with a clear message rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.genderMapper = genderMapperProvider.get();
  }

  /**
   * Because there is no null guard, a null instance throws at the assignment.
   */
  public static void injectGenderMapper(
      SimpleUserMapper instance, Provider<GenderMapper> genderMapperProvider) {
    instance.genderMapper = genderMapperProvider.get();
  }
}

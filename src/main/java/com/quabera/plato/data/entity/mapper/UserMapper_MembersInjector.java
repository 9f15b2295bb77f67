/*
 * Fills the five injected helper-mapper fields of UserMapper from Providers. The constructor
 * stores one provider per field and create wraps it; injectMembers rejects a null mapper and then
 * assigns every field from a fresh get() call. Each static inject method sets a single field by
 * itself, without the null check on the target.
 */
package com.quabera.plato.data.entity.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserMapper_MembersInjector implements MembersInjector<UserMapper> {
  private final Provider<UserRelationshipMapper> relationshipMapperProvider;

  private final Provider<UserTypeMapper> userTypeMapperProvider;

  private final Provider<UserTagMapper> userTagMapperProvider;

  private final Provider<GenderMapper> genderMapperProvider;

  private final Provider<LoginTypeMapper> loginTypeMapperProvider;

  /**
   * Arguments are positional in the order relationship, user type, user tag, gender, login type,
   * and create forwards them in that same order.
   */
  public UserMapper_MembersInjector(
      Provider<UserRelationshipMapper> relationshipMapperProvider,
      Provider<UserTypeMapper> userTypeMapperProvider,
      Provider<UserTagMapper> userTagMapperProvider,
      Provider<GenderMapper> genderMapperProvider,
      Provider<LoginTypeMapper> loginTypeMapperProvider) {
    // Each assert checks its provider only when assertions are enabled; otherwise a null provider
    // is stored and fails at the first injection.
    assert relationshipMapperProvider != null;
    this.relationshipMapperProvider = relationshipMapperProvider;
    assert userTypeMapperProvider != null;
    this.userTypeMapperProvider = userTypeMapperProvider;
    assert userTagMapperProvider != null;
    this.userTagMapperProvider = userTagMapperProvider;
    assert genderMapperProvider != null;
    this.genderMapperProvider = genderMapperProvider;
    assert loginTypeMapperProvider != null;
    this.loginTypeMapperProvider = loginTypeMapperProvider;
  }

  public static MembersInjector<UserMapper> create(
      Provider<UserRelationshipMapper> relationshipMapperProvider,
      Provider<UserTypeMapper> userTypeMapperProvider,
      Provider<UserTagMapper> userTagMapperProvider,
      Provider<GenderMapper> genderMapperProvider,
      Provider<LoginTypeMapper> loginTypeMapperProvider) {
    return new UserMapper_MembersInjector(
        relationshipMapperProvider,
        userTypeMapperProvider,
        userTagMapperProvider,
        genderMapperProvider,
        loginTypeMapperProvider);
  }

  @Override
  public void injectMembers(UserMapper instance) {
    // The null check comes first, so a missing target fails with this message before any provider
    // is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // All five fields must be assigned, because UserMapper.transform calls every helper on each
    // conversion and would throw NullPointerException on an unset one.
    instance.relationshipMapper = relationshipMapperProvider.get();
    instance.userTypeMapper = userTypeMapperProvider.get();
    instance.userTagMapper = userTagMapperProvider.get();
    instance.genderMapper = genderMapperProvider.get();
    instance.loginTypeMapper = loginTypeMapperProvider.get();
  }

  /**
   * Calls get() each time, so the field receives whatever instance the provider's scope yields.
   */
  public static void injectRelationshipMapper(
      UserMapper instance, Provider<UserRelationshipMapper> relationshipMapperProvider) {
    instance.relationshipMapper = relationshipMapperProvider.get();
  }

  public static void injectUserTypeMapper(
      UserMapper instance, Provider<UserTypeMapper> userTypeMapperProvider) {
    instance.userTypeMapper = userTypeMapperProvider.get();
  }

  public static void injectUserTagMapper(
      UserMapper instance, Provider<UserTagMapper> userTagMapperProvider) {
    instance.userTagMapper = userTagMapperProvider.get();
  }

  public static void injectGenderMapper(
      UserMapper instance, Provider<GenderMapper> genderMapperProvider) {
    instance.genderMapper = genderMapperProvider.get();
  }

  public static void injectLoginTypeMapper(
      UserMapper instance, Provider<LoginTypeMapper> loginTypeMapperProvider) {
    instance.loginTypeMapper = loginTypeMapperProvider.get();
  }
}

/*
 * Fills UserModelMapper's two injected fields, the relationship mapper and the user tag mapper,
 * each from its own Provider. injectMembers sets both in one call after a null check on the
 * instance. Each of the two static methods sets one field for a caller holding a provider, without
 * checking the instance.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserModelMapper_MembersInjector implements MembersInjector<UserModelMapper> {
  /**
   * Provides the mapper for the relationshipModelMapper field.
   */
  private final Provider<UserRelationshipModelMapper> relationshipModelMapperProvider;
  /**
   * Provides the mapper for the userTagModelMapper field.
   */
  private final Provider<UserTagModelMapper> userTagModelMapperProvider;

  public UserModelMapper_MembersInjector(
      Provider<UserRelationshipModelMapper> relationshipModelMapperProvider,
      Provider<UserTagModelMapper> userTagModelMapperProvider) {
    // Each provider is checked just before it is stored; the checks run only when JVM assertions
    // are enabled.
    assert relationshipModelMapperProvider != null;
    this.relationshipModelMapperProvider = relationshipModelMapperProvider;
    assert userTagModelMapperProvider != null;
    this.userTagModelMapperProvider = userTagModelMapperProvider;
  }

  public static MembersInjector<UserModelMapper> create(
      Provider<UserRelationshipModelMapper> relationshipModelMapperProvider,
      Provider<UserTagModelMapper> userTagModelMapperProvider) {
    return new UserModelMapper_MembersInjector(
        relationshipModelMapperProvider, userTagModelMapperProvider);
  }

  @Override
  public void injectMembers(UserModelMapper instance) {
    // Fails with a clear message before either field is touched, so a null instance never leaves
    // half the work done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The two fields are independent of each other, and both must be set before transform is
    // called.
    instance.relationshipModelMapper = relationshipModelMapperProvider.get();
    instance.userTagModelMapper = userTagModelMapperProvider.get();
  }

  /**
   * Sets only the relationship mapper; the user tag mapper is left as it was.
   */
  public static void injectRelationshipModelMapper(
      UserModelMapper instance, Provider<UserRelationshipModelMapper> relationshipModelMapperProvider) {
    instance.relationshipModelMapper = relationshipModelMapperProvider.get();
  }

  /**
   * Sets only the user tag mapper; the relationship mapper is left as it was.
   */
  public static void injectUserTagModelMapper(
      UserModelMapper instance, Provider<UserTagModelMapper> userTagModelMapperProvider) {
    instance.userTagModelMapper = userTagModelMapperProvider.get();
  }
}

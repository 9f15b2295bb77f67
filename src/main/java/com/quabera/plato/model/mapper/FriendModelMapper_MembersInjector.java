/*
 * Fills FriendModelMapper's two mapper fields from providers. injectMembers sets both fields at
 * once after rejecting a null instance, while each static helper sets one field. Every call asks
 * the provider anew, so whether mapper instances are shared depends on the provider.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendModelMapper_MembersInjector implements MembersInjector<FriendModelMapper> {
  private final Provider<UserRelationshipModelMapper> relationshipModelMapperProvider;
  private final Provider<UserTagModelMapper> userTagModelMapperProvider;

  /**
   * These asserts reject null providers only when the JVM runs with assertions enabled.
   */
  public FriendModelMapper_MembersInjector(Provider<UserRelationshipModelMapper> relationshipModelMapperProvider, Provider<UserTagModelMapper> userTagModelMapperProvider) {  
    assert relationshipModelMapperProvider != null;
    this.relationshipModelMapperProvider = relationshipModelMapperProvider;
    assert userTagModelMapperProvider != null;
    this.userTagModelMapperProvider = userTagModelMapperProvider;
  }

  public static MembersInjector<FriendModelMapper> create(Provider<UserRelationshipModelMapper> relationshipModelMapperProvider, Provider<UserTagModelMapper> userTagModelMapperProvider) {
    return new FriendModelMapper_MembersInjector(relationshipModelMapperProvider, userTagModelMapperProvider);
  }

  @Override
  public void injectMembers(FriendModelMapper instance) {  
    // Null is rejected up front, before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.relationshipModelMapper = relationshipModelMapperProvider.get();
    instance.userTagModelMapper = userTagModelMapperProvider.get();
  }

  /**
   * Unlike injectMembers, there is no explicit null check here; a null instance fails on the field
   * write.
   */
  public static void injectRelationshipModelMapper(FriendModelMapper instance, Provider<UserRelationshipModelMapper> relationshipModelMapperProvider) {  
    instance.relationshipModelMapper = relationshipModelMapperProvider.get();
  }

  public static void injectUserTagModelMapper(FriendModelMapper instance, Provider<UserTagModelMapper> userTagModelMapperProvider) {  
    instance.userTagModelMapper = userTagModelMapperProvider.get();
  }
  
}

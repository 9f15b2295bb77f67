/*
 * Fills the userModelMapper field of a UserChatInfoModelMapper from a Provider. injectMembers,
 * which the factory calls, checks the instance for null first. The static injectUserModelMapper
 * makes the same assignment for a caller holding its own provider, without that check.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserChatInfoModelMapper_MembersInjector
    implements MembersInjector<UserChatInfoModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  public UserChatInfoModelMapper_MembersInjector(
      Provider<UserModelMapper> userModelMapperProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert userModelMapperProvider != null;
    this.userModelMapperProvider = userModelMapperProvider;
  }

  public static MembersInjector<UserChatInfoModelMapper> create(
      Provider<UserModelMapper> userModelMapperProvider) {
    return new UserChatInfoModelMapper_MembersInjector(userModelMapperProvider);
  }

  @Override
  public void injectMembers(UserChatInfoModelMapper instance) {
    // Gives a clear message instead of a bare failure on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() runs once per injected mapper.
    instance.userModelMapper = userModelMapperProvider.get();
  }

  public static void injectUserModelMapper(
      UserChatInfoModelMapper instance, Provider<UserModelMapper> userModelMapperProvider) {
    instance.userModelMapper = userModelMapperProvider.get();
  }
}

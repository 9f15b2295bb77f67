/*
 * Fills the userModelMapper field of a RemindMessageModelMapper from a Provider. injectMembers is
 * the path the factory uses. The static injectUserModelMapper makes the same assignment for a
 * caller holding its own provider, without the null check on the instance.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindMessageModelMapper_MembersInjector
    implements MembersInjector<RemindMessageModelMapper> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  public RemindMessageModelMapper_MembersInjector(
      Provider<UserModelMapper> userModelMapperProvider) {
    // This null check runs only when JVM assertions are enabled.
    assert userModelMapperProvider != null;
    this.userModelMapperProvider = userModelMapperProvider;
  }

  public static MembersInjector<RemindMessageModelMapper> create(
      Provider<UserModelMapper> userModelMapperProvider) {
    return new RemindMessageModelMapper_MembersInjector(userModelMapperProvider);
  }

  @Override
  public void injectMembers(RemindMessageModelMapper instance) {
    // The explicit check throws with a clear message instead of failing later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Provider.get() is called once per injection; whether every mapper receives the same
    // UserModelMapper depends on how the provider is bound.
    instance.userModelMapper = userModelMapperProvider.get();
  }

  public static void injectUserModelMapper(
      RemindMessageModelMapper instance, Provider<UserModelMapper> userModelMapperProvider) {
    instance.userModelMapper = userModelMapperProvider.get();
  }
}

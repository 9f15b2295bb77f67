/*
 * Supplies UserModelMapper instances through Dagger. get() constructs a new mapper and then passes
 * it to the stored MembersInjector, which sets both mapper fields that transform depends on.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserModelMapper_Factory implements Factory<UserModelMapper> {
  private final MembersInjector<UserModelMapper> userModelMapperMembersInjector;

  public UserModelMapper_Factory(MembersInjector<UserModelMapper> userModelMapperMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert userModelMapperMembersInjector != null;
    this.userModelMapperMembersInjector = userModelMapperMembersInjector;
  }

  @Override
  public UserModelMapper get() {
    // Injection must follow construction; otherwise transform fails on its first delegated call.
    return MembersInjectors.injectMembers(userModelMapperMembersInjector, new UserModelMapper());
  }

  public static Factory<UserModelMapper> create(
      MembersInjector<UserModelMapper> userModelMapperMembersInjector) {
    return new UserModelMapper_Factory(userModelMapperMembersInjector);
  }
}

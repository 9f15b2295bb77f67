/*
 * Supplies UserChatInfoModelMapper instances through Dagger. get() constructs a new mapper and
 * then hands it to the stored MembersInjector, which sets its userModelMapper field. Without that
 * step, transform would fail on the unset field.
 */
package com.quabera.plato.model.mapper;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserChatInfoModelMapper_Factory implements Factory<UserChatInfoModelMapper> {
  private final MembersInjector<UserChatInfoModelMapper> userChatInfoModelMapperMembersInjector;

  public UserChatInfoModelMapper_Factory(
      MembersInjector<UserChatInfoModelMapper> userChatInfoModelMapperMembersInjector) {
    // This null check runs only when JVM assertions are enabled.
    assert userChatInfoModelMapperMembersInjector != null;
    this.userChatInfoModelMapperMembersInjector = userChatInfoModelMapperMembersInjector;
  }

  @Override
  public UserChatInfoModelMapper get() {
    return MembersInjectors.injectMembers(
        userChatInfoModelMapperMembersInjector, new UserChatInfoModelMapper());
  }

  /**
   * Wraps the given injector in a new factory.
   */
  public static Factory<UserChatInfoModelMapper> create(
      MembersInjector<UserChatInfoModelMapper> userChatInfoModelMapperMembersInjector) {
    return new UserChatInfoModelMapper_Factory(userChatInfoModelMapperMembersInjector);
  }
}

/*
 * Supplies PublishMomentTaskDao instances: each get call constructs one with the no-arg
 * constructor and runs the members injector on it, so the returned DAO already has its helper and
 * file DAO fields set.
 */
package com.quabera.plato.data.database.dao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishMomentTaskDao_Factory implements Factory<PublishMomentTaskDao> {
  private final MembersInjector<PublishMomentTaskDao> publishMomentTaskDaoMembersInjector;

  public PublishMomentTaskDao_Factory(
      MembersInjector<PublishMomentTaskDao> publishMomentTaskDaoMembersInjector) {
    assert publishMomentTaskDaoMembersInjector != null;
    this.publishMomentTaskDaoMembersInjector = publishMomentTaskDaoMembersInjector;
  }

  @Override
  public PublishMomentTaskDao get() {
    // Returns a distinct DAO on every call; this factory keeps no cached instance.
    return MembersInjectors.injectMembers(
        publishMomentTaskDaoMembersInjector, new PublishMomentTaskDao());
  }

  public static Factory<PublishMomentTaskDao> create(
      MembersInjector<PublishMomentTaskDao> publishMomentTaskDaoMembersInjector) {
    return new PublishMomentTaskDao_Factory(publishMomentTaskDaoMembersInjector);
  }
}

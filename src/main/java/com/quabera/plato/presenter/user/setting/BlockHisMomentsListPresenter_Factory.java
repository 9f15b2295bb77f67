/*
 * Gives Dagger new BlockHisMomentsListPresenter instances: each get() constructs one with the
 * empty constructor and then has the members injector populate its injected use cases and mapper.
 */
package com.quabera.plato.presenter.user.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BlockHisMomentsListPresenter_Factory
    implements Factory<BlockHisMomentsListPresenter> {
  private final MembersInjector<BlockHisMomentsListPresenter>
      blockHisMomentsListPresenterMembersInjector;

  public BlockHisMomentsListPresenter_Factory(
      MembersInjector<BlockHisMomentsListPresenter> blockHisMomentsListPresenterMembersInjector) {
    assert blockHisMomentsListPresenterMembersInjector != null;
    this.blockHisMomentsListPresenterMembersInjector =
        blockHisMomentsListPresenterMembersInjector;
  }

  @Override
  public BlockHisMomentsListPresenter get() {
    // Injection happens after construction because the presenter receives its dependencies through
    // fields, not through constructor parameters.
    return MembersInjectors.injectMembers(
        blockHisMomentsListPresenterMembersInjector, new BlockHisMomentsListPresenter());
  }

  public static Factory<BlockHisMomentsListPresenter> create(
      MembersInjector<BlockHisMomentsListPresenter> blockHisMomentsListPresenterMembersInjector) {
    return new BlockHisMomentsListPresenter_Factory(
        blockHisMomentsListPresenterMembersInjector);
  }
}

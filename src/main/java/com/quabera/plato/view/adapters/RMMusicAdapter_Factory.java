/*
 * Supplies a new RMMusicAdapter on each get() call. The adapter is built with its no-argument
 * constructor, which starts with an empty list, and passed through the stored members injector
 * before return. create is a static shortcut for the constructor.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMMusicAdapter_Factory implements Factory<RMMusicAdapter> {
  private final MembersInjector<RMMusicAdapter> rMMusicAdapterMembersInjector;

  public RMMusicAdapter_Factory(MembersInjector<RMMusicAdapter> rMMusicAdapterMembersInjector) {
    assert rMMusicAdapterMembersInjector != null;
    this.rMMusicAdapterMembersInjector = rMMusicAdapterMembersInjector;
  }

  @Override
  public RMMusicAdapter get() {
    return MembersInjectors.injectMembers(
        rMMusicAdapterMembersInjector, new RMMusicAdapter());
  }

  public static Factory<RMMusicAdapter> create(
      MembersInjector<RMMusicAdapter> rMMusicAdapterMembersInjector) {
    return new RMMusicAdapter_Factory(rMMusicAdapterMembersInjector);
  }
}

/*
 * Builds BaseMomentAdapter instances: get creates one with the no-argument constructor and then
 * lets the members injector fill its injected fields, so each call returns a separate, fully
 * injected adapter.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class BaseMomentAdapter_Factory implements Factory<BaseMomentAdapter> {
  private final MembersInjector<BaseMomentAdapter> baseMomentAdapterMembersInjector;

  public BaseMomentAdapter_Factory(MembersInjector<BaseMomentAdapter> baseMomentAdapterMembersInjector) {
    // An assert runs only when JVM assertions are enabled.
    assert baseMomentAdapterMembersInjector != null;
    this.baseMomentAdapterMembersInjector = baseMomentAdapterMembersInjector;
  }

  @Override
  public BaseMomentAdapter get() {
    return MembersInjectors.injectMembers(baseMomentAdapterMembersInjector, new BaseMomentAdapter());
  }

  public static Factory<BaseMomentAdapter> create(MembersInjector<BaseMomentAdapter> baseMomentAdapterMembersInjector) {    return new BaseMomentAdapter_Factory(baseMomentAdapterMembersInjector);
  }
}

/*
 * Supplies SoulmateListAdapter instances for injection. get builds one with the no-argument
 * constructor, then runs the members injector over it so its injected fields are set before it is
 * returned.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SoulmateListAdapter_Factory implements Factory<SoulmateListAdapter> {
  private final MembersInjector<SoulmateListAdapter> soulmateListAdapterMembersInjector;

  public SoulmateListAdapter_Factory(
      MembersInjector<SoulmateListAdapter> soulmateListAdapterMembersInjector) {
    // The assert only runs when assertions are enabled.
    assert soulmateListAdapterMembersInjector != null;
    this.soulmateListAdapterMembersInjector = soulmateListAdapterMembersInjector;
  }

  @Override
  public SoulmateListAdapter get() {
    return MembersInjectors.injectMembers(
        soulmateListAdapterMembersInjector, new SoulmateListAdapter());
  }

  public static Factory<SoulmateListAdapter> create(
      MembersInjector<SoulmateListAdapter> soulmateListAdapterMembersInjector) {
    return new SoulmateListAdapter_Factory(soulmateListAdapterMembersInjector);
  }
}

/*
 * Produces MomentBannerAdapter instances for Dagger. get builds one with the no-argument
 * constructor and passes it through the members injector, which fills its @Inject fields before
 * the adapter is returned; create is the static way to wrap a given injector.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentBannerAdapter_Factory implements Factory<MomentBannerAdapter> {
  private final MembersInjector<MomentBannerAdapter> momentBannerAdapterMembersInjector;

  public MomentBannerAdapter_Factory(MembersInjector<MomentBannerAdapter> momentBannerAdapterMembersInjector) {
    assert momentBannerAdapterMembersInjector != null;
    this.momentBannerAdapterMembersInjector = momentBannerAdapterMembersInjector;
  }

  @Override
  public MomentBannerAdapter get() {
    return MembersInjectors.injectMembers(momentBannerAdapterMembersInjector, new MomentBannerAdapter());
  }

  public static Factory<MomentBannerAdapter> create(MembersInjector<MomentBannerAdapter> momentBannerAdapterMembersInjector) {
    return new MomentBannerAdapter_Factory(momentBannerAdapterMembersInjector);
  }
}

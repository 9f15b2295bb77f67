/*
 * Supplies MyFavoriteMomentAdapter instances. get() builds one with the no-argument constructor
 * and runs the stored members injector on it before returning, so each call yields a separate
 * adapter with its fields set.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyFavoriteMomentAdapter_Factory implements Factory<MyFavoriteMomentAdapter> {
  private final MembersInjector<MyFavoriteMomentAdapter> myFavoriteMomentAdapterMembersInjector;

  public MyFavoriteMomentAdapter_Factory(
      MembersInjector<MyFavoriteMomentAdapter> myFavoriteMomentAdapterMembersInjector) {
    assert myFavoriteMomentAdapterMembersInjector != null;
    this.myFavoriteMomentAdapterMembersInjector = myFavoriteMomentAdapterMembersInjector;
  }

  @Override
  public MyFavoriteMomentAdapter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so construction and
    // injection fit in one expression.
    return MembersInjectors.injectMembers(
        myFavoriteMomentAdapterMembersInjector, new MyFavoriteMomentAdapter());
  }

  public static Factory<MyFavoriteMomentAdapter> create(
      MembersInjector<MyFavoriteMomentAdapter> myFavoriteMomentAdapterMembersInjector) {
    return new MyFavoriteMomentAdapter_Factory(myFavoriteMomentAdapterMembersInjector);
  }
}

/*
 * Supplies adapter instances for dependency injection. Each get call constructs a new
 * UserHomeMomentAdapter and passes it through the stored members injector, which fills its @Inject
 * fields before it is returned. create is the static way to build this factory.
 */
package com.quabera.plato.view.adapters;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UserHomeMomentAdapter_Factory implements Factory<UserHomeMomentAdapter> {
  private final MembersInjector<UserHomeMomentAdapter> userHomeMomentAdapterMembersInjector;

  public UserHomeMomentAdapter_Factory(MembersInjector<UserHomeMomentAdapter> userHomeMomentAdapterMembersInjector) {  
    // The assert only runs when Java assertions are enabled.
    assert userHomeMomentAdapterMembersInjector != null;
    this.userHomeMomentAdapterMembersInjector = userHomeMomentAdapterMembersInjector;
  }

  @Override
  public UserHomeMomentAdapter get() {  
    return MembersInjectors.injectMembers(userHomeMomentAdapterMembersInjector, new UserHomeMomentAdapter());
  }

  public static Factory<UserHomeMomentAdapter> create(MembersInjector<UserHomeMomentAdapter> userHomeMomentAdapterMembersInjector) {  
    return new UserHomeMomentAdapter_Factory(userHomeMomentAdapterMembersInjector);
  }
}

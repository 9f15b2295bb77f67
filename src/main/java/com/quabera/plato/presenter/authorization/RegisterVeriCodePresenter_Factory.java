/*
 * Supplies RegisterVeriCodePresenter instances to Dagger. get builds a presenter with the no-arg
 * constructor and hands it to the stored members injector, which fills its injected fields before
 * the presenter is returned.
 */
package com.quabera.plato.presenter.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterVeriCodePresenter_Factory implements Factory<RegisterVeriCodePresenter> {
  private final MembersInjector<RegisterVeriCodePresenter> registerVeriCodePresenterMembersInjector;

  public RegisterVeriCodePresenter_Factory(MembersInjector<RegisterVeriCodePresenter> registerVeriCodePresenterMembersInjector) {  
    assert registerVeriCodePresenterMembersInjector != null;
    this.registerVeriCodePresenterMembersInjector = registerVeriCodePresenterMembersInjector;
  }

  @Override
  public RegisterVeriCodePresenter get() {  
    // Each call returns a new presenter, and injection finishes before the caller receives it.
    return MembersInjectors.injectMembers(registerVeriCodePresenterMembersInjector, new RegisterVeriCodePresenter());
  }

  public static Factory<RegisterVeriCodePresenter> create(MembersInjector<RegisterVeriCodePresenter> registerVeriCodePresenterMembersInjector) {
    return new RegisterVeriCodePresenter_Factory(registerVeriCodePresenterMembersInjector);
  }
}

/*
 * Builds RegisterAccountNormalPresenter instances for Dagger. Each get constructs a fresh
 * presenter and passes it through the members injector, which sets the use case and reporter
 * fields and returns that same presenter.
 */
package com.quabera.plato.presenter.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterAccountNormalPresenter_Factory implements Factory<RegisterAccountNormalPresenter> {
  private final MembersInjector<RegisterAccountNormalPresenter> registerAccountNormalPresenterMembersInjector;

  /**
   * The assert catches a null injector only when assertions are enabled; otherwise the null is
   * stored until get uses it.
   */
  public RegisterAccountNormalPresenter_Factory(MembersInjector<RegisterAccountNormalPresenter> registerAccountNormalPresenterMembersInjector) {  
    assert registerAccountNormalPresenterMembersInjector != null;
    this.registerAccountNormalPresenterMembersInjector = registerAccountNormalPresenterMembersInjector;
  }

  @Override
  public RegisterAccountNormalPresenter get() {  
    return MembersInjectors.injectMembers(registerAccountNormalPresenterMembersInjector, new RegisterAccountNormalPresenter());
  }

  public static Factory<RegisterAccountNormalPresenter> create(MembersInjector<RegisterAccountNormalPresenter> registerAccountNormalPresenterMembersInjector) {  
      return new RegisterAccountNormalPresenter_Factory(registerAccountNormalPresenterMembersInjector);
  }
}

/*
 * Supplies RegisterBaseInfoPresenter to Dagger. get creates a new presenter on every call, runs
 * the stored members injector to set its use case and reporter, and returns it.
 */
package com.quabera.plato.presenter.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RegisterBaseInfoPresenter_Factory implements Factory<RegisterBaseInfoPresenter> {
  private final MembersInjector<RegisterBaseInfoPresenter> registerBaseInfoPresenterMembersInjector;

  /**
   * The assert rejects a null injector only when assertions are enabled; otherwise the null is
   * stored until the first get uses it.
   */
  public RegisterBaseInfoPresenter_Factory(MembersInjector<RegisterBaseInfoPresenter> registerBaseInfoPresenterMembersInjector) {  
    assert registerBaseInfoPresenterMembersInjector != null;
    this.registerBaseInfoPresenterMembersInjector = registerBaseInfoPresenterMembersInjector;
  }

  @Override
  public RegisterBaseInfoPresenter get() {  
    return MembersInjectors.injectMembers(registerBaseInfoPresenterMembersInjector, new RegisterBaseInfoPresenter());
  }

  public static Factory<RegisterBaseInfoPresenter> create(MembersInjector<RegisterBaseInfoPresenter> registerBaseInfoPresenterMembersInjector) {  
      return new RegisterBaseInfoPresenter_Factory(registerBaseInfoPresenterMembersInjector);
  }
}

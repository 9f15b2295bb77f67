/*
 * Supplies ChangePasswordPresenter instances. Each get() constructs a presenter and runs the
 * stored members injector on it, which sets mChangePasswordUseCase before the presenter is handed
 * back.
 */
package com.quabera.plato.presenter.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
  private final MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector) {
    // This check runs only when assertions are enabled; otherwise a null injector is stored
    // unchanged.
    assert changePasswordPresenterMembersInjector != null;
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
  }

  @Override
  public ChangePasswordPresenter get() {
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector, new ChangePasswordPresenter());
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> changePasswordPresenterMembersInjector) {
    return new ChangePasswordPresenter_Factory(changePasswordPresenterMembersInjector);
  }
}

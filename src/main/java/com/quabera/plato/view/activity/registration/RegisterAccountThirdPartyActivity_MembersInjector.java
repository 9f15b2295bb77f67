/*
 * Sets the third-party registration activity's presenter field from a Dagger Provider, calling get
 * on each injection, so the provider's scope decides whether instances are shared.
 */
package com.quabera.plato.view.activity.registration;

import com.quabera.plato.presenter.authorization.RegisterAccountThirdPartyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAccountThirdPartyActivity_MembersInjector implements MembersInjector<RegisterAccountThirdPartyActivity> {
  private final Provider<RegisterAccountThirdPartyPresenter> mPresenterProvider;

  public RegisterAccountThirdPartyActivity_MembersInjector(Provider<RegisterAccountThirdPartyPresenter> mPresenterProvider) {
    // Checked only when assertions are enabled at runtime.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAccountThirdPartyActivity> create(Provider<RegisterAccountThirdPartyPresenter> mPresenterProvider) {
    return new RegisterAccountThirdPartyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterAccountThirdPartyActivity instance) {
    // A null activity fails fast with a NullPointerException carrying this message, before any
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Static form that sets just this field; unlike injectMembers it has no null check of its own.
   */
  public static void injectMPresenter(RegisterAccountThirdPartyActivity instance, Provider<RegisterAccountThirdPartyPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

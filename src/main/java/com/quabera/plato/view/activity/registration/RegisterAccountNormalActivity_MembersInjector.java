/*
 * Sets the registration activity's presenter field from a Dagger Provider, calling get on each
 * injection, so the provider's scope decides whether instances are shared.
 */
package com.quabera.plato.view.activity.registration;

import com.quabera.plato.presenter.authorization.RegisterAccountNormalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterAccountNormalActivity_MembersInjector implements MembersInjector<RegisterAccountNormalActivity> {
  private final Provider<RegisterAccountNormalPresenter> mPresenterProvider;

  public RegisterAccountNormalActivity_MembersInjector(Provider<RegisterAccountNormalPresenter> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterAccountNormalActivity> create(Provider<RegisterAccountNormalPresenter> mPresenterProvider) {
    return new RegisterAccountNormalActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterAccountNormalActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this static form has no null check of its own, so a null instance fails
   * on the field write.
   */
  public static void injectMPresenter(RegisterAccountNormalActivity instance, Provider<RegisterAccountNormalPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

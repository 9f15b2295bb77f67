/*
 * Fills the presenter field of EditUrlNodeActivity from a Provider. injectMembers rejects a null
 * activity and then calls the provider's get each time it runs. The static
 * injectMEditUrlNodePresenter does the same with a provider passed in directly, but without the
 * null check.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.presenter.richmoment.EditUrlNodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUrlNodeActivity_MembersInjector
    implements MembersInjector<EditUrlNodeActivity> {
  private final Provider<EditUrlNodePresenter> mEditUrlNodePresenterProvider;

  public EditUrlNodeActivity_MembersInjector(
      Provider<EditUrlNodePresenter> mEditUrlNodePresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException when injection calls get.
    assert mEditUrlNodePresenterProvider != null;
    this.mEditUrlNodePresenterProvider = mEditUrlNodePresenterProvider;
  }

  public static MembersInjector<EditUrlNodeActivity> create(
      Provider<EditUrlNodePresenter> mEditUrlNodePresenterProvider) {
    return new EditUrlNodeActivity_MembersInjector(mEditUrlNodePresenterProvider);
  }

  @Override
  public void injectMembers(EditUrlNodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditUrlNodePresenter = mEditUrlNodePresenterProvider.get();
  }

  public static void injectMEditUrlNodePresenter(
      EditUrlNodeActivity instance,
      Provider<EditUrlNodePresenter> mEditUrlNodePresenterProvider) {
    instance.mEditUrlNodePresenter = mEditUrlNodePresenterProvider.get();
  }
}

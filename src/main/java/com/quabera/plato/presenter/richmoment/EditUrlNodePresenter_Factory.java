/*
 * Factory that builds EditUrlNodePresenter instances, taking the CheckUrlUseCase from a provider
 * on each build.
 */
package com.quabera.plato.presenter.richmoment;

import com.quabera.plato.domain.interactor.richmoment.CheckUrlUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUrlNodePresenter_Factory implements Factory<EditUrlNodePresenter> {
  private final Provider<CheckUrlUseCase> checkUrlUseCaseProvider;

  public EditUrlNodePresenter_Factory(Provider<CheckUrlUseCase> checkUrlUseCaseProvider) {
    // The assert runs only when assertions are enabled.
    assert checkUrlUseCaseProvider != null;
    this.checkUrlUseCaseProvider = checkUrlUseCaseProvider;
  }

  @Override
  public EditUrlNodePresenter get() {
    // Each get() creates a new presenter and asks the provider for a use case again.
    return new EditUrlNodePresenter(checkUrlUseCaseProvider.get());
  }

  public static Factory<EditUrlNodePresenter> create(Provider<CheckUrlUseCase> checkUrlUseCaseProvider) {    return new EditUrlNodePresenter_Factory(checkUrlUseCaseProvider);
  }
}

/*
 * Supplies RetrievePasswordPresenter instances to Dagger by constructor injection. get asks the
 * stored provider for a use case and passes it to a new presenter.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.RetrievePasswordUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetrievePasswordPresenter_Factory implements Factory<RetrievePasswordPresenter> {
  private final Provider<RetrievePasswordUseCase> retrievePasswordUseCaseProvider;

  public RetrievePasswordPresenter_Factory(Provider<RetrievePasswordUseCase> retrievePasswordUseCaseProvider) {  
    // This assert checks only with assertions enabled; otherwise a null provider is kept and fails
    // on the first get.
    assert retrievePasswordUseCaseProvider != null;
    this.retrievePasswordUseCaseProvider = retrievePasswordUseCaseProvider;
  }

  @Override
  public RetrievePasswordPresenter get() {  
    // Each call returns a new presenter, and whether it shares a use case with earlier presenters
    // depends on how the provider is bound.
    return new RetrievePasswordPresenter(retrievePasswordUseCaseProvider.get());
  }

  public static Factory<RetrievePasswordPresenter> create(Provider<RetrievePasswordUseCase> retrievePasswordUseCaseProvider) {
    return new RetrievePasswordPresenter_Factory(retrievePasswordUseCaseProvider);
  }
}

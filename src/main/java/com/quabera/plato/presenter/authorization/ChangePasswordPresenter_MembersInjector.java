/*
 * Injects the ChangePasswordUseCase dependency into ChangePasswordPresenter from a stored
 * provider, either for a whole presenter or through the single-field static helper.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.ChangePasswordUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePasswordPresenter_MembersInjector
    implements MembersInjector<ChangePasswordPresenter> {
  /**
   * The provider itself is kept instead of a value, so each injection calls get() anew and scoping
   * decides whether presenters share one use case.
   */
  private final Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider;

  public ChangePasswordPresenter_MembersInjector(
      Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider) {
    assert mChangePasswordUseCaseProvider != null;
    this.mChangePasswordUseCaseProvider = mChangePasswordUseCaseProvider;
  }

  public static MembersInjector<ChangePasswordPresenter> create(
      Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider) {
    return new ChangePasswordPresenter_MembersInjector(mChangePasswordUseCaseProvider);
  }

  @Override
  public void injectMembers(ChangePasswordPresenter instance) {
    // A null presenter is refused with a NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mChangePasswordUseCase = mChangePasswordUseCaseProvider.get();
  }

  /**
   * This helper has no explicit null check on instance and overwrites whatever the field held.
   */
  public static void injectMChangePasswordUseCase(
      ChangePasswordPresenter instance,
      Provider<ChangePasswordUseCase> mChangePasswordUseCaseProvider) {
    instance.mChangePasswordUseCase = mChangePasswordUseCaseProvider.get();
  }
}

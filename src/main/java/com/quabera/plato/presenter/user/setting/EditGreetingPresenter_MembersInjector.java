/*
 * Fills EditGreetingPresenter's two package-private fields, the greeting edit use case and the
 * user context, from their providers. injectMembers does both at once and refuses a null target.
 * The two static methods each set one field on their own.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.setting.EditHelloWordUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditGreetingPresenter_MembersInjector
    implements MembersInjector<EditGreetingPresenter> {
  private final Provider<EditHelloWordUseCase> mEditHelloWordUseCaseProvider;

  private final Provider<IUserContext> mUserContextProvider;

  public EditGreetingPresenter_MembersInjector(
      Provider<EditHelloWordUseCase> mEditHelloWordUseCaseProvider,
      Provider<IUserContext> mUserContextProvider) {
    // These null checks run only with assertions enabled; otherwise a missing provider surfaces
    // later as an error at get().
    assert mEditHelloWordUseCaseProvider != null;
    this.mEditHelloWordUseCaseProvider = mEditHelloWordUseCaseProvider;
    assert mUserContextProvider != null;
    this.mUserContextProvider = mUserContextProvider;
  }

  public static MembersInjector<EditGreetingPresenter> create(
      Provider<EditHelloWordUseCase> mEditHelloWordUseCaseProvider,
      Provider<IUserContext> mUserContextProvider) {
    return new EditGreetingPresenter_MembersInjector(
        mEditHelloWordUseCaseProvider, mUserContextProvider);
  }

  @Override
  public void injectMembers(EditGreetingPresenter instance) {
    // Guarding here gives a clear message instead of a bare failure on the first assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mEditHelloWordUseCase = mEditHelloWordUseCaseProvider.get();
    instance.mUserContext = mUserContextProvider.get();
  }

  /**
   * Sets just the use case field from its provider; the user context field is left as it is, and
   * the instance is not null-checked.
   */
  public static void injectMEditHelloWordUseCase(
      EditGreetingPresenter instance,
      Provider<EditHelloWordUseCase> mEditHelloWordUseCaseProvider) {
    instance.mEditHelloWordUseCase = mEditHelloWordUseCaseProvider.get();
  }

  public static void injectMUserContext(
      EditGreetingPresenter instance, Provider<IUserContext> mUserContextProvider) {
    instance.mUserContext = mUserContextProvider.get();
  }
}

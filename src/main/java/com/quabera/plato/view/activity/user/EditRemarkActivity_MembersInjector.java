/*
 * Fills the injected fields of an EditRemarkActivity from three providers. First come the two
 * fields inherited from BaseActivity, set through BaseActivity_MembersInjector, then the
 * activity's own presenter. The providers are fixed at construction. Every injectMembers call asks
 * each provider again, so the provider decides whether instances are shared.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.EditRemarkPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditRemarkActivity_MembersInjector implements MembersInjector<EditRemarkActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<EditRemarkPresenter> mPresenterProvider;

  public EditRemarkActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditRemarkPresenter> mPresenterProvider) {
    // These asserts check only when Java assertions are enabled. Otherwise a null provider shows
    // up later as a NullPointerException on get().
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EditRemarkActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditRemarkPresenter> mPresenterProvider) {
    return new EditRemarkActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditRemarkActivity instance) {
    // The null check runs before any field is touched, so a null target changes nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled before the subclass's own field.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the inherited fields as they are.
   */
  public static void injectMPresenter(
      EditRemarkActivity instance, Provider<EditRemarkPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

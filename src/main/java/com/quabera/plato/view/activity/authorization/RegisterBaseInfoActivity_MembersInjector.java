/*
 * Dagger members injector for RegisterBaseInfoActivity that holds three providers. injectMembers
 * rejects a null target, sets the two inherited BaseActivity fields through
 * BaseActivity_MembersInjector, then sets mPresenter with a RegisterBaseInfoPresenter from its
 * provider. The static injectMPresenter sets that field alone.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterBaseInfoActivity_MembersInjector
    implements MembersInjector<RegisterBaseInfoActivity> {
  /**
   * This provider and the next are passed on unresolved, so the base injector calls get() on them.
   */
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RegisterBaseInfoPresenter> mPresenterProvider;

  public RegisterBaseInfoActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RegisterBaseInfoPresenter> mPresenterProvider) {
    // Checked only with JVM assertions enabled; otherwise a null provider is stored and fails in
    // injectMembers.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterBaseInfoActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<RegisterBaseInfoPresenter> mPresenterProvider) {
    return new RegisterBaseInfoActivity_MembersInjector(
        mLazyDatabaseHelperProvider,
        mLogMessageToServerUseCaseProvider,
        mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterBaseInfoActivity instance) {
    // Throws before any field is written, so a null target never gets partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before mPresenter, the same order the other injectors use.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // Each call asks the provider again, so injecting the same activity twice can replace its
    // presenter if the provider is unscoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the inherited fields untouched.
   */
  public static void injectMPresenter(
      RegisterBaseInfoActivity instance,
      Provider<RegisterBaseInfoPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

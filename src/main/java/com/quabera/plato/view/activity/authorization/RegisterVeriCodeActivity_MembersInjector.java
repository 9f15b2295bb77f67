/*
 * Fills the injectable fields of a RegisterVeriCodeActivity from three providers. The two fields
 * inherited from BaseActivity are set through BaseActivity_MembersInjector, and then mPresenter is
 * set from its own provider. Each injectMembers call asks the presenter provider for an instance,
 * so whether activities share a presenter depends on that provider.
 */
package com.quabera.plato.view.activity.authorization;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.authorization.RegisterVeriCodePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterVeriCodeActivity_MembersInjector implements MembersInjector<RegisterVeriCodeActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<RegisterVeriCodePresenter> mPresenterProvider;

  public RegisterVeriCodeActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<RegisterVeriCodePresenter> mPresenterProvider) {  
    // These null checks run only when assertions are enabled; otherwise a null provider surfaces
    // later as a NullPointerException in injectMembers.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterVeriCodeActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<RegisterVeriCodePresenter> mPresenterProvider) {  
      return new RegisterVeriCodeActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterVeriCodeActivity instance) {  
    // A null activity fails fast here, before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only mPresenter and leaves the base-class fields untouched, calling get on the provider
   * each time.
   */
  public static void injectMPresenter(RegisterVeriCodeActivity instance, Provider<RegisterVeriCodePresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}

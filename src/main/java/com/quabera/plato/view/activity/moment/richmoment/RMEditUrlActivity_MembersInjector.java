/*
 * A Dagger members injector for RMEditUrlActivity, built from three providers. Injection sets the
 * database helper and log use case inherited from BaseActivity through that class's static
 * helpers, then assigns the activity's own presenter directly. RMEditUrlActivity calls its
 * component's inject right after super.onCreate and uses the presenter later in the same method.
 */
package com.quabera.plato.view.activity.moment.richmoment;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.moment.richmoment.EditUrlNodePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMEditUrlActivity_MembersInjector implements MembersInjector<RMEditUrlActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;

  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;

  private final Provider<EditUrlNodePresenter> mPresenterProvider;

  public RMEditUrlActivity_MembersInjector(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditUrlNodePresenter> mPresenterProvider) {
    // Active only with assertions enabled. Otherwise a null provider is accepted here and throws a
    // NullPointerException at the first injection.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RMEditUrlActivity> create(
      Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
      Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
      Provider<EditUrlNodePresenter> mPresenterProvider) {
    return new RMEditUrlActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RMEditUrlActivity instance) {
    // The null check comes first; after it the inherited fields are set, then mPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(
        instance, mLogMessageToServerUseCaseProvider);
    // This needs mPresenter to remain non-private, and each injection asks the provider again.
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and skips the null check done in injectMembers.
   */
  public static void injectMPresenter(
      RMEditUrlActivity instance, Provider<EditUrlNodePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

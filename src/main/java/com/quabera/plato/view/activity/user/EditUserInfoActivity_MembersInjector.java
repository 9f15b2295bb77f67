/*
 * Fills the injected fields of the profile-editing activity from three stored providers. The two
 * fields declared in BaseActivity are filled through BaseActivity_MembersInjector, and the
 * presenter is filled directly. create and the constructor only keep the providers; the presenter
 * is not fetched until injectMembers or injectMPresenter runs.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.EditUserInfoPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoActivity_MembersInjector implements MembersInjector<EditUserInfoActivity> {
  private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
  private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
  private final Provider<EditUserInfoPresenter> mPresenterProvider;

  public EditUserInfoActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<EditUserInfoPresenter> mPresenterProvider) {  
    // These asserts only run when the JVM has assertions enabled; otherwise a null provider is not
    // caught here.
    assert mLazyDatabaseHelperProvider != null;
    this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
    assert mLogMessageToServerUseCaseProvider != null;
    this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditUserInfoActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<EditUserInfoPresenter> mPresenterProvider) {  
      return new EditUserInfoActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditUserInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, so the inherited members are set by the time the
    // activity's own presenter is.
    BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
    BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Sets only the presenter and leaves the inherited fields untouched. There is no null check
   * here, so a null instance fails with a plain NullPointerException on the field write.
   */
  public static void injectMPresenter(EditUserInfoActivity instance, Provider<EditUserInfoPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }
}

/*
 * Fills the injected fields of MoreSettingsActivity from three providers. The two fields declared
 * by BaseActivity are set through BaseActivity_MembersInjector's static helpers, and then
 * mPresenter is set directly. Each injectMembers call asks every provider for a value with get(),
 * so whether instances are shared depends on how the providers are scoped. create only wraps the
 * constructor.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.user.MoreSettingsPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreSettingsActivity_MembersInjector implements MembersInjector<MoreSettingsActivity> {
    private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
    private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
    private final Provider<MoreSettingsPresenter> mPresenterProvider;

    public MoreSettingsActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<MoreSettingsPresenter> mPresenterProvider) {
        // These asserts run only when JVM assertions are enabled; otherwise a null provider is
        // stored and fails later, at injection.
        assert mLazyDatabaseHelperProvider != null;
        this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
        assert mLogMessageToServerUseCaseProvider != null;
        this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MoreSettingsActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider, Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<MoreSettingsPresenter> mPresenterProvider) {
        return new MoreSettingsActivity_MembersInjector(mLazyDatabaseHelperProvider, mLogMessageToServerUseCaseProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(MoreSettingsActivity instance) {
        // A null instance raises NullPointerException with a clear message before any provider is
        // queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
        BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
        instance.mPresenter = mPresenterProvider.get();
    }

    /**
     * This static form lets other injectors set only mPresenter on an instance, with a single
     * get() and no base fields.
     */
    public static void injectMPresenter(MoreSettingsActivity instance, Provider<MoreSettingsPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}

/*
 * Fills MeetVideoActivity's injected fields from four providers held for the injector's lifetime.
 * The two fields that BaseActivity declares are set through BaseActivity_MembersInjector's static
 * helpers, and the two presenter fields are assigned directly from provider get() calls. create
 * builds the injector, injectMembers fills one activity, and the static per-field helpers set a
 * single presenter alone.
 */
package com.quabera.plato.view.activity.meet;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.meet.VideoPresenter;
import com.quabera.plato.presenter.meet.VideoUserPresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetVideoActivity_MembersInjector implements MembersInjector<MeetVideoActivity> {
    private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
    private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
    private final Provider<VideoPresenter> mVideoPresenterProvider;
    private final Provider<VideoUserPresenter> mUserPresenterProvider;

    public MeetVideoActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
            Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
            Provider<VideoPresenter> mVideoPresenterProvider,
            Provider<VideoUserPresenter> mUserPresenterProvider) {
        // These asserts check for null only when assertions are enabled at run time; otherwise a
        // null provider is stored and fails at its first get().
        assert mLazyDatabaseHelperProvider != null;
        this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
        assert mLogMessageToServerUseCaseProvider != null;
        this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
        assert mVideoPresenterProvider != null;
        this.mVideoPresenterProvider = mVideoPresenterProvider;
        assert mUserPresenterProvider != null;
        this.mUserPresenterProvider = mUserPresenterProvider;
    }

    public static MembersInjector<MeetVideoActivity> create(
            Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
            Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider,
            Provider<VideoPresenter> mVideoPresenterProvider,
            Provider<VideoUserPresenter> mUserPresenterProvider) {
        return new MeetVideoActivity_MembersInjector(mLazyDatabaseHelperProvider,
                                                     mLogMessageToServerUseCaseProvider,
                                                     mVideoPresenterProvider,
                                                     mUserPresenterProvider);
    }

    @Override
    public void injectMembers(MeetVideoActivity instance) {
        // A null activity is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Base-class fields are filled first, through BaseActivity's own injector, then this
        // class's presenters.
        BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
        BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
        // get() is called on every injection, so each activity receives whatever instance the
        // provider returns at that moment.
        instance.mVideoPresenter = mVideoPresenterProvider.get();
        instance.mUserPresenter = mUserPresenterProvider.get();
    }

    /**
     * Sets only the video presenter field, leaving every other field untouched.
     */
    public static void injectMVideoPresenter(MeetVideoActivity instance,
            Provider<VideoPresenter> mVideoPresenterProvider) {
        instance.mVideoPresenter = mVideoPresenterProvider.get();
    }

    public static void injectMUserPresenter(MeetVideoActivity instance,
            Provider<VideoUserPresenter> mUserPresenterProvider) {
        instance.mUserPresenter = mUserPresenterProvider.get();
    }
}

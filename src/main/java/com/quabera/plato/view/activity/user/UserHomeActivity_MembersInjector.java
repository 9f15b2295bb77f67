/*
 * Fills UserHomeActivity's injected fields from providers. The constructor, or create, stores one
 * provider per field. injectMembers then sets the three fields declared in UserHomeActivity by
 * calling each provider's get, and passes the providers for the inherited fields to the
 * BaseActivity and BaseAudioActivity injector helpers. The static inject methods each set a single
 * field for callers that need only part of the injection.
 */
package com.quabera.plato.view.activity.user;

import com.quabera.plato.data.database.DatabaseHelper;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.domain.interactor.common.LogMessageToServerUseCase;
import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.user.UserHomePresenter;
import com.quabera.plato.view.activity.base.BaseActivity_MembersInjector;
import com.quabera.plato.view.activity.base.BaseAudioActivity_MembersInjector;
import com.quabera.plato.view.adapters.UserHomeMomentAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserHomeActivity_MembersInjector implements MembersInjector<UserHomeActivity> {
    private final Provider<DatabaseHelper> mLazyDatabaseHelperProvider;
    private final Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider;
    private final Provider<AudioPresenter> mAudioPresenterProvider;
    private final Provider<UserHomePresenter> mUserHomePresenterProvider;
    private final Provider<UserHomeMomentAdapter> mAdapterProvider;
    private final Provider<IUserContext> mUserContextProvider;

    public UserHomeActivity_MembersInjector(Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
                                               Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<AudioPresenter> mAudioPresenterProvider, Provider<UserHomePresenter> mUserHomePresenterProvider, Provider<UserHomeMomentAdapter> mAdapterProvider, Provider<IUserContext> mUserContextProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null provider is
        // stored and fails later, in injectMembers.
        assert mLazyDatabaseHelperProvider != null;
        this.mLazyDatabaseHelperProvider = mLazyDatabaseHelperProvider;
        assert mLogMessageToServerUseCaseProvider != null;
        this.mLogMessageToServerUseCaseProvider = mLogMessageToServerUseCaseProvider;
        assert mAudioPresenterProvider != null;
        this.mAudioPresenterProvider = mAudioPresenterProvider;
        assert mUserHomePresenterProvider != null;
        this.mUserHomePresenterProvider = mUserHomePresenterProvider;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mUserContextProvider != null;
        this.mUserContextProvider = mUserContextProvider;
    }

    /**
     * Factory equivalent of the constructor, returned as the MembersInjector interface.
     */
    public static MembersInjector<UserHomeActivity> create(Provider<DatabaseHelper> mLazyDatabaseHelperProvider,
                                                        Provider<LogMessageToServerUseCase> mLogMessageToServerUseCaseProvider, Provider<AudioPresenter> mAudioPresenterProvider, Provider<UserHomePresenter> mUserHomePresenterProvider, Provider<UserHomeMomentAdapter> mAdapterProvider, Provider<IUserContext> mUserContextProvider) {
        return new UserHomeActivity_MembersInjector(mLazyDatabaseHelperProvider,
                mLogMessageToServerUseCaseProvider, mAudioPresenterProvider, mUserHomePresenterProvider, mAdapterProvider, mUserContextProvider);
    }

    @Override
    public void injectMembers(UserHomeActivity instance) {
        // A null instance fails at once with a clear message rather than at the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are filled first, then this class's own. Each injectMembers call
        // invokes every provider's get once, so whether instances are shared depends on how each
        // provider is scoped.
        BaseActivity_MembersInjector.injectMLazyDatabaseHelper(instance, mLazyDatabaseHelperProvider);
        BaseActivity_MembersInjector.injectMLogMessageToServerUseCase(instance, mLogMessageToServerUseCaseProvider);
        BaseAudioActivity_MembersInjector.injectMAudioPresenter(instance, mAudioPresenterProvider);
        instance.mUserHomePresenter = mUserHomePresenterProvider.get();
        instance.mAdapter = mAdapterProvider.get();
        instance.mUserContext = mUserContextProvider.get();
    }

    /**
     * Sets only mUserHomePresenter and does not check instance for null, so a null instance throws
     * NullPointerException at the field write.
     */
    public static void injectMUserHomePresenter(UserHomeActivity instance, Provider<UserHomePresenter> mUserHomePresenterProvider) {
        instance.mUserHomePresenter = mUserHomePresenterProvider.get();
    }

    public static void injectMAdapter(UserHomeActivity instance, Provider<UserHomeMomentAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    /**
     * Like the two methods above, this sets only its own field and leaves the inherited fields
     * untouched.
     */
    public static void injectMUserContext(UserHomeActivity instance, Provider<IUserContext> mUserContextProvider) {
        instance.mUserContext = mUserContextProvider.get();
    }
}

/*
 * Fills the two injected fields of a SeekFragment from providers. injectMembers rejects a null
 * instance and takes a fresh value from each provider per call. The static helpers each set a
 * single field from a given provider.
 */
package com.quabera.plato.view.activity.nearby.meet;

import com.quabera.plato.presenter.nearby.meet.SeekPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekFragment_MembersInjector implements MembersInjector<SeekFragment> {
	private final Provider<Meet2Activity> mMeetActivityProvider;
	private final Provider<SeekPresenter> mPresenterProvider;

    public SeekFragment_MembersInjector(Provider<Meet2Activity> mMeetActivityProvider,Provider<SeekPresenter> mPresenterProvider) 
    {
        // These asserts run only when Java assertions are enabled. Otherwise null providers are
        // stored and fail later at get().
        assert mMeetActivityProvider != null;
        this.mMeetActivityProvider = mMeetActivityProvider;
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<SeekFragment> create(Provider<Meet2Activity> mMeetActivityProvider, Provider<SeekPresenter> mPresenterProvider) 
    {
        return new SeekFragment_MembersInjector(mMeetActivityProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(SeekFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get() anew, so whether fragments share an activity or presenter
        // instance depends on how the providers are scoped.
        instance.mMeetActivity = mMeetActivityProvider.get();
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMMeetActivity(SeekFragment instance, Provider<Meet2Activity> mMeetActivityProvider) {
        instance.mMeetActivity = mMeetActivityProvider.get();
    }

    public static void injectMPresenter(SeekFragment instance, Provider<SeekPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}

/*
 * Fills the five injected fields of a TimelineFragment from providers. The constructor, or create,
 * stores one provider per field. injectMembers then takes one value from each provider and assigns
 * it to the fragment. The static inject helpers set one field each from a provider passed in,
 * without building an injector. Whether a get call returns a new or a shared object is decided by
 * the provider.
 */
package com.quabera.plato.view.activity.moment;

import com.quabera.plato.presenter.common.AudioPresenter;
import com.quabera.plato.presenter.moment.TimelinePresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.adapters.TimelineAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimelineFragment_MembersInjector implements MembersInjector<TimelineFragment> {
    public TimelineFragment_MembersInjector(Provider<TimelinePresenter> mTimelinePresenterProvider,
                                            Provider<AudioPresenter> mAudioPresenterProvider, Provider<IPlatoImageLoader> mImageLoaderProvider, Provider<TimelineAdapter> mAdapterProvider, Provider<IReporter> mReporterProvider) {
        // These asserts are checked only when JVM assertions are enabled; otherwise a null
        // provider is stored and fails later, when injectMembers calls get on it.
        assert mTimelinePresenterProvider != null;
        this.mTimelinePresenterProvider = mTimelinePresenterProvider;
        assert mAudioPresenterProvider != null;
        this.mAudioPresenterProvider = mAudioPresenterProvider;
        assert mImageLoaderProvider != null;
        this.mImageLoaderProvider = mImageLoaderProvider;
        assert mAdapterProvider != null;
        this.mAdapterProvider = mAdapterProvider;
        assert mReporterProvider != null;
        this.mReporterProvider = mReporterProvider;
    }

    /**
     * Each call takes a fresh value from every provider, so injecting twice may replace the
     * fragment's existing objects.
     */
    public void injectMembers(TimelineFragment instance) {
        if (instance == null) {
            // A null fragment is rejected with an explicit message before any provider is called.
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The fields are assigned directly, which works because they are package-private and
            // this class is in the same package.
            instance.mTimelinePresenter = this.mTimelinePresenterProvider.get();
            instance.mAudioPresenter = this.mAudioPresenterProvider.get();
            instance.mImageLoader = this.mImageLoaderProvider.get();
            instance.mAdapter = this.mAdapterProvider.get();
            instance.mReporter = this.mReporterProvider.get();
        }
    }

    /**
     * A factory that does the same as the constructor and returns the result as a MembersInjector.
     */
    public static MembersInjector<TimelineFragment> create(Provider<TimelinePresenter> mTimelinePresenterProvider,
                                                           Provider<AudioPresenter> mAudioPresenterProvider, Provider<IPlatoImageLoader> mImageLoaderProvider, Provider<TimelineAdapter> mAdapterProvider, Provider<IReporter> mReporterProvider) {
        return new TimelineFragment_MembersInjector(mTimelinePresenterProvider, mAudioPresenterProvider,
                mImageLoaderProvider, mAdapterProvider, mReporterProvider);
    }

    /**
     * Sets only the presenter field, leaving the other injected fields unchanged.
     */
    public static void injectMTimelinePresenter(TimelineFragment instance,
                                                Provider<TimelinePresenter> mTimelinePresenterProvider) {
        instance.mTimelinePresenter = mTimelinePresenterProvider.get();
    }

    public static void injectMAudioPresenter(TimelineFragment instance,
                                             Provider<AudioPresenter> mAudioPresenterProvider) {
        instance.mAudioPresenter = mAudioPresenterProvider.get();
    }

    public static void injectMImageLoader(TimelineFragment instance,
                                          Provider<IPlatoImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAdapter(TimelineFragment instance, Provider<TimelineAdapter> mAdapterProvider) {
        instance.mAdapter = mAdapterProvider.get();
    }

    public static void injectMReporter(TimelineFragment instance, Provider<IReporter> mReporterProvider) {
        instance.mReporter = mReporterProvider.get();
    }

    /**
     * The providers are set once, in the constructor, and are reused for every injectMembers call.
     */
    private final Provider<AudioPresenter>    mAudioPresenterProvider;
    private final Provider<IPlatoImageLoader> mImageLoaderProvider;
    private final Provider<TimelineAdapter>   mAdapterProvider;
    private final Provider<IReporter>         mReporterProvider;
    private final Provider<TimelinePresenter> mTimelinePresenterProvider;
}

/*
 * Dagger members injector for SeekFragment. It holds one provider per injected field, and on
 * injectMembers it calls get() on each provider and assigns the result to the matching field. Each
 * injection asks the providers afresh, so whether instances are shared depends on how each
 * provider is scoped. The static inject methods set a single field from a given provider,
 * independently of the others.
 */
package com.quabera.plato.view.activity.meet;

import com.quabera.plato.presenter.meet.SeekPresenter;
import com.quabera.plato.util.imageloader.IPlatoImageLoader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekFragment_MembersInjector implements MembersInjector<SeekFragment> {
  private final Provider<MeetActivity> mMeetActivityProvider;
  private final Provider<SeekPresenter> mPresenterProvider;
  private final Provider<IPlatoImageLoader> mImageLoaderProvider;

  public SeekFragment_MembersInjector(Provider<MeetActivity> mMeetActivityProvider, Provider<SeekPresenter> mPresenterProvider, Provider<IPlatoImageLoader> mImageLoaderProvider) {  
    // Java asserts run only when assertions are enabled. Otherwise a null provider is stored and
    // fails later with a NullPointerException in injectMembers.
    assert mMeetActivityProvider != null;
    this.mMeetActivityProvider = mMeetActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mImageLoaderProvider != null;
    this.mImageLoaderProvider = mImageLoaderProvider;
  }

  public static MembersInjector<SeekFragment> create(Provider<MeetActivity> mMeetActivityProvider, Provider<SeekPresenter> mPresenterProvider, Provider<IPlatoImageLoader> mImageLoaderProvider) {  
      return new SeekFragment_MembersInjector(mMeetActivityProvider, mPresenterProvider, mImageLoaderProvider);
  }

  @Override
  public void injectMembers(SeekFragment instance) {  
    // Rejects a null fragment with an explicit message before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in the order activity, presenter, image loader. All three are set before
    // the fragment's onCreate goes on to use mPresenter.
    instance.mMeetActivity = mMeetActivityProvider.get();
    instance.mPresenter = mPresenterProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  /**
   * Sets only mMeetActivity and leaves the other fields untouched.
   */
  public static void injectMMeetActivity(SeekFragment instance, Provider<MeetActivity> mMeetActivityProvider) {  
    instance.mMeetActivity = mMeetActivityProvider.get();
  }

  public static void injectMPresenter(SeekFragment instance, Provider<SeekPresenter> mPresenterProvider) {  
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMImageLoader(SeekFragment instance, Provider<IPlatoImageLoader> mImageLoaderProvider) {  
    instance.mImageLoader = mImageLoaderProvider.get();
  }
}

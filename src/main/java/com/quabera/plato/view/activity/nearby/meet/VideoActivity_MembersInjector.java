/*
 * Fills VideoActivity's two injected presenter fields from providers. injectMembers calls get() on
 * each provider every time it is invoked, and the static helpers each set one field from a given
 * provider. The constructor asserts take effect only when assertions are enabled; otherwise null
 * providers surface later, at get().
 */
package com.quabera.plato.view.activity.nearby.meet;

import com.quabera.plato.presenter.nearby.meet.VideoPresenter;
import com.quabera.plato.presenter.nearby.meet.VideoUserPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoActivity_MembersInjector implements MembersInjector<VideoActivity> {
  private final Provider<VideoPresenter> mVideoPresenterProvider;

  private final Provider<VideoUserPresenter> mUserPresenterProvider;

  public VideoActivity_MembersInjector(Provider<VideoPresenter> mVideoPresenterProvider, Provider<VideoUserPresenter> mUserPresenterProvider) {
    assert mVideoPresenterProvider != null;
    this.mVideoPresenterProvider = mVideoPresenterProvider;
    assert mUserPresenterProvider != null;
    this.mUserPresenterProvider = mUserPresenterProvider;
  }

  public static MembersInjector<VideoActivity> create(Provider<VideoPresenter> mVideoPresenterProvider, Provider<VideoUserPresenter> mUserPresenterProvider) {
    return new VideoActivity_MembersInjector(mVideoPresenterProvider, mUserPresenterProvider);
  }

  @Override
  public void injectMembers(VideoActivity instance) {
    // A null activity gets an explicit exception with a message instead of failing at the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get() returns a fresh or a shared presenter depends on the provider's scoping, not
    // on this class.
    instance.mVideoPresenter = mVideoPresenterProvider.get();
    instance.mUserPresenter = mUserPresenterProvider.get();
  }

  public static void injectMVideoPresenter(VideoActivity instance, Provider<VideoPresenter> mVideoPresenterProvider) {
    instance.mVideoPresenter = mVideoPresenterProvider.get();
  }

  public static void injectMUserPresenter(VideoActivity instance, Provider<VideoUserPresenter> mUserPresenterProvider) {
    instance.mUserPresenter = mUserPresenterProvider.get();
  }
}

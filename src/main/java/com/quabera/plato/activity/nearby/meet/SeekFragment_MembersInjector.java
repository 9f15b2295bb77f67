/*
 * Fills the two injected fields of SeekFragment from providers. injectMembers rejects a null
 * instance with NullPointerException, then sets the activity and the presenter, each from its own
 * get call. The static create builds an injector from the two providers. The two static inject
 * methods each set a single field and skip the null check.
 */
package com.quabera.plato.activity.nearby.meet;

import com.quabera.plato.presenter.nearby.meet.SeekPresenter;
import com.quabera.plato.view.activity.nearby.meet.Meet2Activity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeekFragment_MembersInjector
    implements MembersInjector<SeekFragment> {
  private final Provider<Meet2Activity> mMeetActivityProvider;
  private final Provider<SeekPresenter> mPresenterProvider;

  public SeekFragment_MembersInjector(
      Provider<Meet2Activity> mMeetActivityProvider,
      Provider<SeekPresenter> mPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider shows up later
    // as a NullPointerException in injectMembers.
    assert mMeetActivityProvider != null;
    this.mMeetActivityProvider = mMeetActivityProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SeekFragment> create(
      Provider<Meet2Activity> mMeetActivityProvider,
      Provider<SeekPresenter> mPresenterProvider) {
    return new SeekFragment_MembersInjector(mMeetActivityProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SeekFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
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

/*
 * Dagger MembersInjector for ConfirmFragment. It holds one provider per @Inject field, and
 * injectMembers asks each provider for a value and writes it straight into the field. The fields
 * must therefore stay visible to this package.
 */
package com.quabera.plato.view.activity.meet;

import android.os.Handler;

import com.quabera.plato.presenter.meet.ConfirmPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfirmFragment_MembersInjector implements MembersInjector<ConfirmFragment> {
  private final Provider<Handler> mHandlerProvider;

  private final Provider<ConfirmPresenter> mPresenterProvider;

  public ConfirmFragment_MembersInjector(
      Provider<Handler> mHandlerProvider, Provider<ConfirmPresenter> mPresenterProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert mHandlerProvider != null;
    this.mHandlerProvider = mHandlerProvider;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ConfirmFragment> create(
      Provider<Handler> mHandlerProvider, Provider<ConfirmPresenter> mPresenterProvider) {
    return new ConfirmFragment_MembersInjector(mHandlerProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ConfirmFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The Handler is set before the presenter. Each injectMembers call calls get on both providers
    // again.
    instance.mHandler = mHandlerProvider.get();
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * The static injectors each set one field alone and, unlike injectMembers, do not check the
   * instance for null.
   */
  public static void injectMHandler(ConfirmFragment instance, Provider<Handler> mHandlerProvider) {
    instance.mHandler = mHandlerProvider.get();
  }

  public static void injectMPresenter(
      ConfirmFragment instance, Provider<ConfirmPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}

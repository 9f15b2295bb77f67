/*
 * Supplies VideoUserPresenter through a single enum constant; create returns that constant, and
 * each get builds a fresh presenter.
 */
package com.quabera.plato.presenter.nearby.meet;

import dagger.internal.Factory;

public enum VideoUserPresenter_Factory implements Factory<VideoUserPresenter> {
  INSTANCE;

  @Override
  public VideoUserPresenter get() {  
    return new VideoUserPresenter();
  }

  public static Factory<VideoUserPresenter> create() {
    return INSTANCE;
  }
}

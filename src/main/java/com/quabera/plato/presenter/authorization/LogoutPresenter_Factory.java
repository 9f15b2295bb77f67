/*
 * One shared factory instance serves every request, and each get returns a new LogoutPresenter
 * with no injection step.
 */
package com.quabera.plato.presenter.authorization;

import dagger.internal.Factory;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private static final LogoutPresenter_Factory INSTANCE = new LogoutPresenter_Factory();

  @Override
  public LogoutPresenter get() {  
    return new LogoutPresenter();
  }

  public static Factory<LogoutPresenter> create() {  
    return INSTANCE;
  }
}

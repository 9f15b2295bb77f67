/*
 * Gives Dagger new MyFavoriteMomentsPresenter instances: get creates one with the no-argument
 * constructor and runs the held members injector over it, filling the activity, use case and
 * mapper fields before the instance is returned.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyFavoriteMomentsPresenter_Factory implements Factory<MyFavoriteMomentsPresenter> {
  private final MembersInjector<MyFavoriteMomentsPresenter> myFavoriteMomentsPresenterMembersInjector;

  public MyFavoriteMomentsPresenter_Factory(MembersInjector<MyFavoriteMomentsPresenter> myFavoriteMomentsPresenterMembersInjector) {  
    assert myFavoriteMomentsPresenterMembersInjector != null;
    this.myFavoriteMomentsPresenterMembersInjector = myFavoriteMomentsPresenterMembersInjector;
  }

  @Override
  public MyFavoriteMomentsPresenter get() {  
    // The same presenter instance that the injector has just filled is returned.
    return MembersInjectors.injectMembers(myFavoriteMomentsPresenterMembersInjector, new MyFavoriteMomentsPresenter());
  }

  public static Factory<MyFavoriteMomentsPresenter> create(MembersInjector<MyFavoriteMomentsPresenter> myFavoriteMomentsPresenterMembersInjector) {  
      return new MyFavoriteMomentsPresenter_Factory(myFavoriteMomentsPresenterMembersInjector);
  }
}

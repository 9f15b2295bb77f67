/*
 * Dagger Factory for SeekPresenter: get() builds it with the no-argument constructor, then passes
 * it through the members injector, which fills its @Inject fields, so each call yields a new,
 * fully injected presenter.
 */
package com.quabera.plato.presenter.meet;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SeekPresenter_Factory implements Factory<SeekPresenter> {
  private final MembersInjector<SeekPresenter> seekPresenterMembersInjector;

  public SeekPresenter_Factory(MembersInjector<SeekPresenter> seekPresenterMembersInjector) {
    assert seekPresenterMembersInjector != null;
    this.seekPresenterMembersInjector = seekPresenterMembersInjector;
  }

  @Override
  public SeekPresenter get() {
    return MembersInjectors.injectMembers(seekPresenterMembersInjector, new SeekPresenter());
  }

  public static Factory<SeekPresenter> create(
      MembersInjector<SeekPresenter> seekPresenterMembersInjector) {
    return new SeekPresenter_Factory(seekPresenterMembersInjector);
  }
}

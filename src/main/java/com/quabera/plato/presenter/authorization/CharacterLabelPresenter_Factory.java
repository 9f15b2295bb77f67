/*
 * Creates CharacterLabelPresenter objects for Dagger by constructing one with the empty
 * constructor and running the members injector. This sets both download use cases before any
 * caller can reach setView.
 */
package com.quabera.plato.presenter.authorization;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CharacterLabelPresenter_Factory
    implements Factory<CharacterLabelPresenter> {
  private final MembersInjector<CharacterLabelPresenter>
      characterLabelPresenterMembersInjector;

  public CharacterLabelPresenter_Factory(
      MembersInjector<CharacterLabelPresenter>
          characterLabelPresenterMembersInjector) {
    assert characterLabelPresenterMembersInjector != null;
    this.characterLabelPresenterMembersInjector =
        characterLabelPresenterMembersInjector;
  }

  @Override
  public CharacterLabelPresenter get() {
    // Each get() returns a fresh presenter. Injection happens here, before the return, and setView
    // relies on this to build its DownloadingDialog with the injected download use case.
    return MembersInjectors.injectMembers(
        characterLabelPresenterMembersInjector, new CharacterLabelPresenter());
  }

  public static Factory<CharacterLabelPresenter> create(
      MembersInjector<CharacterLabelPresenter>
          characterLabelPresenterMembersInjector) {
    return new CharacterLabelPresenter_Factory(
        characterLabelPresenterMembersInjector);
  }
}

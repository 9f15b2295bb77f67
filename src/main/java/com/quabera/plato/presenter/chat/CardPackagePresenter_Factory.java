/*
 * Builds CardPackagePresenter instances for Dagger: each get() creates a fresh presenter with the
 * no-argument constructor and runs the held members injector on it before returning it, so every
 * call yields a new, fully injected object.
 */
package com.quabera.plato.presenter.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CardPackagePresenter_Factory implements Factory<CardPackagePresenter> {
  private final MembersInjector<CardPackagePresenter> cardPackagePresenterMembersInjector;

  public CardPackagePresenter_Factory(
      MembersInjector<CardPackagePresenter> cardPackagePresenterMembersInjector) {
    // The null check is an assert, active only when the JVM runs with assertions enabled.
    assert cardPackagePresenterMembersInjector != null;
    this.cardPackagePresenterMembersInjector = cardPackagePresenterMembersInjector;
  }

  @Override
  public CardPackagePresenter get() {
    return MembersInjectors.injectMembers(
        cardPackagePresenterMembersInjector, new CardPackagePresenter());
  }

  public static Factory<CardPackagePresenter> create(
      MembersInjector<CardPackagePresenter> cardPackagePresenterMembersInjector) {
    return new CardPackagePresenter_Factory(cardPackagePresenterMembersInjector);
  }
}

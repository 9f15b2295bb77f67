/*
 * Supplies MomentBackendServicePresenter instances for Dagger. Each get() builds a fresh presenter
 * with the no-arg constructor, then runs the stored members injector on it to fill its @Inject
 * field before returning it. Nothing is cached, so every call yields a separate instance.
 */
package com.quabera.plato.presenter.moment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MomentBackendServicePresenter_Factory
    implements Factory<MomentBackendServicePresenter> {
  private final MembersInjector<MomentBackendServicePresenter>
      momentBackendServicePresenterMembersInjector;

  public MomentBackendServicePresenter_Factory(
      MembersInjector<MomentBackendServicePresenter> momentBackendServicePresenterMembersInjector) {
    assert momentBackendServicePresenterMembersInjector != null;
    this.momentBackendServicePresenterMembersInjector = momentBackendServicePresenterMembersInjector;
  }

  @Override
  public MomentBackendServicePresenter get() {
    // MembersInjectors.injectMembers applies the injector to the instance and returns that same
    // instance, so construction and field injection happen in one expression.
    return MembersInjectors.injectMembers(
        momentBackendServicePresenterMembersInjector, new MomentBackendServicePresenter());
  }

  public static Factory<MomentBackendServicePresenter> create(
      MembersInjector<MomentBackendServicePresenter> momentBackendServicePresenterMembersInjector) {
    return new MomentBackendServicePresenter_Factory(momentBackendServicePresenterMembersInjector);
  }
}

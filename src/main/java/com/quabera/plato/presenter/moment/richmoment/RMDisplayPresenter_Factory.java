/*
 * Builds RMDisplayPresenter instances on request. Each get() creates a new presenter with the
 * no-argument constructor and runs it through the stored members injector, so every instance comes
 * back with its injected fields already set.
 */
package com.quabera.plato.presenter.moment.richmoment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMDisplayPresenter_Factory implements
		Factory<RMDisplayPresenter> {
	private final MembersInjector<RMDisplayPresenter> rMDisplayPresenterMembersInjector;

	public RMDisplayPresenter_Factory(
			MembersInjector<RMDisplayPresenter> rMDisplayPresenterMembersInjector) {
		// Checked only when Java assertions are enabled.
		assert rMDisplayPresenterMembersInjector != null;
		this.rMDisplayPresenterMembersInjector = rMDisplayPresenterMembersInjector;
	}

	@Override
	public RMDisplayPresenter get() {
		// Returns the same instance it was given, after injection.
		return MembersInjectors.injectMembers(
				rMDisplayPresenterMembersInjector, new RMDisplayPresenter());
	}

	public static Factory<RMDisplayPresenter> create(
			MembersInjector<RMDisplayPresenter> rMDisplayPresenterMembersInjector) {
		return new RMDisplayPresenter_Factory(
				rMDisplayPresenterMembersInjector);
	}
}

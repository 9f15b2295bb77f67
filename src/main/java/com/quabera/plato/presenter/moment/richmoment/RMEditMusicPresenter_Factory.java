/*
 * Builds RMEditMusicPresenter instances on request. Each get() creates a new presenter and runs it
 * through the stored members injector, so the use case and the mapper are set before the caller
 * gets it.
 */
package com.quabera.plato.presenter.moment.richmoment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMEditMusicPresenter_Factory implements
		Factory<RMEditMusicPresenter> {
	private final MembersInjector<RMEditMusicPresenter> rMEditMusicPresenterMembersInjector;

	public RMEditMusicPresenter_Factory(
			MembersInjector<RMEditMusicPresenter> rMEditMusicPresenterMembersInjector) {
		// Checked only when Java assertions are enabled.
		assert rMEditMusicPresenterMembersInjector != null;
		this.rMEditMusicPresenterMembersInjector = rMEditMusicPresenterMembersInjector;
	}

	@Override
	public RMEditMusicPresenter get() {
		// The injector fills the fields and hands back the same presenter.
		return MembersInjectors.injectMembers(
				rMEditMusicPresenterMembersInjector, new RMEditMusicPresenter());
	}

	public static Factory<RMEditMusicPresenter> create(
			MembersInjector<RMEditMusicPresenter> rMEditMusicPresenterMembersInjector) {
		return new RMEditMusicPresenter_Factory(
				rMEditMusicPresenterMembersInjector);
	}
}

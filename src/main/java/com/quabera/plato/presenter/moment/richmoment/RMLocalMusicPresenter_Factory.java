/*
 * Builds RMLocalMusicPresenter instances on request. Each get() creates a new presenter and runs
 * it through the stored members injector, so the presenter already has its use case and mapper
 * when it is returned.
 */
package com.quabera.plato.presenter.moment.richmoment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMLocalMusicPresenter_Factory implements
		Factory<RMLocalMusicPresenter> {
	private final MembersInjector<RMLocalMusicPresenter> rMLocalMusicPresenterMembersInjector;

	public RMLocalMusicPresenter_Factory(
			MembersInjector<RMLocalMusicPresenter> rMLocalMusicPresenterMembersInjector) {
		// Checked only when Java assertions are enabled.
		assert rMLocalMusicPresenterMembersInjector != null;
		this.rMLocalMusicPresenterMembersInjector = rMLocalMusicPresenterMembersInjector;
	}

	@Override
	public RMLocalMusicPresenter get() {
		// The injector fills the fields and hands back the same presenter.
		return MembersInjectors.injectMembers(
				rMLocalMusicPresenterMembersInjector, new RMLocalMusicPresenter());
	}

	public static Factory<RMLocalMusicPresenter> create(
			MembersInjector<RMLocalMusicPresenter> rMLocalMusicPresenterMembersInjector) {
		return new RMLocalMusicPresenter_Factory(
				rMLocalMusicPresenterMembersInjector);
	}
}

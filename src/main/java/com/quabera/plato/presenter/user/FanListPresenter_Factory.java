/*
 * Produces FanListPresenter instances. Each get call creates a new presenter and runs the stored
 * members injector on it, so its mapper and fan list use case are set before it is returned.
 * create wraps the constructor.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FanListPresenter_Factory implements Factory<FanListPresenter> {
	private final MembersInjector<FanListPresenter> fanListPresenterMembersInjector;

	public FanListPresenter_Factory(
			MembersInjector<FanListPresenter> fanListPresenterMembersInjector) {
		assert fanListPresenterMembersInjector != null;
		this.fanListPresenterMembersInjector = fanListPresenterMembersInjector;
	}

	@Override
	public FanListPresenter get() {
		return MembersInjectors.injectMembers(fanListPresenterMembersInjector,
				new FanListPresenter());
	}

	public static Factory<FanListPresenter> create(
			MembersInjector<FanListPresenter> fanListPresenterMembersInjector) {
		return new FanListPresenter_Factory(fanListPresenterMembersInjector);
	}
}

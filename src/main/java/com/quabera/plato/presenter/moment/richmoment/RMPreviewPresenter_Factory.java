/*
 * Builds RMPreviewPresenter instances on request. Each get() creates a new presenter and passes it
 * through the stored members injector, which sets its Activity and MomentUtils before it is
 * returned.
 */
package com.quabera.plato.presenter.moment.richmoment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RMPreviewPresenter_Factory implements
		Factory<RMPreviewPresenter> {
	private final MembersInjector<RMPreviewPresenter> rMPreviewPresenterMembersInjector;

	public RMPreviewPresenter_Factory(
			MembersInjector<RMPreviewPresenter> rMPreviewPresenterMembersInjector) {
		// Checked only when Java assertions are enabled.
		assert rMPreviewPresenterMembersInjector != null;
		this.rMPreviewPresenterMembersInjector = rMPreviewPresenterMembersInjector;
	}

	@Override
	public RMPreviewPresenter get() {
		// The injector fills the fields and hands back the same presenter.
		return MembersInjectors.injectMembers(
				rMPreviewPresenterMembersInjector, new RMPreviewPresenter());
	}

	public static Factory<RMPreviewPresenter> create(
			MembersInjector<RMPreviewPresenter> rMPreviewPresenterMembersInjector) {
		return new RMPreviewPresenter_Factory(
				rMPreviewPresenterMembersInjector);
	}
}

package com.quabera.plato.presenter.moment.richmoment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Builds RecordPresenter instances on request. Each get() creates a new presenter and passes it
 * through the stored members injector, so its use case and mapper are set before it is returned.
 */
public final class RecordPresenter_Factory implements Factory<RecordPresenter> {
	private final MembersInjector<RecordPresenter> recordPresenterMembersInjector;

	public RecordPresenter_Factory(
			MembersInjector<RecordPresenter> recordPresenterMembersInjector) {
		// Checked only when Java assertions are enabled.
		assert recordPresenterMembersInjector != null;
		this.recordPresenterMembersInjector = recordPresenterMembersInjector;
	}

	@Override
	public RecordPresenter get() {
		return MembersInjectors.injectMembers(recordPresenterMembersInjector,
				new RecordPresenter());
	}

	public static Factory<RecordPresenter> create(
			MembersInjector<RecordPresenter> recordPresenterMembersInjector) {
		return new RecordPresenter_Factory(recordPresenterMembersInjector);
	}
}

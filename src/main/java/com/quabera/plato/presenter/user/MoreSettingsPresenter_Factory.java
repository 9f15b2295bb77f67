/*
 * Provides MoreSettingsPresenter objects. get builds a new presenter with its no-argument
 * constructor and runs the stored members injector over it before returning it, so every call
 * yields a separate, injected instance.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MoreSettingsPresenter_Factory implements Factory<MoreSettingsPresenter> {

	private final MembersInjector<MoreSettingsPresenter> moreSettingsPresenterMembersInjector;

	public MoreSettingsPresenter_Factory(MembersInjector<MoreSettingsPresenter> moreSettingsPresenterMembersInjector) {
		super();
		// Checked by assert only, so it applies only when assertions are enabled.
		assert moreSettingsPresenterMembersInjector != null;
		this.moreSettingsPresenterMembersInjector = moreSettingsPresenterMembersInjector;
	}

	@Override
	public MoreSettingsPresenter get() {
		return MembersInjectors.injectMembers(moreSettingsPresenterMembersInjector,
				new MoreSettingsPresenter());
	}

	public static Factory<MoreSettingsPresenter> create(
			MembersInjector<MoreSettingsPresenter> moreSettingsPresenterMembersInjector) {
		return new MoreSettingsPresenter_Factory(moreSettingsPresenterMembersInjector);
	}

}

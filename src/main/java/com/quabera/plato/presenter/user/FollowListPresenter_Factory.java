/*
 * Builds FollowListPresenter instances on request. get creates a new presenter with its
 * no-argument constructor and then runs the stored members injector on it, so every call returns a
 * separate, injected object.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FollowListPresenter_Factory implements Factory<FollowListPresenter> {

	private final MembersInjector<FollowListPresenter> followListPresenterMembersInjector;

	public FollowListPresenter_Factory(MembersInjector<FollowListPresenter> followListPresenterMembersInjector) {
		super();
		// Assert-only check; it runs only with assertions enabled.
		assert followListPresenterMembersInjector != null;
		this.followListPresenterMembersInjector = followListPresenterMembersInjector;
	}

	@Override
	public FollowListPresenter get() {
		return MembersInjectors.injectMembers(followListPresenterMembersInjector,
				new FollowListPresenter());
	}

	public static Factory<FollowListPresenter> create(
			MembersInjector<FollowListPresenter> followListPresenterMembersInjector) {
		return new FollowListPresenter_Factory(followListPresenterMembersInjector);
	}

}

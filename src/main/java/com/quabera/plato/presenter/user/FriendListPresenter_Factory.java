/*
 * Creates FriendListPresenter objects. get constructs a new presenter through its no-argument
 * constructor and passes it to the stored members injector before returning it, so no instance is
 * shared between calls.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class FriendListPresenter_Factory implements Factory<FriendListPresenter> {

	private final MembersInjector<FriendListPresenter> friendListPresenterMembersInjector;

	public FriendListPresenter_Factory(MembersInjector<FriendListPresenter> friendListPresenterMembersInjector) {
		super();
		// Assert-only; checked just when assertions are enabled.
		assert friendListPresenterMembersInjector != null;
		this.friendListPresenterMembersInjector = friendListPresenterMembersInjector;
	}

	@Override
	public FriendListPresenter get() {
		return MembersInjectors.injectMembers(friendListPresenterMembersInjector,
				new FriendListPresenter());
	}

	public static Factory<FriendListPresenter> create(
			MembersInjector<FriendListPresenter> friendListPresenterMembersInjector) {
		return new FriendListPresenter_Factory(friendListPresenterMembersInjector);
	}

}

/*
 * Builds EditUserInfoPresenter instances. Each get call constructs a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it. Callers
 * therefore receive a presenter whose use cases and mapper are already set. The create method is a
 * static shortcut for the constructor.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserInfoPresenter_Factory implements
		Factory<EditUserInfoPresenter> {
	private final MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector;

	public EditUserInfoPresenter_Factory(
			MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector) {
		assert editUserInfoPresenterMembersInjector != null;
		this.editUserInfoPresenterMembersInjector = editUserInfoPresenterMembersInjector;
	}

	@Override
	public EditUserInfoPresenter get() {
		return MembersInjectors.injectMembers(
				editUserInfoPresenterMembersInjector, new EditUserInfoPresenter());
	}

	public static Factory<EditUserInfoPresenter> create(
			MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector) {
		return new EditUserInfoPresenter_Factory(
				editUserInfoPresenterMembersInjector);
	}
}

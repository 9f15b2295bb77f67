/*
 * Supplies EditUserTagPresenter instances. Every get call constructs a fresh presenter and passes
 * it through the stored members injector, which fills its use cases and mapper before the
 * presenter is returned. create is a static wrapper around the constructor. The injector null
 * check runs only when assertions are enabled.
 */
package com.quabera.plato.presenter.user;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditUserTagPresenter_Factory implements
		Factory<EditUserTagPresenter> {
	private final MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector;

	public EditUserTagPresenter_Factory(
			MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector) {
		assert editUserTagPresenterMembersInjector != null;
		this.editUserTagPresenterMembersInjector = editUserTagPresenterMembersInjector;
	}

	@Override
	public EditUserTagPresenter get() {
		return MembersInjectors.injectMembers(editUserTagPresenterMembersInjector,
				new EditUserTagPresenter());
	}

	public static Factory<EditUserTagPresenter> create(
			MembersInjector<EditUserTagPresenter> editUserTagPresenterMembersInjector) {
		return new EditUserTagPresenter_Factory(editUserTagPresenterMembersInjector);
	}
}

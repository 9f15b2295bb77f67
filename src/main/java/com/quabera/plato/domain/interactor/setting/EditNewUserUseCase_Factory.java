/*
 * Dagger Factory that creates EditNewUserUseCase instances, a new one per get call, each run
 * through the stored MembersInjector before return.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditNewUserUseCase_Factory implements
		Factory<EditNewUserUseCase> {

	private final MembersInjector<EditNewUserUseCase> editNewUserUseCaseMembersInjector;

	public EditNewUserUseCase_Factory(
			MembersInjector<EditNewUserUseCase> editNewUserUseCaseMembersInjector) {
		// Checked only when assertions are enabled.
		assert editNewUserUseCaseMembersInjector != null;
		this.editNewUserUseCaseMembersInjector = editNewUserUseCaseMembersInjector;
	}

	/**
	 * The no-argument constructor runs first; injection happens only afterwards.
	 */
	@Override
	public EditNewUserUseCase get() {
		return MembersInjectors.injectMembers(
				editNewUserUseCaseMembersInjector, new EditNewUserUseCase());
	}

	/**
	 * Convenience static creator.
	 */
	public static Factory<EditNewUserUseCase> create(
			MembersInjector<EditNewUserUseCase> editNewUserUseCaseMembersInjector) {
		return new EditNewUserUseCase_Factory(editNewUserUseCaseMembersInjector);
	}
}

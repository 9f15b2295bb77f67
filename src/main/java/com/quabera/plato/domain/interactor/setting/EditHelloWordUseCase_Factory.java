/*
 * Dagger Factory producing EditHelloWordUseCase: get creates a fresh instance on every call and
 * returns it after the injector held by this factory has filled its fields.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditHelloWordUseCase_Factory implements
		Factory<EditHelloWordUseCase> {

	private final MembersInjector<EditHelloWordUseCase> editHelloWordUseCaseMembersInjector;

	public EditHelloWordUseCase_Factory(
			MembersInjector<EditHelloWordUseCase> editHelloWordUseCaseMembersInjector) {
		// Active only with assertions enabled.
		assert editHelloWordUseCaseMembersInjector != null;
		this.editHelloWordUseCaseMembersInjector = editHelloWordUseCaseMembersInjector;
	}

	@Override
	public EditHelloWordUseCase get() {
		return MembersInjectors.injectMembers(
				editHelloWordUseCaseMembersInjector, new EditHelloWordUseCase());
	}

	/**
	 * Static helper that just wraps the constructor.
	 */
	public static Factory<EditHelloWordUseCase> create(
			MembersInjector<EditHelloWordUseCase> editHelloWordUseCaseMembersInjector) {
		return new EditHelloWordUseCase_Factory(
				editHelloWordUseCaseMembersInjector);
	}
}

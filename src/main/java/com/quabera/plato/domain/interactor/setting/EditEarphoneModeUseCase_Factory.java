/*
 * Dagger Factory for EditEarphoneModeUseCase; each get call constructs a new object, passes it
 * through the injector given at creation, and returns that same object with its fields set.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditEarphoneModeUseCase_Factory implements
		Factory<EditEarphoneModeUseCase> {

	private final MembersInjector<EditEarphoneModeUseCase> editEarphoneModeUseCaseMembersInjector;

	public EditEarphoneModeUseCase_Factory(
			MembersInjector<EditEarphoneModeUseCase> editEarphoneModeUseCaseMembersInjector) {
		// Enforced only when the JVM runs with assertions on.
		assert editEarphoneModeUseCaseMembersInjector != null;
		this.editEarphoneModeUseCaseMembersInjector = editEarphoneModeUseCaseMembersInjector;
	}

	@Override
	public EditEarphoneModeUseCase get() {
		return MembersInjectors.injectMembers(
				editEarphoneModeUseCaseMembersInjector,
				new EditEarphoneModeUseCase());
	}

	/**
	 * Static entry point with the same effect as calling the constructor.
	 */
	public static Factory<EditEarphoneModeUseCase> create(
			MembersInjector<EditEarphoneModeUseCase> editEarphoneModeUseCaseMembersInjector) {
		return new EditEarphoneModeUseCase_Factory(
				editEarphoneModeUseCaseMembersInjector);
	}
}

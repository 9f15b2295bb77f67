/*
 * Dagger Factory for EditNotificationSoundUseCase. It holds one MembersInjector, and each get call
 * constructs a new use case, lets that injector fill its fields and returns it, so no instance is
 * shared between calls.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditNotificationSoundUseCase_Factory implements
		Factory<EditNotificationSoundUseCase> {

	private final MembersInjector<EditNotificationSoundUseCase> editNotificationSoundUseCaseMembersInjector;

	public EditNotificationSoundUseCase_Factory(
			MembersInjector<EditNotificationSoundUseCase> editNotificationSoundUseCaseMembersInjector) {
		// Enforced only when assertions are enabled; otherwise a null injector is accepted here
		// and get fails on its first call.
		assert editNotificationSoundUseCaseMembersInjector != null;
		this.editNotificationSoundUseCaseMembersInjector = editNotificationSoundUseCaseMembersInjector;
	}

	@Override
	public EditNotificationSoundUseCase get() {
		return MembersInjectors.injectMembers(
				editNotificationSoundUseCaseMembersInjector,
				new EditNotificationSoundUseCase());
	}

	/**
	 * Static creator with the same result as the constructor.
	 */
	public static Factory<EditNotificationSoundUseCase> create(
			MembersInjector<EditNotificationSoundUseCase> editNotificationSoundUseCaseMembersInjector) {
		return new EditNotificationSoundUseCase_Factory(
				editNotificationSoundUseCaseMembersInjector);
	}
}

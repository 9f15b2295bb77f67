/*
 * Dagger Factory for EditMessagePreviewUseCase. Every get call makes a new instance and hands it
 * to the stored MembersInjector, which fills the injected fields before the same instance is
 * returned.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditMessagePreviewUseCase_Factory implements
		Factory<EditMessagePreviewUseCase> {

	private final MembersInjector<EditMessagePreviewUseCase> editMessagePreviewUseCaseMembersInjector;

	public EditMessagePreviewUseCase_Factory(
			MembersInjector<EditMessagePreviewUseCase> editMessagePreviewUseCaseMembersInjector) {
		// An assert, so the null check applies only when assertions are enabled.
		assert editMessagePreviewUseCaseMembersInjector != null;
		this.editMessagePreviewUseCaseMembersInjector = editMessagePreviewUseCaseMembersInjector;
	}

	/**
	 * No caching is done here: two get calls yield two distinct objects.
	 */
	@Override
	public EditMessagePreviewUseCase get() {
		return MembersInjectors.injectMembers(
				editMessagePreviewUseCaseMembersInjector,
				new EditMessagePreviewUseCase());
	}

	/**
	 * Static creator equivalent to the constructor.
	 */
	public static Factory<EditMessagePreviewUseCase> create(
			MembersInjector<EditMessagePreviewUseCase> editMessagePreviewUseCaseMembersInjector) {
		return new EditMessagePreviewUseCase_Factory(
				editMessagePreviewUseCaseMembersInjector);
	}
}

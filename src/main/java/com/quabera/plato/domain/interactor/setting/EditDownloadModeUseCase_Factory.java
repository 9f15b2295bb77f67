/*
 * Dagger Factory that builds EditDownloadModeUseCase objects: get makes a new instance with the
 * no-argument constructor, then runs the stored MembersInjector on it so its injected fields are
 * set before it is returned.
 */
package com.quabera.plato.domain.interactor.setting;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class EditDownloadModeUseCase_Factory implements
		Factory<EditDownloadModeUseCase> {

	private final MembersInjector<EditDownloadModeUseCase> editDownloadModeUseCaseMembersInjector;

	public EditDownloadModeUseCase_Factory(
			MembersInjector<EditDownloadModeUseCase> editDownloadModeUseCaseMembersInjector) {
		// Checked only when assertions are enabled; otherwise a null injector is kept and get
		// fails on its first call.
		assert editDownloadModeUseCaseMembersInjector != null;
		this.editDownloadModeUseCaseMembersInjector = editDownloadModeUseCaseMembersInjector;
	}

	@Override
	public EditDownloadModeUseCase get() {
		return MembersInjectors.injectMembers(
				editDownloadModeUseCaseMembersInjector,
				new EditDownloadModeUseCase());
	}

	public static Factory<EditDownloadModeUseCase> create(
			MembersInjector<EditDownloadModeUseCase> editDownloadModeUseCaseMembersInjector) {
		return new EditDownloadModeUseCase_Factory(
				editDownloadModeUseCaseMembersInjector);
	}
}

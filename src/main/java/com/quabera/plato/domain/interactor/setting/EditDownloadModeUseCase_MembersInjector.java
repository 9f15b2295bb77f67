/*
 * Fills the injected fields of an existing EditDownloadModeUseCase from three providers. The two
 * Scheduler providers go to the static helpers of InjectedUseCase_MembersInjector, and the
 * SettingRepository provider's result is assigned directly. A factory calls injectMembers after
 * construction, while the static injectSettingRepository sets only the repository field.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditDownloadModeUseCase_MembersInjector implements
		MembersInjector<EditDownloadModeUseCase> {
	private final Provider<Scheduler> uiThreadProvider;
	private final Provider<Scheduler> workerThreadProvider;
	private final Provider<SettingRepository> settingRepositoryProvider;

	public EditDownloadModeUseCase_MembersInjector(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		// These asserts run only with assertions enabled; without them a null provider is stored
		// and fails later, when injectMembers calls it.
		assert uiThreadProvider != null;
		this.uiThreadProvider = uiThreadProvider;
		assert workerThreadProvider != null;
		this.workerThreadProvider = workerThreadProvider;
		assert settingRepositoryProvider != null;
		this.settingRepositoryProvider = settingRepositoryProvider;
	}

	public static MembersInjector<EditDownloadModeUseCase> create(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		return new EditDownloadModeUseCase_MembersInjector(uiThreadProvider,
				workerThreadProvider, settingRepositoryProvider);
	}

	@Override
	public void injectMembers(EditDownloadModeUseCase instance) {
		// A null target is rejected before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		InjectedUseCase_MembersInjector.injectUiThread(instance, uiThreadProvider);
		InjectedUseCase_MembersInjector.injectWorkerThread(instance, workerThreadProvider);
		// Direct assignment works because the field is package-private and this class shares its
		// package; the provider is queried again on every injection.
		instance.settingRepository = settingRepositoryProvider.get();
	}

	public static void injectSettingRepository(EditDownloadModeUseCase instance,
			Provider<SettingRepository> settingRepositoryProvider) {
		instance.settingRepository = settingRepositoryProvider.get();
	}
}

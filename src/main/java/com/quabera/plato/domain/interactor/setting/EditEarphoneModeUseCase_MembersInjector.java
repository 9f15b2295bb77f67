/*
 * Injects an EditEarphoneModeUseCase that already exists, using providers for two schedulers and a
 * SettingRepository. injectMembers handles the inherited scheduler members through
 * InjectedUseCase_MembersInjector and then assigns the repository field itself. A caller that
 * needs only the repository can use injectSettingRepository.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditEarphoneModeUseCase_MembersInjector implements
		MembersInjector<EditEarphoneModeUseCase> {
	private final Provider<Scheduler> uiThreadProvider;
	private final Provider<Scheduler> workerThreadProvider;
	private final Provider<SettingRepository> settingRepositoryProvider;

	public EditEarphoneModeUseCase_MembersInjector(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		// These null checks exist only as asserts, so with assertions disabled a null provider
		// passes here and surfaces as a NullPointerException during injection.
		assert uiThreadProvider != null;
		this.uiThreadProvider = uiThreadProvider;
		assert workerThreadProvider != null;
		this.workerThreadProvider = workerThreadProvider;
		assert settingRepositoryProvider != null;
		this.settingRepositoryProvider = settingRepositoryProvider;
	}

	public static MembersInjector<EditEarphoneModeUseCase> create(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		return new EditEarphoneModeUseCase_MembersInjector(uiThreadProvider,
				workerThreadProvider, settingRepositoryProvider);
	}

	@Override
	public void injectMembers(EditEarphoneModeUseCase instance) {
		// Fails fast on a null target, so no provider is consulted.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Superclass members are handled first, so the scheduler providers are consumed before the
		// repository provider.
		InjectedUseCase_MembersInjector.injectUiThread(instance,
				uiThreadProvider);
		InjectedUseCase_MembersInjector.injectWorkerThread(instance,
				workerThreadProvider);
		instance.settingRepository = settingRepositoryProvider.get();
	}

	/**
	 * Sets only the repository field and leaves the scheduler fields untouched; a null instance
	 * makes the assignment throw NullPointerException.
	 */
	public static void injectSettingRepository(
			EditEarphoneModeUseCase instance,
			Provider<SettingRepository> settingRepositoryProvider) {
		instance.settingRepository = settingRepositoryProvider.get();
	}
}

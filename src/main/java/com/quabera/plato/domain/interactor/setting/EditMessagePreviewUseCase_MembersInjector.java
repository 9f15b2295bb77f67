/*
 * Supplies the injected members of an already-built EditMessagePreviewUseCase. Scheduler providers
 * for the ui and worker threads are routed to InjectedUseCase_MembersInjector, and a
 * SettingRepository provider is read directly into the use case's field. injectMembers does all
 * three in order, while injectSettingRepository does only the repository.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditMessagePreviewUseCase_MembersInjector implements
		MembersInjector<EditMessagePreviewUseCase> {
	private final Provider<Scheduler> uiThreadProvider;
	private final Provider<Scheduler> workerThreadProvider;
	private final Provider<SettingRepository> settingRepositoryProvider;

	public EditMessagePreviewUseCase_MembersInjector(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		// Asserts only; with assertions disabled a null provider is stored and the failure appears
		// when injectMembers calls get on it.
		assert uiThreadProvider != null;
		this.uiThreadProvider = uiThreadProvider;
		assert workerThreadProvider != null;
		this.workerThreadProvider = workerThreadProvider;
		assert settingRepositoryProvider != null;
		this.settingRepositoryProvider = settingRepositoryProvider;
	}

	public static MembersInjector<EditMessagePreviewUseCase> create(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		return new EditMessagePreviewUseCase_MembersInjector(uiThreadProvider,
				workerThreadProvider, settingRepositoryProvider);
	}

	@Override
	public void injectMembers(EditMessagePreviewUseCase instance) {
		// A null use case is refused before any provider is called.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Superclass members first, then this class's repository field.
		InjectedUseCase_MembersInjector.injectUiThread(instance,
				uiThreadProvider);
		InjectedUseCase_MembersInjector.injectWorkerThread(instance,
				workerThreadProvider);
		// Possible because settingRepository is package-private in the same package.
		instance.settingRepository = settingRepositoryProvider.get();
	}

	/**
	 * Repository-only injection; the scheduler fields are not touched.
	 */
	public static void injectSettingRepository(
			EditMessagePreviewUseCase instance,
			Provider<SettingRepository> settingRepositoryProvider) {
		instance.settingRepository = settingRepositoryProvider.get();
	}
}

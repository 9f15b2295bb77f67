/*
 * Populates the fields of an EditHelloWordUseCase after construction. Three providers are stored
 * at creation; injectMembers sends the two Scheduler providers to InjectedUseCase_MembersInjector
 * and then fetches a SettingRepository for the package-private field. injectSettingRepository
 * performs only that last step.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditHelloWordUseCase_MembersInjector implements
		MembersInjector<EditHelloWordUseCase> {
	private final Provider<Scheduler> uiThreadProvider;
	private final Provider<Scheduler> workerThreadProvider;
	private final Provider<SettingRepository> settingRepositoryProvider;

	public EditHelloWordUseCase_MembersInjector(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		// Runs only with assertions on; otherwise a null provider is accepted and breaks at
		// injection time.
		assert uiThreadProvider != null;
		this.uiThreadProvider = uiThreadProvider;
		assert workerThreadProvider != null;
		this.workerThreadProvider = workerThreadProvider;
		assert settingRepositoryProvider != null;
		this.settingRepositoryProvider = settingRepositoryProvider;
	}

	public static MembersInjector<EditHelloWordUseCase> create(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		return new EditHelloWordUseCase_MembersInjector(uiThreadProvider,
				workerThreadProvider, settingRepositoryProvider);
	}

	@Override
	public void injectMembers(EditHelloWordUseCase instance) {
		// Rejects a null target before touching any provider.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Inherited members are injected before this class's own field.
		InjectedUseCase_MembersInjector.injectUiThread(instance,
				uiThreadProvider);
		InjectedUseCase_MembersInjector.injectWorkerThread(instance,
				workerThreadProvider);
		instance.settingRepository = settingRepositoryProvider.get();
	}

	/**
	 * Fills only settingRepository, asking the provider for a value on each call, and skips the
	 * schedulers.
	 */
	public static void injectSettingRepository(EditHelloWordUseCase instance,
			Provider<SettingRepository> settingRepositoryProvider) {
		instance.settingRepository = settingRepositoryProvider.get();
	}
}

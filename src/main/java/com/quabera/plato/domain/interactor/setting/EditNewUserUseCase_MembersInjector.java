/*
 * Fills the dependencies of a constructed EditNewUserUseCase from three providers kept in final
 * fields. injectMembers passes the ui and worker Scheduler providers to
 * InjectedUseCase_MembersInjector, then assigns a repository from the SettingRepository provider.
 * injectSettingRepository repeats only the repository assignment.
 */
package com.quabera.plato.domain.interactor.setting;

import com.quabera.plato.domain.interactor.InjectedUseCase_MembersInjector;
import com.quabera.plato.domain.repository.SettingRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import rx.Scheduler;

public final class EditNewUserUseCase_MembersInjector implements
		MembersInjector<EditNewUserUseCase> {
	private final Provider<Scheduler> uiThreadProvider;
	private final Provider<Scheduler> workerThreadProvider;
	private final Provider<SettingRepository> settingRepositoryProvider;

	public EditNewUserUseCase_MembersInjector(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		// Assertion-only checks, so a null provider is kept when assertions are off.
		assert uiThreadProvider != null;
		this.uiThreadProvider = uiThreadProvider;
		assert workerThreadProvider != null;
		this.workerThreadProvider = workerThreadProvider;
		assert settingRepositoryProvider != null;
		this.settingRepositoryProvider = settingRepositoryProvider;
	}

	public static MembersInjector<EditNewUserUseCase> create(
			Provider<Scheduler> uiThreadProvider,
			Provider<Scheduler> workerThreadProvider,
			Provider<SettingRepository> settingRepositoryProvider) {
		return new EditNewUserUseCase_MembersInjector(uiThreadProvider,
				workerThreadProvider, settingRepositoryProvider);
	}

	@Override
	public void injectMembers(EditNewUserUseCase instance) {
		// Null input fails here rather than partway through injection.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Inherited scheduler members are handled before the local field.
		InjectedUseCase_MembersInjector.injectUiThread(instance,
				uiThreadProvider);
		InjectedUseCase_MembersInjector.injectWorkerThread(instance,
				workerThreadProvider);
		// The provider is asked each time, so repeated injection may assign a different repository
		// instance, depending on the provider.
		instance.settingRepository = settingRepositoryProvider.get();
	}

	/**
	 * Sets settingRepository alone; the instance must be non-null.
	 */
	public static void injectSettingRepository(EditNewUserUseCase instance,
			Provider<SettingRepository> settingRepositoryProvider) {
		instance.settingRepository = settingRepositoryProvider.get();
	}
}

/*
 * Fills the three injectable fields of an EditUserAvatarPresenter from providers kept since
 * construction. A caller builds the injector through create or the constructor, then calls
 * injectMembers on each presenter. That call asks every provider for a value at that moment. The
 * static inject helpers do the same for one field at a time, from a provider the caller passes in.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.EditAvatarUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserAvatarPresenter_MembersInjector implements
		MembersInjector<EditUserAvatarPresenter> {
	/**
	 * Providers are stored rather than their values, so each injection asks for a value afresh.
	 */
	private final Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider;
	private final Provider<EditAvatarUseCase> mEditAvatarUseCaseProvider;
	private final Provider<UserModelMapper> mUserModelMapperProvider;

	public EditUserAvatarPresenter_MembersInjector(
			Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
			Provider<EditAvatarUseCase> mEditAvatarUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		// These null checks run only when the JVM has assertions enabled; otherwise a null
		// provider is stored and fails only at the first injection.
		assert mGetCurrentUserUseCaseProvider != null;
		this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
		assert mEditAvatarUseCaseProvider != null;
		this.mEditAvatarUseCaseProvider = mEditAvatarUseCaseProvider;
		assert mUserModelMapperProvider != null;
		this.mUserModelMapperProvider = mUserModelMapperProvider;
	}

	public static MembersInjector<EditUserAvatarPresenter> create(
			Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
			Provider<EditAvatarUseCase> mEditAvatarUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		return new EditUserAvatarPresenter_MembersInjector(
				mGetCurrentUserUseCaseProvider, mEditAvatarUseCaseProvider,
				mUserModelMapperProvider);
	}

	@Override
	public void injectMembers(EditUserAvatarPresenter instance) {
		// A null target is rejected with a NullPointerException before any provider is consulted.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Fields are assigned directly, so the presenter must keep them non-private and in this
		// package.
		instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
		instance.mEditAvatarUseCase = mEditAvatarUseCaseProvider.get();
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}

	/**
	 * Sets only this one field; a null instance throws a NullPointerException at the assignment.
	 */
	public static void injectMGetCurrentUserUseCase(
			EditUserAvatarPresenter instance,
			Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
		instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
	}

	public static void injectMEditAvatarUseCase(
			EditUserAvatarPresenter instance,
			Provider<EditAvatarUseCase> mEditAvatarUseCaseProvider) {
		instance.mEditAvatarUseCase = mEditAvatarUseCaseProvider.get();
	}

	public static void injectMUserModelMapper(
			EditUserAvatarPresenter instance,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}
}

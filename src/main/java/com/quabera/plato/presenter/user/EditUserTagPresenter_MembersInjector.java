/*
 * Fills an EditUserTagPresenter's two use cases and its user model mapper. The constructor or
 * create keeps the three providers. injectMembers asks each of them for a value on every call and
 * assigns it straight to the presenter's package-visible fields. The static helpers do the same
 * for a single field, using a provider the caller supplies.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.EditUserTagUseCase;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserTagPresenter_MembersInjector implements
		MembersInjector<EditUserTagPresenter> {
	private final Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider;
	private final Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider;
	private final Provider<UserModelMapper> mUserModelMapperProvider;

	public EditUserTagPresenter_MembersInjector(
			Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider,
			Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		// Checked only when assertions are enabled; otherwise a null provider surfaces as a
		// NullPointerException inside injectMembers.
		assert mEditUserTagUseCaseProvider != null;
		this.mEditUserTagUseCaseProvider = mEditUserTagUseCaseProvider;
		assert mUseUserTagUseCaseProvider != null;
		this.mUseUserTagUseCaseProvider = mUseUserTagUseCaseProvider;
		assert mUserModelMapperProvider != null;
		this.mUserModelMapperProvider = mUserModelMapperProvider;
	}

	public static MembersInjector<EditUserTagPresenter> create(
			Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider,
			Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		return new EditUserTagPresenter_MembersInjector(
				mEditUserTagUseCaseProvider, mUseUserTagUseCaseProvider,
				mUserModelMapperProvider);
	}

	@Override
	public void injectMembers(EditUserTagPresenter instance) {
		// Fails fast on a null presenter, before any provider's get is called.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// These direct field writes are why the presenter keeps the fields non-private and in the
		// same package.
		instance.mEditUserTagUseCase = mEditUserTagUseCaseProvider.get();
		instance.mUseUserTagUseCase = mUseUserTagUseCaseProvider.get();
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}

	public static void injectMEditUserTagUseCase(
			EditUserTagPresenter instance,
			Provider<EditUserTagUseCase> mEditUserTagUseCaseProvider) {
		instance.mEditUserTagUseCase = mEditUserTagUseCaseProvider.get();
	}

	/**
	 * Assigns only this field; a null instance throws a NullPointerException.
	 */
	public static void injectMUseUserTagUseCase(
			EditUserTagPresenter instance,
			Provider<UseUserTagUseCase> mUseUserTagUseCaseProvider) {
		instance.mUseUserTagUseCase = mUseUserTagUseCaseProvider.get();
	}

	public static void injectMUserModelMapper(
			EditUserTagPresenter instance,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}
}

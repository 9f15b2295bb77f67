/*
 * Fills the five injectable fields of an EditUserInfoPresenter: four edit use cases and the user
 * model mapper. The providers are captured once, by the constructor or by create. injectMembers
 * then asks each provider for a value on every call and writes it straight into the presenter's
 * package-visible fields. The static helpers set a single field from a provider passed in by the
 * caller. EditUserInfoPresenter_Factory runs this injector on each new presenter, so a presenter
 * it returns has its dependencies before any handle method is called.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.EditUserBriefUseCase;
import com.quabera.plato.domain.interactor.user.EditUserHobbyUseCase;
import com.quabera.plato.domain.interactor.user.EditUserNicknameUseCase;
import com.quabera.plato.domain.interactor.user.EditUserSchoolUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditUserInfoPresenter_MembersInjector implements
		MembersInjector<EditUserInfoPresenter> {
	/**
	 * Providers rather than values are stored, so whether two injections share an instance depends
	 * on how each provider is bound.
	 */
	private final Provider<EditUserNicknameUseCase> mEditUserNicknameUseCaseProvider;
	private final Provider<EditUserBriefUseCase> mEditUserBriefUseCaseProvider;
	private final Provider<EditUserHobbyUseCase> mEditUserHobbyUseCaseProvider;
	private final Provider<EditUserSchoolUseCase> mEditUserSchoolUseCaseProvider;
	private final Provider<UserModelMapper> mUserModelMapperProvider;

	public EditUserInfoPresenter_MembersInjector(
			Provider<EditUserNicknameUseCase> mEditUserNicknameUseCaseProvider,
			Provider<EditUserBriefUseCase> mEditUserBriefUseCaseProvider,
			Provider<EditUserHobbyUseCase> mEditUserHobbyUseCaseProvider,
			Provider<EditUserSchoolUseCase> mEditUserSchoolUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		// These checks run only when assertions are enabled, which the JVM leaves off by default;
		// without them a null provider is stored and fails only inside injectMembers.
		assert mEditUserNicknameUseCaseProvider != null;
		this.mEditUserNicknameUseCaseProvider = mEditUserNicknameUseCaseProvider;
		assert mEditUserBriefUseCaseProvider != null;
		this.mEditUserBriefUseCaseProvider = mEditUserBriefUseCaseProvider;
		assert mEditUserHobbyUseCaseProvider != null;
		this.mEditUserHobbyUseCaseProvider = mEditUserHobbyUseCaseProvider;
		assert mEditUserSchoolUseCaseProvider != null;
		this.mEditUserSchoolUseCaseProvider = mEditUserSchoolUseCaseProvider;
		assert mUserModelMapperProvider != null;
		this.mUserModelMapperProvider = mUserModelMapperProvider;
	}

	public static MembersInjector<EditUserInfoPresenter> create(
			Provider<EditUserNicknameUseCase> mEditUserNicknameUseCaseProvider,
			Provider<EditUserBriefUseCase> mEditUserBriefUseCaseProvider,
			Provider<EditUserHobbyUseCase> mEditUserHobbyUseCaseProvider,
			Provider<EditUserSchoolUseCase> mEditUserSchoolUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		return new EditUserInfoPresenter_MembersInjector(
				mEditUserNicknameUseCaseProvider,
				mEditUserBriefUseCaseProvider, mEditUserHobbyUseCaseProvider,
				mEditUserSchoolUseCaseProvider, mUserModelMapperProvider);
	}

	@Override
	public void injectMembers(EditUserInfoPresenter instance) {
		// Rejects a null presenter with a clear message before any provider is consulted.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Each get call happens here, at injection time, so every provider is asked exactly once
		// per injected presenter.
		instance.mEditUserNicknameUseCase = mEditUserNicknameUseCaseProvider
				.get();
		instance.mEditUserBriefUseCase = mEditUserBriefUseCaseProvider.get();
		instance.mEditUserHobbyUseCase = mEditUserHobbyUseCaseProvider.get();
		instance.mEditUserSchoolUseCase = mEditUserSchoolUseCaseProvider.get();
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}

	/**
	 * Sets only the nickname use case and leaves the other four fields as they are; a null
	 * instance throws a NullPointerException at the assignment.
	 */
	public static void injectMEditUserNicknameUseCase(
			EditUserInfoPresenter instance,
			Provider<EditUserNicknameUseCase> mEditUserNicknameUseCaseProvider) {
		instance.mEditUserNicknameUseCase = mEditUserNicknameUseCaseProvider
				.get();
	}

	public static void injectMEditUserBriefUseCase(
			EditUserInfoPresenter instance,
			Provider<EditUserBriefUseCase> mEditUserBriefUseCaseProvider) {
		instance.mEditUserBriefUseCase = mEditUserBriefUseCaseProvider.get();
	}

	public static void injectMEditUserHobbyUseCase(
			EditUserInfoPresenter instance,
			Provider<EditUserHobbyUseCase> mEditUserHobbyUseCaseProvider) {
		instance.mEditUserHobbyUseCase = mEditUserHobbyUseCaseProvider.get();
	}

	public static void injectMEditUserSchoolUseCase(
			EditUserInfoPresenter instance,
			Provider<EditUserSchoolUseCase> mEditUserSchoolUseCaseProvider) {
		instance.mEditUserSchoolUseCase = mEditUserSchoolUseCaseProvider.get();
	}

	public static void injectMUserModelMapper(
			EditUserInfoPresenter instance,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}
}

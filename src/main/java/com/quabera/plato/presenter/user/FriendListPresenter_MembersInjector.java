/*
 * Fills the three injected fields of a FriendListPresenter: the friend-list use case, the
 * current-user use case and the user model mapper. Providers are kept from construction.
 * injectMembers takes one value from each provider, in declaration order, and writes it into the
 * presenter's package-visible fields. The static inject methods each set one field from a provider
 * passed in and leave the others untouched.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListPresenter_MembersInjector implements MembersInjector<FriendListPresenter> {

	private final Provider<GetFriendListUseCase>	mGetFriendListUseCaseProvider;
	private final Provider<GetCurrentUserUseCase>	mGetCurrentUserUseCaseProvider;
	private final Provider<UserModelMapper>	       mUserModelMapperProvider;

	public FriendListPresenter_MembersInjector(
			Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
			Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		super();
		// Each provider is checked with assert, which only runs when the JVM enables assertions;
		// otherwise a null provider surfaces as a NullPointerException when injectMembers calls
		// get on it.
		assert mGetFriendListUseCaseProvider != null;
		this.mGetFriendListUseCaseProvider = mGetFriendListUseCaseProvider;
		assert mGetCurrentUserUseCaseProvider != null;
		this.mGetCurrentUserUseCaseProvider = mGetCurrentUserUseCaseProvider;
		assert mUserModelMapperProvider != null;
		this.mUserModelMapperProvider = mUserModelMapperProvider;
	}

	public static MembersInjector<FriendListPresenter> create(
			Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider,
			Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		return new FriendListPresenter_MembersInjector(mGetFriendListUseCaseProvider,
				mGetCurrentUserUseCaseProvider, mUserModelMapperProvider);
	}

	@Override
	public void injectMembers(FriendListPresenter instance) {
		// A null presenter is refused before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
		instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}

	public static void injectMGetFriendListUseCase(FriendListPresenter instance,
			Provider<GetFriendListUseCase> mGetFriendListUseCaseProvider) {
		instance.mGetFriendListUseCase = mGetFriendListUseCaseProvider.get();
	}

	public static void injectMGetCurrentUserUseCase(FriendListPresenter instance,
			Provider<GetCurrentUserUseCase> mGetCurrentUserUseCaseProvider) {
		instance.mGetCurrentUserUseCase = mGetCurrentUserUseCaseProvider.get();
	}

	public static void injectMUserModelMapper(FriendListPresenter instance,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}
}

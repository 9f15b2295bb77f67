/*
 * Supplies the follow-list use case and user model mapper to a FollowListPresenter by writing its
 * package-visible injected fields. The providers are stored at construction. injectMembers pulls
 * one value from each provider and assigns it, and FollowListPresenter_Factory calls it after
 * building the presenter. The static inject methods set a single field from a given provider.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.GetFollowListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FollowListPresenter_MembersInjector implements MembersInjector<FollowListPresenter> {

	private final Provider<GetFollowListUseCase>	mGetFollowListUseCaseProvider;
	private final Provider<UserModelMapper>	        mUserModelMapperProvider;

	public FollowListPresenter_MembersInjector(
			Provider<GetFollowListUseCase> mGetFollowListUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		super();
		assert mGetFollowListUseCaseProvider != null;
		this.mGetFollowListUseCaseProvider = mGetFollowListUseCaseProvider;
		assert mUserModelMapperProvider != null;
		this.mUserModelMapperProvider = mUserModelMapperProvider;
	}

	public static MembersInjector<FollowListPresenter> create(
			Provider<GetFollowListUseCase> mGetFollowListUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		return new FollowListPresenter_MembersInjector(mGetFollowListUseCaseProvider,
				mUserModelMapperProvider);
	}

	@Override
	public void injectMembers(FollowListPresenter instance) {
		// Rejects a null target before either provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mGetFollowListUseCase = mGetFollowListUseCaseProvider.get();
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}

	/**
	 * Sets only the use-case field; the mapper field is left as it was.
	 */
	public static void injectMGetFollowListUseCase(FollowListPresenter instance,
			Provider<GetFollowListUseCase> mGetFollowListUseCaseProvider) {
		instance.mGetFollowListUseCase = mGetFollowListUseCaseProvider.get();
	}

	public static void injectMUserModelMapper(FollowListPresenter instance,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}

}

/*
 * Fills the two injected fields of a FanListPresenter, its fan-list use case and user model
 * mapper, from providers kept since construction. create and the constructor only store the
 * providers. Each injectMembers call asks both providers for a value and writes them straight into
 * the presenter's package-visible fields. The static inject methods set one field at a time from a
 * provider passed in.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.interactor.user.GetFanListUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FanListPresenter_MembersInjector implements MembersInjector<FanListPresenter> {

	private final Provider<GetFanListUseCase>	                   mGetFanListUseCaseProvider;
	private final Provider<UserModelMapper>	                       mUserModelMapperProvider;

	public FanListPresenter_MembersInjector(Provider<GetFanListUseCase> mGetFanListUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		super();
		// These checks are assert statements, so they only run when the JVM has assertions
		// enabled.
		assert mGetFanListUseCaseProvider != null;
		this.mGetFanListUseCaseProvider = mGetFanListUseCaseProvider;
		assert mUserModelMapperProvider != null;
		this.mUserModelMapperProvider = mUserModelMapperProvider;
	}

	public static MembersInjector<FanListPresenter> create(
			Provider<GetFanListUseCase> mGetFanListUseCaseProvider,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		return new FanListPresenter_MembersInjector(mGetFanListUseCaseProvider,
				mUserModelMapperProvider);
	}

	@Override
	public void injectMembers(FanListPresenter instance) {
		// A null target is rejected before either provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mGetFanListUseCase = mGetFanListUseCaseProvider.get();
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}

	public static void injectMGetFanListUseCase(FanListPresenter instance,
			Provider<GetFanListUseCase> mGetFanListUseCaseProvider) {
		instance.mGetFanListUseCase = mGetFanListUseCaseProvider.get();
	}

	public static void injectMUserModelMapper(FanListPresenter instance,
			Provider<UserModelMapper> mUserModelMapperProvider) {
		instance.mUserModelMapper = mUserModelMapperProvider.get();
	}
}

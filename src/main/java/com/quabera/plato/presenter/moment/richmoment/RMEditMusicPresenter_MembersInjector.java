/*
 * Fills an RMEditMusicPresenter's use case and mapper fields from two providers. injectMembers
 * sets both fields at once, while the two static helpers each set a single field from its own
 * provider, for callers that need only one of them.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.domain.interactor.moment.GetOnlineMusicUseCase;
import com.quabera.plato.model.mapper.RMMusicModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMEditMusicPresenter_MembersInjector implements
		MembersInjector<RMEditMusicPresenter> {
	private final Provider<GetOnlineMusicUseCase> mGetOnlineMusicUseCaseProvider;
	private final Provider<RMMusicModelMapper> mRMMusicModelMapperProvider;

	public RMEditMusicPresenter_MembersInjector(
			Provider<GetOnlineMusicUseCase> mGetOnlineMusicUseCaseProvider,
			Provider<RMMusicModelMapper> mRMMusicModelMapperProvider) {
		assert mGetOnlineMusicUseCaseProvider != null;
		this.mGetOnlineMusicUseCaseProvider = mGetOnlineMusicUseCaseProvider;
		assert mRMMusicModelMapperProvider != null;
		this.mRMMusicModelMapperProvider = mRMMusicModelMapperProvider;
	}

	public static MembersInjector<RMEditMusicPresenter> create(
			Provider<GetOnlineMusicUseCase> mGetOnlineMusicUseCaseProvider,
			Provider<RMMusicModelMapper> mRMMusicModelMapperProvider) {
		return new RMEditMusicPresenter_MembersInjector(
				mGetOnlineMusicUseCaseProvider, mRMMusicModelMapperProvider);
	}

	@Override
	public void injectMembers(RMEditMusicPresenter instance) {
		// A null instance fails here with a clear message before any provider is read.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Each call asks the provider again, so any sharing between presenters comes from the
		// provider's scope.
		instance.mGetOnlineMusicUseCase = mGetOnlineMusicUseCaseProvider.get();
		instance.mRMMusicModelMapper = mRMMusicModelMapperProvider.get();
	}

	/**
	 * Sets only the use case field and does no null check on the instance.
	 */
	public static void injectMGetOnlineMusicUseCase(
			RMEditMusicPresenter instance,
			Provider<GetOnlineMusicUseCase> mGetOnlineMusicUseCaseProvider) {
		instance.mGetOnlineMusicUseCase = mGetOnlineMusicUseCaseProvider.get();

	}

	/**
	 * Sets only the mapper field and does no null check on the instance.
	 */
	public static void injectMRMMusicModelMapper(
			RMEditMusicPresenter instance,
			Provider<RMMusicModelMapper> mRMMusicModelMapperProvider) {
		instance.mRMMusicModelMapper = mRMMusicModelMapperProvider.get();

	}
}

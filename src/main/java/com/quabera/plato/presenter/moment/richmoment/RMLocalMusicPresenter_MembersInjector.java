/*
 * Fills an RMLocalMusicPresenter's use case and mapper fields from two providers. injectMembers
 * sets both fields on each call, and the two static helpers each set one field from a given
 * provider.
 */
package com.quabera.plato.presenter.moment.richmoment;

import com.quabera.plato.domain.interactor.moment.GetLocalMusicUseCase;
import com.quabera.plato.model.mapper.RMMusicModelMapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMLocalMusicPresenter_MembersInjector implements
		MembersInjector<RMLocalMusicPresenter> {
	private final Provider<GetLocalMusicUseCase> mGetLocalMusicUseCaseProvider;
	private final Provider<RMMusicModelMapper> mRMMusicModelMapperProvider;

	public RMLocalMusicPresenter_MembersInjector(
			Provider<GetLocalMusicUseCase> mGetLocalMusicUseCaseProvider,
			Provider<RMMusicModelMapper> mRMMusicModelMapperProvider) {
		assert mGetLocalMusicUseCaseProvider != null;
		this.mGetLocalMusicUseCaseProvider = mGetLocalMusicUseCaseProvider;
		assert mRMMusicModelMapperProvider != null;
		this.mRMMusicModelMapperProvider = mRMMusicModelMapperProvider;
	}

	public static MembersInjector<RMLocalMusicPresenter> create(
			Provider<GetLocalMusicUseCase> mGetLocalMusicUseCaseProvider,
			Provider<RMMusicModelMapper> mRMMusicModelMapperProvider) {
		return new RMLocalMusicPresenter_MembersInjector(
				mGetLocalMusicUseCaseProvider, mRMMusicModelMapperProvider);
	}

	@Override
	public void injectMembers(RMLocalMusicPresenter instance) {
		// A null instance fails here with a clear message before any provider is read.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Providers are read on every call, so whether presenters share these objects depends on
		// the provider's scope.
		instance.mGetLocalMusicUseCase = mGetLocalMusicUseCaseProvider.get();
		instance.mRMMusicModelMapper = mRMMusicModelMapperProvider.get();
	}

	/**
	 * Sets only the use case field and does no null check on the instance.
	 */
	public static void injectMGetLocalMusicUseCase(
			RMLocalMusicPresenter instance,
			Provider<GetLocalMusicUseCase> mGetLocalMusicUseCaseProvider) {
		instance.mGetLocalMusicUseCase = mGetLocalMusicUseCaseProvider.get();

	}

	/**
	 * Sets only the mapper field and does no null check on the instance.
	 */
	public static void injectMRMMusicModelMapper(
			RMLocalMusicPresenter instance,
			Provider<RMMusicModelMapper> mRMMusicModelMapperProvider) {
		instance.mRMMusicModelMapper = mRMMusicModelMapperProvider.get();

	}
}

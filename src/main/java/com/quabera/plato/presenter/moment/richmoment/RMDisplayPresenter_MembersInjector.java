/*
 * Fills an RMDisplayPresenter's injected fields from two providers, an Activity and a MomentUtils.
 * injectMembers reads both providers on every call, so whether presenters share these objects
 * depends on what the providers return.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.app.Activity;

import com.quabera.plato.util.MomentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMDisplayPresenter_MembersInjector implements
		MembersInjector<RMDisplayPresenter> {
	private final Provider<Activity> mActivityProvider;
	private final Provider<MomentUtils> mMomentUtilsProvider;

	public RMDisplayPresenter_MembersInjector(
			Provider<Activity> mActivityProvider,
			Provider<MomentUtils> mMomentUtilsProvider) {
		assert mActivityProvider != null;
		this.mActivityProvider = mActivityProvider;
		assert mMomentUtilsProvider != null;
		this.mMomentUtilsProvider = mMomentUtilsProvider;
	}

	public static MembersInjector<RMDisplayPresenter> create(
			Provider<Activity> mActivityProvider,
			Provider<MomentUtils> mMomentUtilsProvider) {
		return new RMDisplayPresenter_MembersInjector(mActivityProvider,
				mMomentUtilsProvider);
	}

	@Override
	public void injectMembers(RMDisplayPresenter instance) {
		// Rejects a null instance up front with a clear message instead of failing on the first
		// field write.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		instance.mActivity = mActivityProvider.get();
		instance.mMomentUtils = mMomentUtilsProvider.get();
	}

	/**
	 * Sets only mMomentUtils and leaves mActivity as it was; it does no null check on the
	 * instance.
	 */
	public static void injectMMomentUtils(RMDisplayPresenter instance,
			Provider<MomentUtils> mMomentUtilsProvider) {
		instance.mMomentUtils = mMomentUtilsProvider.get();

	}
}

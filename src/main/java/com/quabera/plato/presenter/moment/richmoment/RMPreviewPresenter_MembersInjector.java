/*
 * Sets an RMPreviewPresenter's Activity and MomentUtils fields from two providers. The Activity is
 * what the presenter uses to start the publish or compose screen and then finish itself, so it
 * must be set before create is called.
 */
package com.quabera.plato.presenter.moment.richmoment;

import android.app.Activity;

import com.quabera.plato.util.MomentUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RMPreviewPresenter_MembersInjector implements
		MembersInjector<RMPreviewPresenter> {
	private final Provider<Activity> mActivityProvider;
	private final Provider<MomentUtils> mMomentUtilsProvider;

	public RMPreviewPresenter_MembersInjector(
			Provider<Activity> mActivityProvider,
			Provider<MomentUtils> mMomentUtilsProvider) {
		assert mActivityProvider != null;
		this.mActivityProvider = mActivityProvider;
		assert mMomentUtilsProvider != null;
		this.mMomentUtilsProvider = mMomentUtilsProvider;
	}

	public static MembersInjector<RMPreviewPresenter> create(
			Provider<Activity> mActivityProvider,
			Provider<MomentUtils> mMomentUtilsProvider) {
		return new RMPreviewPresenter_MembersInjector(mActivityProvider,
				mMomentUtilsProvider);
	}

	@Override
	public void injectMembers(RMPreviewPresenter instance) {
		// A null instance fails here with a clear message before any provider is read.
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
	public static void injectMMomentUtils(RMPreviewPresenter instance,
			Provider<MomentUtils> mMomentUtilsProvider) {
		instance.mMomentUtils = mMomentUtilsProvider.get();

	}
}

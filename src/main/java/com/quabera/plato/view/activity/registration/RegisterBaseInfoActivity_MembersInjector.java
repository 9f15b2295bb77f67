/*
 * Sets the activity's presenter field from a provider, calling the provider once on each
 * injection. injectMembers rejects a null activity with NullPointerException. The static
 * injectMPresenter does the same assignment without that check.
 */
package com.quabera.plato.view.activity.registration;

import com.quabera.plato.presenter.authorization.RegisterBaseInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterBaseInfoActivity_MembersInjector implements MembersInjector<RegisterBaseInfoActivity> {
    private final Provider<RegisterBaseInfoPresenter> mPresenterProvider;

    public RegisterBaseInfoActivity_MembersInjector(Provider<RegisterBaseInfoPresenter> mPresenterProvider) {
        // The assert only runs when assertions are enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RegisterBaseInfoActivity> create(Provider<RegisterBaseInfoPresenter> mPresenterProvider) {
        return new RegisterBaseInfoActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RegisterBaseInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    public static void injectMPresenter(RegisterBaseInfoActivity instance, Provider<RegisterBaseInfoPresenter> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}

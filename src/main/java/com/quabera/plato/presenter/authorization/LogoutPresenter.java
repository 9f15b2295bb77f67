/*
 * Holds the logout view after setView; it has no use cases, and destroy does nothing.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.view.iview.authorization.ILogoutView;

import javax.inject.Inject;

/**
 * 登出
 */

public class LogoutPresenter {
    private ILogoutView mView;

    @Inject
    public LogoutPresenter() {
    }

    public void setView(ILogoutView view) {
        this.mView = view;
    }

    public void destroy() {
    }
}

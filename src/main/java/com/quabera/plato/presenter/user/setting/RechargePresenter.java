/*
 * Loads the recharge items and the current user for a recharge screen. handleShowRechargeItem
 * shows progress, runs the items use case and hands the resulting list to the view.
 * handleGetCurrentUser maps the returned User to a UserModel through UserModelMapper and gives
 * that same model to both displayUser and setResult. setView must be called before either handler,
 * because both handlers read mView.
 */
package com.quabera.plato.presenter.user.setting;

import com.quabera.plato.domain.bo.RechargeItem;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.setting.GetRechargeItemsUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.setting.IRechargeView;

import java.util.List;

import javax.inject.Inject;

public class RechargePresenter {
    private IRechargeView mView;
    @Inject
    GetRechargeItemsUseCase mGetRechargeItemsUseCase;
    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject
    UserModelMapper mUserModelMapper;

    @Inject
    public RechargePresenter() {
    }

    public void setView(IRechargeView view) {
        this.mView = view;
    }

    /**
     * Progress is hidden on both the success path and the error path, so the indicator cannot stay
     * on after either outcome.
     */
    public void handleShowRechargeItem() {
        mView.showProgress(true);
        mGetRechargeItemsUseCase.execute(new DefaultSubscriber<List<RechargeItem>>(mView.context()) {
            @Override
            public void onNext(List<RechargeItem> data) {
                mView.showProgress(false);
                mView.setData(data);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void handleGetCurrentUser() {
        // The current-user use case is given true as its input.
        mGetCurrentUserUseCase.setInput(true);
        // With no onError override, failures go through DefaultSubscriber's own handling, and this
        // call never shows progress.
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                UserModel user = mUserModelMapper.transform(data);
                mView.displayUser(user);
                mView.setResult(user);
            }
        });
    }

    /**
     * Only mGetRechargeItemsUseCase is unsubscribed here.
     */
    public void destroy() {
        mGetRechargeItemsUseCase.unSubscribe();
    }
}

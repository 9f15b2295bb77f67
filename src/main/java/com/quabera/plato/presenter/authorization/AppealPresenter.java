/*
 * Drives the appeal form by sending an email and a message through AppealUseCase, showing the
 * view's progress indicator during the call. setView must be called before appeal, and destroy
 * cancels the running use case.
 */
package com.quabera.plato.presenter.authorization;

import com.quabera.plato.domain.interactor.authorization.AppealUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.authorization.IAppealView;

import javax.inject.Inject;

public class AppealPresenter{

    @Inject AppealUseCase mAppealUseCase;
    private IAppealView mView;

    @Inject
    public AppealPresenter() {
    }

    public void setView(IAppealView view) {
        mView = view;
    }

    /**
     * The input is set on the use case before execute so this run uses the given email and
     * content. On success the view shows a confirmation toast and closes. On error it only hides
     * progress and closes.
     */
    public void appeal(String email, String content){
        mView.showProgress(true);
        mAppealUseCase.setInput(email,content);
        mAppealUseCase.execute(new DefaultSubscriber(mView.context()) {
            @Override
            public void onNext(Object o) {
                mView.showProgress(false);
                mView.showToast("您的申诉已提交审核，我们会尽快处理。处理结果将发送到您填写的邮箱，谢谢！");
                mView.finishAcivity();
            }

            @Override
            public void onError() {
                mView.showProgress(false);
                mView.finishAcivity();
            }
        });
    }



    public void destroy(){
        mAppealUseCase.unSubscribe();
    }
}

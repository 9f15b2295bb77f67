/*
 * Sends an edit of a group's information and tells the view when it succeeds. The view must be set
 * with setView before handleEditGroupInfo runs, because the subscriber is built from the view's
 * context and its onNext calls back into the view. destroy ends the use case's subscription.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.interactor.chat.EditGroupInfoUseCase;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IGroupSizeView;

import javax.inject.Inject;

public class GroupSizePresenter {

    @Inject
    public GroupSizePresenter() {
    }

    private IGroupSizeView mView;

    public void setView(IGroupSizeView view) {
        this.mView = view;
    }

    @Inject
    EditGroupInfoUseCase mEditGroupInfoUseCase;

    public void handleEditGroupInfo(final String mGroupId,final String mGroupName,final String mGroupDesc,final String mNextSize) {
        mEditGroupInfoUseCase.setInput(mGroupId,mGroupName,mGroupDesc,mNextSize);
        mEditGroupInfoUseCase.execute(new DefaultSubscriber(mView.context()){
            @Override
            public void onNext(Object data) {
                mView.setViewByEditSuccess();
            }
        });
    }

    public void destroy() {
        mEditGroupInfoUseCase.unSubscribe();
    }
}

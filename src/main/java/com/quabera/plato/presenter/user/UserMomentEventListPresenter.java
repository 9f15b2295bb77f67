/*
 * Loads the moment events of the user named by the launching Intent's user_id extra and shows
 * them. create passes the id to the use case, and each result is mapped to models and handed to
 * IUserMomentEventView. setView must run first, because the subscriber is built from
 * mView.context().
 */
package com.quabera.plato.presenter.user;

import android.content.Intent;

import com.quabera.plato.domain.bo.moment.MomentEvent;
import com.quabera.plato.domain.interactor.user.GetUserMomentEventsUseCase;
import com.quabera.plato.model.mapper.MomentEventModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IUserMomentEventView;

import java.util.List;

import javax.inject.Inject;

public class UserMomentEventListPresenter {

    private IUserMomentEventView mView;


    @Inject
    GetUserMomentEventsUseCase mGetUserMomentEventsUseCase;

    @Inject
    MomentEventModelMapper mMomentEventModelMapper;

    @Inject
    public UserMomentEventListPresenter() {

    }

    public void setView(IUserMomentEventView view) {
        mView = view;
    }

    public void create(Intent intent) {
        handleLoadUserMomentEvents(intent.getStringExtra("user_id"));
    }

    /**
     * 请求获取动态数据
     * @param userId 用户id
     */
    private void handleLoadUserMomentEvents(String userId) {
        mGetUserMomentEventsUseCase.setInput(userId);
        // Only onNext is overridden, so an error goes to DefaultSubscriber's default handling and
        // the view receives no list.
        mGetUserMomentEventsUseCase.execute(new DefaultSubscriber<List<MomentEvent>>(mView.context()) {
            @Override
            public void onNext(List<MomentEvent> data) {
                mView.loadMomentEvents(mMomentEventModelMapper.transform(data));
            }
        });
    }
}

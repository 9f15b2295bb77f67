/*
 * Backs the call screen: it loads the peer and the current user, loads chat info about the peer,
 * and sends degree updates. Each request sets the input on a use case, executes it with a
 * DefaultSubscriber tied to the view's context, and on success maps the domain object and hands it
 * to the view. handleUpDateChatProgress also records the peer's id in the static
 * ChatActivity.sUserNeedRefresh field. setView must be called before any request, and destroy()
 * unsubscribes the use cases it lists.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.UserChatInfo;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.chat.SaveDegreeForMediaChatUseCase;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.activity.chat.ChatActivity;
import com.quabera.plato.view.iview.chat.ICallView;

import javax.inject.Inject;

public class CallPresenter {

    private ICallView mView;

    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    GetUserUseCase mGetUserUseCase;
    @Inject
    AddDegreeUseCase mAddDegreeUseCase;
    @Inject
    GetUserChatInfoUseCase mGetUserChatInfoUseCase;
    @Inject
    SaveDegreeForMediaChatUseCase mSaveDegreeForMediaChatUseCase;
    @Inject
    UserChatInfoModelMapper mUserChatInfoModelMapper;

    /**
     * mPeer comes from handleGetUser and userChatInfoModel from handleGetChatInfo; both stay null
     * until those requests succeed.
     */
    private UserModel mPeer;
    private UserChatInfoModel userChatInfoModel;

    @Inject
    public CallPresenter() {
    }

    public void setView(ICallView view) {
        mView = view;
    }

    public void handleGetUser(String userId) {
        mGetUserUseCase.setInput(userId, false);
        mGetUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User user) {
                mPeer = mUserModelMapper.transform(user);
                mView.setUser(mPeer);
            }
        });
    }

    public void handleUpDateChatProgress(String songType, String userId) {
        // The method takes songType first, but the use case takes userId first; the last two
        // inputs are passed as null.
        mAddDegreeUseCase.setInput(userId, songType, null,null);
        mAddDegreeUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
            @Override
            public void onNext(Object data) {
                // Written only on success. The static field holds just the latest id, so each
                // success overwrites any earlier value.
                ChatActivity.sUserNeedRefresh = userId;
            }

            // This empty override replaces DefaultSubscriber's no-argument onError, so a failed
            // update brings no reaction from this subscriber.
            @Override
            public void onError() {
            }
        });
    }

    public void handleGetCurrentUser() {
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User user) {
                UserModel me = mUserModelMapper.transform(user);
                mView.setMe(me);
            }
        });
    }

    public void destroy() {
        mGetUserUseCase.unSubscribe();
        mAddDegreeUseCase.unSubscribe();
        mGetCurrentUserUseCase.unSubscribe();
        mSaveDegreeForMediaChatUseCase.unSubscribe();
    }

    public void handleGetChatInfo(String userId) {
        mGetUserChatInfoUseCase.setInput(userId);
        mGetUserChatInfoUseCase.execute(new DefaultSubscriber<UserChatInfo>(mView.context()) {
            @Override
            public void onNext(UserChatInfo userChatInfo) {
                userChatInfoModel = mUserChatInfoModelMapper.transform(userChatInfo);
                mView.setDataByChatInfo(userChatInfoModel);
            }
        });
    }

    public void saveDegree(int degree, String userId) {
        // The degree and user id are passed through unchanged; nothing is sent to the view, and
        // the subscriber only completes.
        mSaveDegreeForMediaChatUseCase.setInput(degree, userId);
        mSaveDegreeForMediaChatUseCase.execute(new DefaultSubscriber<Object>(mView.context()) {
            @Override
            public void onCompleted() {
                super.onCompleted();
            }

        });

    }
}

/*
 * Loads the current user and the friend list for the address book view. Each handle method starts
 * a use case, maps the domain result to view models with an injected mapper, keeps the mapped
 * result in a field and passes it to the view. The two loads are independent and can finish in
 * either order. setView must come first, and destroy() unsubscribes both use cases.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.base.LoadType;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.domain.interactor.user.GetFriendListUseCase;
import com.quabera.plato.model.chat.Friend;
import com.quabera.plato.model.mapper.FriendModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IAddressBookView;

import java.util.List;

import javax.inject.Inject;

public class AddressBookPresenter {

    @Inject
    GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject
    GetFriendListUseCase mGetFriendListUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    FriendModelMapper mFriendModelMapper;

    /**
     * Latest mapped results, set only in a successful onNext and null until then.
     */
    private UserModel userModel;
    private List<Friend> userModels;

    private IAddressBookView mView;

    @Inject
    public AddressBookPresenter() {
    }

    public void setView(IAddressBookView view) {
        mView = view;
    }

    public void handleGetCurrentUser() {
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User user) {
                userModel = mUserModelMapper.transform(user);
                mView.setUserModel(userModel);
            }
        });
    }

    public void handleGetUserList() {
        // The friend list is always requested with LoadType.LOAD; no other load type is used in
        // this class.
        mGetFriendListUseCase.setInput(LoadType.LOAD);
        mGetFriendListUseCase.execute(new DefaultSubscriber<List<User>>(mView.context()) {
            @Override
            public void onNext(List<User> data) {
                userModels = mFriendModelMapper.transform(data);
                mView.setViewByUserList(userModels);
            }
        });
    }

    public void destroy(){
        mGetCurrentUserUseCase.unSubscribe();
        mGetFriendListUseCase.unSubscribe();
    }

}

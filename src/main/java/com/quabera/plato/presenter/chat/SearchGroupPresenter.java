/*
 * Fetches a list of group chats for a user and type, converts the domain groups into
 * ChatGroupModel items with the list mapper, and passes them to the view. setView must be called
 * first, because handleGetGroupList builds its subscriber from the view's context. destroy ends
 * the use case's subscription.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.GroupChat;
import com.quabera.plato.domain.interactor.chat.GetGroupListUseCase;
import com.quabera.plato.model.chat.ChatGroupModel;
import com.quabera.plato.model.mapper.GroupChatListModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.ISearchGroupView;

import java.util.List;

import javax.inject.Inject;

public class SearchGroupPresenter {

    @Inject
    GetGroupListUseCase mGetGroupListUseCase;
    @Inject
    GroupChatListModelMapper mGroupChatListModelMapper;

    @Inject
    public SearchGroupPresenter() {
    }

    private ISearchGroupView mView;

    public void setView(ISearchGroupView view) {
        this.mView = view;
    }

    public void handleGetGroupList(final String mUserId, final String mType) {
        mGetGroupListUseCase.setInput(mUserId, mType);
        mGetGroupListUseCase.execute(new DefaultSubscriber<List<GroupChat>>(mView.context()) {
            @Override
            public void onNext(List<GroupChat> data) {
                // The conversion happens in onNext, so the view only ever gets model objects, not
                // the domain GroupChat list.
                List<ChatGroupModel> groups = mGroupChatListModelMapper.transform(data);
                mView.setViewByGroupChatList(groups);
            }
        });
    }

    public void destroy() {
        mGetGroupListUseCase.unSubscribe();
    }

}

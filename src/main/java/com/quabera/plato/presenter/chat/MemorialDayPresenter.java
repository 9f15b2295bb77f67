/*
 * Loads a user's memorial day list and shows it in the view after converting the domain items with
 * the memorial day mapper. The list use case arrives twice, first through the constructor and then
 * through field injection, so the instance in use is whichever was assigned last. setView must
 * come before getMemoryList because the subscriber takes the view's context. destroy unsubscribes
 * the list and user use cases.
 */
package com.quabera.plato.presenter.chat;

import com.quabera.plato.domain.bo.MemorialDayInfo;
import com.quabera.plato.domain.interactor.chat.GetMemoryListUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.user.GetUserUseCase;
import com.quabera.plato.model.mapper.MemorialDayModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.chat.IMemorialDayView;

import java.util.List;

import javax.inject.Inject;

public class MemorialDayPresenter {

    @Inject
    GetMemoryListUseCase mGetMemoryListUseCase;
    @Inject
    GetUserUseCase mGetUserUseCase;
    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    GetUserChatInfoUseCase mGetChatInfoUseCase;
    @Inject
    MemorialDayModelMapper mMemorialDayModelMapper;

    @Inject
    public MemorialDayPresenter(GetMemoryListUseCase mGetMemoryListUseCase) {
        this.mGetMemoryListUseCase = mGetMemoryListUseCase;
    }

    private IMemorialDayView mView;

    public void setView(IMemorialDayView view) {
        this.mView = view;
    }

    public void getMemoryList(final String userId) {
        mGetMemoryListUseCase.setInput(userId);
        mGetMemoryListUseCase.execute(new DefaultSubscriber<List<MemorialDayInfo>>(mView.context()) {
            @Override
            public void onNext(List<MemorialDayInfo> data) {
                // Mapping happens inside onNext, so the view receives model objects and never the
                // raw MemorialDayInfo list.
                mView.displayMemoryList(mMemorialDayModelMapper.transform(data));
            }
        });
    }

    public void destroy() {
        mGetMemoryListUseCase.unSubscribe();
        mGetUserUseCase.unSubscribe();
    }
}

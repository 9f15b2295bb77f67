/*
 * Drives a tag-selection screen. It loads another user's tags, splits them into a list of event
 * tags and a single custom tag for the view, and applies a chosen tag, handing the updated user
 * back as the screen result. setView must be called before any handler, because every handler
 * calls the view at once to show progress. Each use case gets its input through setInput and is
 * then run with a subscriber whose onNext and onError both hide the progress indicator. destroy
 * unsubscribes the three use cases.
 */
package com.quabera.plato.presenter.user;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.UserTagDisplay;
import com.quabera.plato.domain.interactor.user.EditUserTagUseCase;
import com.quabera.plato.domain.interactor.user.GetUserTagListUseCase;
import com.quabera.plato.domain.interactor.user.UseUserTagUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.mapper.UserTagModelMapper;
import com.quabera.plato.model.user.UserTagModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.view.iview.user.IChangeUserTagView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChangeUserTagPresenter {

    @Inject
    UserModelMapper mUserModelMapper;
    @Inject
    UserTagModelMapper mUserTagModelMapper;
    @Inject
    GetUserTagListUseCase mGetUserTagListUseCase;
    @Inject
    EditUserTagUseCase mEditUserTagUseCase;
    @Inject
    UseUserTagUseCase mUseUserTagUseCase;

    private IChangeUserTagView mView;
    /**
     * Hold the last loaded event tags and custom tag. A successful load replaces both together,
     * and the custom tag stays null when none is returned.
     */
    private List<UserTagModel> mUserEventTag;
    private UserTagModel mUserCustomTag;

    @Inject
    public ChangeUserTagPresenter() {

    }

    public void setView(IChangeUserTagView view) {
        mView = view;
    }

    public void handleGetUserTagList(String toId) {
        mView.showProgress(true);
        mGetUserTagListUseCase.setInput(toId);
        mGetUserTagListUseCase.execute(new DefaultSubscriber<List<UserTagDisplay>>(mView.context(), true) {
            @Override
            public void onNext(List<UserTagDisplay> userTagDisplays) {
                mView.showProgress(false);
                List<UserTagModel> userEventTags = new ArrayList<UserTagModel>();
                UserTagModel userCustomTag = null;
                // A null or empty result still reaches the view, as an empty event list and a null
                // custom tag.
                if (userTagDisplays != null && userTagDisplays.size() > 0) {
                    for (UserTagDisplay userTagDisplay : userTagDisplays) {
                        if (UserTagDisplay.Type.EVENT.equals(userTagDisplay.getType())) {
                            userEventTags.add(mUserTagModelMapper.transform(userTagDisplay));
                        } else if (UserTagDisplay.Type.CUSTOM.equals(userTagDisplay.getType())) {
                            userCustomTag = mUserTagModelMapper.transform(userTagDisplay);
                        }
                    }
                }
                // The fields are assigned only after the loop, so an exception thrown by the
                // mapper partway through leaves the previous state untouched.
                mUserCustomTag = userCustomTag;
                mUserEventTag = userEventTags;
                mView.setViewByTagList(mUserCustomTag, mUserEventTag);
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void handleUseUserTag(final UserTagModel userTag) {
        mView.showProgress(true);
        mUseUserTagUseCase.setInput(userTag.getTagId());
        mUseUserTagUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User user) {
                mView.showProgress(false);
                // changeIsUse receives the tag captured when the handler was called, not anything
                // taken from the response.
                mView.changeIsUse(userTag);
                mView.setResult(mUserModelMapper.transform(user));
            }

            @Override
            protected void onError() {
                mView.showProgress(false);
            }
        });
    }

    public void destroy() {
        mGetUserTagListUseCase.unSubscribe();
        mEditUserTagUseCase.unSubscribe();
        mUseUserTagUseCase.unSubscribe();
    }
}

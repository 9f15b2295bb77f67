/*
 * Validates and submits a remark about another user. On success it returns the updated user to the
 * view and closes the screen. setView must be called first, because handleEditComment uses the
 * view right away.
 */
package com.quabera.plato.presenter.user;

import android.text.TextUtils;

import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.interactor.user.EditRemarkUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.iview.user.IEditRemarktView;

import javax.inject.Inject;

public class EditRemarkPresenter {
    @Inject
    EditRemarkUseCase mEditRemarkUseCase;
    @Inject
    UserModelMapper mUserModelMapper;

    private IEditRemarktView mView;

    @Inject
    public EditRemarkPresenter() {

    }

    public void setView(IEditRemarktView view) {
        mView = view;
    }

    public void handleEditComment(final String toID, final String comment) {
        // An empty or null remark skips the length check and is submitted, which lets a remark be
        // cleared. A non-empty remark must pass StringUtils.checkStringLength with a limit of 14,
        // counted the way the toast text describes.
        if (!TextUtils.isEmpty(comment) && !StringUtils.checkStringLength(comment, 14)) {
            mView.showToast("最多输入14个字符，一个汉字算2个字符");
        } else {
            mView.showProgress(true);
            mEditRemarkUseCase.setInput(toID, comment);
            mEditRemarkUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
                @Override
                public void onNext(User data) {
                    mView.showProgress(false);
                    mView.setResult(mUserModelMapper.transform(data));
                    mView.finishActivity();
                }

                @Override
                protected void onError() {
                    mView.showProgress(false);
                    mView.showToast("修改失败");
                    mView.finishActivity();
                }
            });
        }
    }

    public void destroy() {
    }
}

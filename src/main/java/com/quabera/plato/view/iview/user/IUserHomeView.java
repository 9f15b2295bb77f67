/*
 * Declares a user home screen: user display and update, first and further moment pages with their
 * completion calls, clearing, progress, toasts, and a publish hint that can be shown or hidden.
 */
package com.quabera.plato.view.iview.user;

import android.app.Activity;

import com.quabera.plato.model.moment.MomentModel;
import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IUserHomeView {

    /**
     * Here context() returns an Activity, while the other view interfaces return a plain Context.
     */
    Activity context();

    void displayUser(UserModel user);

    void displayMoments(List<MomentModel> momentModels);

    void displayMoreMoments(List<MomentModel> momentModels);

    void updateUser(UserModel user);

    void clear();

    void setDataRefreshDone();

    void finishLoadMore();

    void showProgress(boolean show);

    void showToast(String text);

    void showPublishMomentHint();

    void hidePublishMomentHint();
}

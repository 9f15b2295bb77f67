/*
 * Declares a recommended-follow list with setData, progress, toasts, and navigateToNext to move
 * on.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IRecommendFollowListView {

    Context context();

    void setData(List<UserModel> userModels);

    void showProgress(boolean show);

    void showToast(String message);

    void navigateToNext();

}

/*
 * Declares a UserModel list view with setData, loadMoreData and setRefreshDone, plus navigation to
 * a user's moment events by user id string.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IFollowListView {

    Context context();

    void setData(List<UserModel> userModels);

    void setRefreshDone();

    void loadMoreData(List<UserModel> userModels);

    void navigateToUserMomentEvents(String userId);
}

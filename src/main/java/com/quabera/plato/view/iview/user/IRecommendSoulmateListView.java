/*
 * Declares a UserModel list view with setData, progress, and setRefreshDone to end refreshing.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IRecommendSoulmateListView {

    Context context();

    void setData(List<UserModel> userModels);

    void showProgress(boolean show);

    void setRefreshDone();
}

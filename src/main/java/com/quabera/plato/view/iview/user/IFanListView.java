/*
 * Declares a UserModel list view with setData, loadMoreData for a further list, and setRefreshDone
 * to end refreshing.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IFanListView {

    Context context();

    void setData(List<UserModel> userModels);

    void setRefreshDone();

    void loadMoreData(List<UserModel> userModels);
}

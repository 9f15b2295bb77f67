/*
 * Declares a UserModel list view with setData and setRefreshDone, and no load-more call.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

import java.util.List;

public interface IFriendListView {

    Context context();

    void setData(List<UserModel> userModels);

    void setRefreshDone();

}

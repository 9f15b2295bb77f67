/*
 * Declares a view with progress and a UserModel result.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IUserDetailsView {

    Context context();

    void showProgress(boolean show);

    void setResult(UserModel userModel);

}

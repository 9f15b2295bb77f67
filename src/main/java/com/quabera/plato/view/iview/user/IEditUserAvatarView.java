/*
 * Declares an avatar screen with progress, showing a user's avatar, and returning a UserModel
 * result.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IEditUserAvatarView {

    Context context();

    void showProgress(boolean show);

    void showAvatar(UserModel user);

    void setResult(UserModel user);
}

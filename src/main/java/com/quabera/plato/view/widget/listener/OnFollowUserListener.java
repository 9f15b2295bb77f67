/*
 * Callback for a request to follow a user.
 */
package com.quabera.plato.view.widget.listener;

import com.quabera.plato.model.user.UserModel;

public interface OnFollowUserListener {

    void onFollowUser(UserModel userModel);
}

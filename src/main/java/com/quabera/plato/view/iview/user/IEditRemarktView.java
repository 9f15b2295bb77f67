/*
 * Declares an editing screen with progress, toasts, a UserModel result, and finishActivity to
 * leave it.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IEditRemarktView {

    Context context();

    void showProgress(boolean show);

    void showToast(String content);

    void setResult(UserModel user);

    void finishActivity();
}

/*
 * Declares the same methods as IEditRemarktView: progress, toasts, a UserModel result and
 * finishActivity.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IEditUserInfoView {

    Context context();

    void showProgress(boolean show);

    void showToast(String content);

    void setResult(UserModel user);

    void finishActivity();
}

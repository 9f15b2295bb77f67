/*
 * Declares a per-user settings screen with four boolean switches, progress, user display, and two
 * result calls before finishActivity.
 */
package com.quabera.plato.view.iview.user;

import android.content.Context;

import com.quabera.plato.model.user.UserModel;

public interface IMoreSettingsView {

    Context context();

    void setSpecialSwitch(boolean isChecked);

    void setBlockHisMomentsSwitch(boolean isChecked);

    void setHideMyMomentsSwitch(boolean isChecked);

    void setBlackListSwitch(boolean isChecked);

    void showProgress(boolean show);

    void displayUser(UserModel user);

    void setResult(UserModel user);

    /**
     * This is a result call separate from setResult, and both take a UserModel.
     */
    void setBlockHisMomentsResult(UserModel user);

    void finishActivity();

}

/*
 * Matching screen contract: it sets the sex filter, shows the online total, status text and
 * current user, and runs a ripple animation. It navigates to confirmation with JSONObject data.
 * getTopic is the only member returning a String to callers.
 */
package com.quabera.plato.view.iview.meet;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.model.user.UserModel;

public interface ISeekView {
    /**
     * Interface methods are implicitly public, so this modifier changes nothing.
     */
    public Context context();

    void setSexFilterToOpposite();

    void setSexFilterToAll();

    void displayOnlineTotal(String data);

    String getTopic();

    void displayStatusInfo(String info);

    void startRippleAnimation(boolean start);

    void displayCurrentUser(UserModel user);

    void navigateToConfirmView(JSONObject data);

    Activity activity();
}

/*
 * Meeting confirmation contract: it renders a user from a fastjson JSONObject and shows info text
 * and toasts. It can also disable its buttons, close, or navigate to the video view with a Bundle.
 */
package com.quabera.plato.view.iview.meet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

public interface IConfirmView {

    void renderUser(JSONObject data);

    void displayInfo(String info);

    void navigateToVideoView(Bundle bundle);

    void toast(String s);

    void close();

    void disableButtons();

    Context context();

    Activity activity();
}

package com.quabera.plato.view.iview.nearby.meet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;

/**
 * Declares what the confirm screen offers its controller: context, activity, user rendering from
 * JSON, video navigation, button disabling, messages and closing.
 */
public interface IConfirmView {

	public Context context();

	public Activity activity();

	public void renderUser(JSONObject jsonObject);

	public void navigateToVideoView(Bundle data);

	public void disableButtons();

	public void displayInfo(String message);

	public void toast(String message);

	public void close();

}

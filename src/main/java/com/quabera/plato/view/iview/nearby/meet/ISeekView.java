package com.quabera.plato.view.iview.nearby.meet;

import android.app.Activity;
import android.content.Context;

import com.alibaba.fastjson.JSONObject;

/**
 * Declares what the seek screen offers its controller: context and activity, ripple animation,
 * confirm navigation, status and online-count text, topic and sex filter.
 */
public interface ISeekView {

	public Context context();

	public Activity activity();

	public void startRippleAnimation(boolean preSeek);

	public void navigateToConfirmView(JSONObject jsonObject);

	public void displayStatusInfo(String message);

	public void displayOnlineTotal(String count);

	public String getTopic();

	public void setSexFilterToAll();

	public void setSexFilterToOpposite();
}

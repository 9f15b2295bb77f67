package com.quabera.plato.view.iview.nearby.meet;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceView;

import com.quabera.plato.model.UserNew;

/**
 * Declares what the video screen offers its controller: context and activity, local and remote
 * surfaces, user rendering, degree-change and intimacy animations, follow, topic, mute and
 * hands-free state, toast, navigation back and closing.
 */
public interface IVideoView {

	public Activity activity();

	public Context context();

	public SurfaceView createLocalView();

	public SurfaceView createRemoteView();

	public void renderUser(UserNew userNew);

	public void navigateToMeetView();

	public void onDegreeChange(float increase);

	public void startBigAnimation(float increase);

	public void startIncreaseIntimacyAnimation(float increase);

	public void toast(String message);

	public void close();

	public void setFollowButton(boolean isFollow);

	public void displayTopic(String topic);

	public void setMuteOn(boolean bol);

	public void setHandFreeOn(boolean bol);

}

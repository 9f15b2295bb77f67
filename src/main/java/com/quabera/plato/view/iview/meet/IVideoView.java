/*
 * Video call contract: it shows the user, topic, degree, and the mute, hands-free and
 * follow-button states. It runs animations, closes, or navigates to the meet view. Unlike the
 * display methods, createLocalView and createRemoteView return SurfaceView objects to the caller.
 */
package com.quabera.plato.view.iview.meet;

import android.app.Activity;
import android.content.Context;
import android.view.SurfaceView;

import com.quabera.plato.model.user.UserModel;

public interface IVideoView {

    void toast(String s);

    void close();

    void displayUser(UserModel user);

    void navigateToMeetView();

    void startBigAnimation(int type);

    void displayMuteStatus(boolean mute);

    void displayHandFreeStatus(boolean handFree);

    void displayFollowButton(boolean show);

    void displayDegree(int degree);

    void displayTopic(String topic);

    void startIncreaseIntimacyAnimation(int amount);

    SurfaceView createLocalView();

    SurfaceView createRemoteView();
    Context context();
    Activity activity();

}

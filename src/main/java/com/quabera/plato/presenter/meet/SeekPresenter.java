/*
 * Runs the searching screen of the meet feature. resume registers a socket listener, connects on a
 * background thread if needed, plays looping music and starts the ripple animation, and pause
 * undoes each of these. A match is requested by posting mSendStartMatch on mHandler with a
 * three-second delay, either when startSocket finds the socket already connected or whenever an
 * "online" message arrives. A "userinfo" message hands the matched user to the confirm view.
 * Changing the sex filter saves it and rematches by cancelling and reposting. create must run
 * before resume so mHandler exists, and loadCurrentUser must deliver a user before a start message
 * is sent or the opposite filter is chosen.
 */
package com.quabera.plato.presenter.meet;

import android.media.MediaPlayer;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.PlatoApplication;
import com.quabera.plato.R;
import com.quabera.plato.domain.bo.Gender;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.common.IPlatoContext;
import com.quabera.plato.domain.interactor.user.GetCurrentUserUseCase;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.util.event.AudioEventPoster;
import com.quabera.plato.net.MeetSocketClient;
import com.quabera.plato.view.iview.meet.ISeekView;

import java.util.Set;

import javax.inject.Inject;

public class SeekPresenter implements Presenter {

    public static final String TAG = SeekPresenter.class.getSimpleName();
    /**
     * Wire values for the sex filter sent in the start message and stored in preferences.
     */
    public static final String SEX_FEMALE = "1";
    public static final String SEX_MALE = "0";
    public static final String SEX_ALL = "2";

    @Inject GetCurrentUserUseCase mGetCurrentUserUseCase;
    @Inject UserModelMapper mUserModelMapper;
    @Inject IPlatoContext mPlatoContext;
    @Inject MeetSocketClient mSocketClient;

    ISeekView mView;
    private UserModel mCurrentUser;
    private String mOnlineNum;
    private Handler mHandler;
    private MediaPlayer mMediaPlayer;
    /**
     * Stays "all" until initSexFilterFromCache or a setter replaces it.
     */
    private String mSexFilter = SEX_ALL;

    @Inject
    public SeekPresenter() {
    }

    public void setView(@NonNull ISeekView view) {
        mView = view;
    }

    @Override
    public void resume() {
        initSocketListener();
        startSocket();
        playMusic();
        mView.displayOnlineTotal(mOnlineNum);
        mView.startRippleAnimation(true);
    }

    @Override
    public void pause() {
        mSocketClient.setSocketListener(null);
        // Drops any pending delayed start so no match request is sent after the screen is left.
        mHandler.removeCallbacks(mSendStartMatch);
        stopMusic();
        mView.startRippleAnimation(false);
    }

    @Override
    public void destroy() {
        if (mMediaPlayer != null) mMediaPlayer.release();
    }

    public void create() {
        mHandler = new Handler();
    }

    private void startMatch() {
        // The same Runnable instance is posted each time, so removeCallbacks in stopMatch and
        // pause can find it.
        mHandler.postDelayed(mSendStartMatch, 3000);
    }

    private void stopMatch() {
        // Cancels any request already on the server and any start still waiting on the handler, so
        // rematch leaves at most one pending request.
        mSocketClient.sendCancelMessage();
        mHandler.removeCallbacks(mSendStartMatch);
    }

    private void rematch() {
        stopMatch();
        startMatch();
    }

    public void setSexFilterToAll() {
        mSexFilter = SEX_ALL;
        saveSexFilterToCase(mSexFilter);
        rematch();
    }

    public void setSexFilterToOpposite() {
        // A male user filters for female (1); any other gender, including an unset one, filters
        // for male (0).
        if (Gender.MALE.equals(mCurrentUser.getGender())) {
            mSexFilter = SEX_FEMALE;
        } else {
            mSexFilter = SEX_MALE;
        }
        saveSexFilterToCase(mSexFilter);
        rematch();
    }

    public void initSexFilterFromCache() {
        mSexFilter = PreferencesUtils.getMeetSexFilter(mView.context());
        // Any stored value other than SEX_ALL is shown as the opposite-sex option.
        if (SEX_ALL.equals(mSexFilter)) {
            mView.setSexFilterToAll();
        } else {
            mView.setSexFilterToOpposite();
        }
    }

    private void saveSexFilterToCase(String filter) {
        PreferencesUtils.saveMeetSexFilter(mView.context(), filter);
    }

    private void startSocket() {
        // connectBlocking blocks until the connection attempt finishes, so it runs off the main
        // thread.
        new Thread(() -> {
            if (!mSocketClient.isConnected()) {
                Log.d(TAG, "Socket is not connected, connect first.");
                try {
                    // After a fresh connect no start is posted here; the "online" message handler
                    // posts it instead.
                    if (mSocketClient.connectBlocking()) {
                        mSocketClient.setConnected(true);
                    }
                } catch (InterruptedException | IllegalStateException e) {
                    Log.e(TAG, "Connect to socket failed!", e);
                    mSocketClient.setConnected(false);
                }
            } else {
                Log.d(TAG, "Socket is connected.");
                // mHandler is bound to the looper of the thread that called create, so the delayed
                // send runs there and not on this worker thread.
                mHandler.postDelayed(mSendStartMatch, 3000);
            }
        }).start();
    }

    private Runnable mSendStartMatch = () -> sendStartMessage();

    final void sendStartMessage() {
        String userId = mCurrentUser.getUserId();
        // The password of the logged-in user comes from the app context, not from mCurrentUser.
        String password = mPlatoContext.getLoginedUser().getPassword();
        String sexFilter = mSexFilter;
        String ignoreList = getIgnoreListStr();
        String topic = mView.getTopic();
        mSocketClient.sendStartMessage(userId, password,
                PlatoApplication.latitude, PlatoApplication.longitude,
                sexFilter, ignoreList, topic);
    }

    private void initSocketListener() {
        MeetSocketClient.SocketListener socketListener = new MeetSocketClient.SocketListener() {
            @Override
            public void onMessage(final String type, final JSONObject jsonObject) {
                if (mView.activity() != null) mView.activity().runOnUiThread(
                        () -> handleSocketMessage(type, jsonObject));
            }

            @Override
            public void onError() {

            }

            @Override
            public void onClose() {

            }
        };
        mSocketClient.setSocketListener(socketListener);
    }

    final void handleSocketMessage(String type, JSONObject jsonObject) {
        if ("online".equals(type)) {
            // Each "online" message schedules another delayed start and refreshes the count; the
            // count is also kept so resume can show it again.
            startMatch();

            mOnlineNum = jsonObject.getString("usernum");
            mView.displayOnlineTotal(mOnlineNum);
        } else if ("userinfo".equals(type)) {
            mView.navigateToConfirmView(jsonObject);
        } else if ("wait".equals(type)) {

        }
    }

    /**
     * Joins stored ids with commas, for example {"a","b"} becomes "a,b" in the set's iteration
     * order; a missing or empty set gives "".
     */
    private String getIgnoreListStr() {
        String ignoreListStr;
        Set<String> ignoreList = PreferencesUtils.getMeetIgnoreList(mView.context());
        if (ignoreList == null || ignoreList.size() == 0) {
            ignoreListStr = "";
        } else {
            ignoreListStr = StringUtils.join(",", ignoreList.toArray(new String[ignoreList.size()]));
        }

        return ignoreListStr;
    }

    public void playMusic() {
        // Other audio is stopped first. A new player is created on each resume, and stopMusic
        // releases it on pause.
        AudioEventPoster.postStopPlaying();

        mMediaPlayer = MediaPlayer.create(mView.context(), R.raw.ripples);
        mMediaPlayer.setLooping(true);
        mMediaPlayer.start();
    }

    public void stopMusic() {
        mMediaPlayer.stop();
        mMediaPlayer.release();
    }

    public void loadCurrentUser() {
        mGetCurrentUserUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                // The domain User is mapped to a UserModel and kept, because the sex filter and
                // start message read it later.
                mCurrentUser = mUserModelMapper.transform(data);
                mView.displayCurrentUser(mCurrentUser);
            }
        });
    }

}

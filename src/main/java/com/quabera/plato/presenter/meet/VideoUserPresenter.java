/*
 * Handles the peer side of a video meeting. It loads the peer's chat info for the bundle's
 * user_id, shows the peer's degree and profile, and sends a chat-progress step for each full 15
 * seconds of call time when the peer's user allows it. Between resume and pause it listens for
 * command messages, and an "animation" message from the current peer updates the stored degree and
 * plays an animation. It also follows the peer and opens the report screen. destroy unsubscribes
 * the three use cases that the other methods execute.
 */
package com.quabera.plato.presenter.meet;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.quabera.plato.domain.bo.ReportContent;
import com.quabera.plato.domain.bo.User;
import com.quabera.plato.domain.bo.UserChatInfo;
import com.quabera.plato.domain.interactor.chat.AddDegreeUseCase;
import com.quabera.plato.domain.interactor.chat.GetUserChatInfoUseCase;
import com.quabera.plato.domain.interactor.user.AddFollowUseCase;
import com.quabera.plato.model.chat.UserChatInfoModel;
import com.quabera.plato.model.mapper.UserChatInfoModelMapper;
import com.quabera.plato.model.mapper.UserModelMapper;
import com.quabera.plato.presenter.DefaultSubscriber;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.util.reporter.IReporter;
import com.quabera.plato.view.activity.user.ReportActivity;
import com.quabera.plato.view.iview.meet.IVideoView;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;

import javax.inject.Inject;

import timber.log.Timber;

public class VideoUserPresenter implements Presenter {
    public static final String TAG = VideoUserPresenter.class.getSimpleName();

    private IVideoView mView;
    private String mUserId;

    /**
     * Null until queryChatInfo delivers, which is why handleTimeTick and handleAnimation check it
     * first.
     */
    private UserChatInfoModel mUserChatInfo;
    @Inject
    GetUserChatInfoUseCase mGetUserChatInfoUseCase;
    @Inject
    AddDegreeUseCase mAddDegreeUseCase;
    @Inject
    AddFollowUseCase mAddFollowUseCase;

    @Inject
    IReporter mReporter;
    @Inject
    UserChatInfoModelMapper mUserChatInfoModelMapper;
    @Inject
    UserModelMapper mUserModelMapper;

    /**
     * The event filter passed in resume already limits events to new command messages; the check
     * here repeats it.
     */
    protected EMEventListener mHxEventListener = emNotifierEvent -> {
        if (emNotifierEvent.getEvent() == EMNotifierEvent.Event.EventNewCMDMessage) {
            Log.d(TAG, "receive cmd message!");
            EMMessage message = (EMMessage) emNotifierEvent.getData();
            handleAnimation(message);
        }
    };

    /**
     * Index of the next 15-second block to report; starting at 1 means nothing is sent before
     * 15000 ms.
     */
    protected int mNextIntimacyTrigger = 1;

    @Inject
    public VideoUserPresenter() {}

    public void setView(IVideoView userView) {
        this.mView = userView;
    }

    public void create(Bundle savedInstanceState) {
        mUserId = savedInstanceState.getString("user_id");
        queryChatInfo();
    }

    public void destroy() {
        mGetUserChatInfoUseCase.unSubscribe();
        mAddDegreeUseCase.unSubscribe();
        mAddFollowUseCase.unSubscribe();
    }

    public void resume() {
        // Paired with pause, so the listener receives events only while the presenter is resumed.
        EMChatManager.getInstance().registerEventListener(mHxEventListener, new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewCMDMessage});
    }

    public void pause() {
        EMChatManager.getInstance().unregisterEventListener(mHxEventListener);
    }

    public void handleFollowClick() {
        mReporter.report("event_meet_user_follow");
        handleFollow();
    }

    /**
     * While chat info is missing or sending is off, the counter does not move. Once sending is
     * allowed, blocks already passed are sent one per tick: at 47000 ms with trigger 1, the next
     * three ticks send for 1, 2 and 3.
     */
    public void handleTimeTick(long msec) {
        if (mUserChatInfo == null || !mUserChatInfo.getUser().isSendChatProgress()) {
            return;
        }

        // Fires once per 15-second block: 15000–29999 ms matches 1, 30000–44999 ms matches 2. A
        // skipped block is sent on a later tick, because the trigger then lies below the quotient.
        if (msec / 15000 >= mNextIntimacyTrigger) {
            updateChatProgress("1");
            mNextIntimacyTrigger++;
        }
    }

    private void queryChatInfo() {
        mGetUserChatInfoUseCase.setInput(mUserId);
        mGetUserChatInfoUseCase.execute(new DefaultSubscriber<UserChatInfo>(mView.context()) {
            @Override
            public void onNext(UserChatInfo data) {
                // The domain object is mapped to a model and kept, so later ticks and messages can
                // read and update its user.
                mUserChatInfo = mUserChatInfoModelMapper.transform(data);
                mView.displayDegree(mUserChatInfo.getUser().getDegree());
                mView.displayUser(mUserChatInfo.getUser());
            }
        });
    }

    private void updateChatProgress(String progress) {
        // Only the peer id and the progress are set; the two remaining inputs are passed as null.
        mAddDegreeUseCase.setInput(mUserId, progress, null, null);
        mAddDegreeUseCase.execute(new DefaultSubscriber<>(mView.context()));
    }

    private void handleFollow() {
        mAddFollowUseCase.setInput(mUserId);
        mAddFollowUseCase.execute(new DefaultSubscriber<User>(mView.context()) {
            @Override
            public void onNext(User data) {
                // The returned user replaces the stored one, so later reads of the user see the
                // follow result.
                mUserChatInfo.setUser(mUserModelMapper.transform(data));
                mView.displayFollowButton(true);
            }
        });
    }

    private void handleAnimation(EMMessage cmdMessage) {
        // The action is compared ignoring case. Missing attributes fall back to "" and "0", and
        // the degree key "degree999" is used as it stands.
        CmdMessageBody cmdMsgBody = (CmdMessageBody) cmdMessage.getBody();
        String action = cmdMsgBody.action;
        if ("animation".equalsIgnoreCase(action)) {
            String fromUser = cmdMessage.getStringAttribute("from_user", "");

            int degree = Integer.valueOf(cmdMessage.getStringAttribute("degree999", "0"));
            int type = Integer.valueOf(cmdMessage.getStringAttribute("type", "0"));

            Timber.d("degree: %d", degree);

            // The degree is stored and the animation played only when the message comes from the
            // current peer. Storing the degree also needs chat info to be loaded.
            if (fromUser.equals(mUserId)) {
                if (mUserChatInfo != null) {
                    mUserChatInfo.getUser().setDegree(degree);
                }
                // Type 0 plays the increase animation only; any other type plays the big animation
                // and also refreshes the shown degree.
                mView.activity().runOnUiThread(() -> {
                    if (type == 0) {
                        mView.startIncreaseIntimacyAnimation(degree);
                    } else {
                        mView.startBigAnimation(degree);
                        mView.displayDegree(degree);
                    }
                });
            }
        }
    }

    public void handleReport() {
        // The report screen gets the peer id and the Meet report type as extras.
        Intent intent = new Intent(mView.activity(), ReportActivity.class);
        intent.putExtra("report_id", mUserId);
        intent.putExtra("type", ReportContent.Type.Meet);
        mView.activity().startActivity(intent);
    }
}

/*
 * Manages the peer's profile and intimacy state during a video chat. create reads the peer id,
 * opens a DatabaseHelper and fetches chat info over HTTP, then stores the user and a ChatInfo and
 * renders them. resume and pause add and remove a listener for command messages, which drive
 * intimacy animations for this peer. Follow, report and timed intimacy requests post the peer id
 * to the server. setView must come before create, since every request reads the view's context.
 */
package com.quabera.plato.presenter.nearby.meet;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.db.DatabaseHelper;
import com.quabera.plato.db.UserDao;
import com.quabera.plato.model.ChatInfo;
import com.quabera.plato.model.Extra;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.net.HttpHelper;
import com.quabera.plato.net.Resource;
import com.quabera.plato.net.Response;
import com.quabera.plato.presenter.Presenter;
import com.quabera.plato.view.iview.nearby.meet.IVideoView;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.CmdMessageBody;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.exceptions.EaseMobException;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class VideoUserPresenter implements Presenter {

    public static final String TAG = VideoUserPresenter.class.getSimpleName();

    private IVideoView mView;

    private String mUserId;

    private ChatInfo mChatInfo;
    private UserNew mUser;
    private DatabaseHelper mDbHelper;

    @Inject
    public VideoUserPresenter() {
    }

    public void setView(IVideoView view) {
        mView = view;
    }

    public void create(Bundle args) {
        mUserId = args.getString(Extra.USER_ID);
        mDbHelper = new DatabaseHelper(mView.context().getApplicationContext());
        queryChatInfo();
    }

    public void destroy() {
        // mDbHelper is null if create never ran, so this check allows teardown without setup.
        if (mDbHelper != null) {
            mDbHelper.close();
        }
    }

    public void resume() {
        // Only new command messages are subscribed; each resume must be paired with pause so the
        // listener is not left registered.
        EMChatManager.getInstance().registerEventListener(
                mHxEventListener,
                new EMNotifierEvent.Event[]{EMNotifierEvent.Event.EventNewCMDMessage});
    }

    public void pause() {
        EMChatManager.getInstance().unregisterEventListener(mHxEventListener);
    }

    public void handleFollowClick() {
        handleFollow();
    }

    public void handleTimeClick(long chatTime) {
        // Intimacy updates are sent only after chat info has loaded and only when its issender
        // value is -1.
        if (mChatInfo == null || !"-1".equals(mChatInfo.getIssender())) {
            return;
        }
        // one intimacy increase per 15 seconds of chat
        if (chatTime / 15000L < mNextIntimacyTrigger) {
            return;
        }

        // Example: at 14000 ms, 14000/15000 is 0, below the trigger of 1, so nothing is sent. At
        // 15000 ms the quotient 1 reaches the trigger, one update is posted and the trigger
        // becomes 2. A jump straight to 60000 ms still posts only once per call, so later calls
        // catch up one step at a time.
        updateChatProgress("1");

        mNextIntimacyTrigger++;
    }

    /**
     * The next multiple of 15 seconds of chat time that sends an update, starting at 1.
     */
    protected int mNextIntimacyTrigger = 1;

    /**
     * Passes only new-command events on to handleAnimation and ignores other event types.
     */
    protected EMEventListener mHxEventListener = new EMEventListener() {

        @Override
        public void onEvent(EMNotifierEvent event) {
            if (event.getEvent() == EMNotifierEvent.Event.EventNewCMDMessage) {
                Log.d(TAG, "receive cmd message!");
                EMMessage cmdMessage = (EMMessage) event.getData();
                VideoUserPresenter.this.handleAnimation(cmdMessage);
            }
        }
    };

    private void queryChatInfo() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", mUserId);
        HttpHelper.post(mView.context(), Resource.GET_CHAT_INFO, params, new HttpHelper.HttpCallback() {
            @Override
            public void onSuccess(Response response) {
                // Nothing is stored or rendered when the response has no user.
                mUser = response.parseValToObj(true, "user", UserNew.class);
                if (mUser != null) {
                    UserDao.updateUser(mDbHelper, mUser);
                    // updateChatInfo sets mChatInfo, which gates handleTimeClick, so intimacy
                    // updates begin only after this step succeeds.
                    updateChatInfo(response);
                    mView.renderUser(mUser);
                    mView.onDegreeChange(mUser.getDegree());
                }
            }

            @Override
            public void onError(String errorStr) {
                mView.toast(errorStr);
            }
        });
    }

    private void updateChatInfo(Response response) {
        // The ChatInfo fields are read directly from the user object inside the first element of
        // the raw response array.
        String userStr = JSON.parseArray(response.getValue()).getJSONObject(0).getString("user");
        JSONObject userJson = JSON.parseObject(userStr);
        ChatInfo info = new ChatInfo();
        info.setUserid(userJson.getString("userid"));
        info.setIssender(userJson.getString("issender"));
        info.setImgurl(userJson.getString("imgurl"));
        info.setDegreestatus(userJson.getString("degreestatus"));
        info.setContactdate(userJson.getString("contactdate"));
        info.setContactday(userJson.getString("contactday"));
        info.setSoulmatedate(userJson.getString("soulmatedate"));

        // A database failure is only logged; mChatInfo is still set below, so the in-memory state
        // continues without the stored row.
        try {
            mDbHelper.getChatInfoDao().createOrUpdate(info);
        } catch (SQLException e) {
            Log.e(TAG, "SQLException", e);
        }

        mChatInfo = info;
    }

    /**
     * The type value is sent as given, and handleTimeClick sends 1. Both callbacks leave the
     * outcome unhandled.
     */
    private void updateChatProgress(String type) {
        Log.d(TAG, "updateChatProgress");
        Map<String, String> params = new HashMap<String, String>();
        params.put("type", type);
        params.put("friendid", mUserId);
        HttpHelper.post(mView.context(), Resource.UPDATE_INTIMACY, params,
                new HttpHelper.HttpCallback() {
                    @Override
                    public void onSuccess(Response response) {

                    }

                    @Override
                    public void onError(String errorStr) {

                    }
                });
    }

    private void handleFollow() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("friendid", mUserId);
        HttpHelper.post(mView.context(), Resource.ADD_FOLLOW, params,
                new HttpHelper.HttpCallback() {
                    @Override
                    public void onSuccess(Response response) {
                        // mUser is set by queryChatInfo; following before it loads leaves it null
                        // here, so only the view is updated then.
                        if (mUser != null) {
                            mUser.setIsfollow("1");
                        }
                        mView.setFollowButton(true);
                        mView.toast("关注成功");
                    }

                    @Override
                    public void onError(String errorStr) {
                        mView.toast(errorStr);
                    }
                });
    }

    private void handleAnimation(EMMessage cmdMessage) {
        CmdMessageBody cmdMsgBody = (CmdMessageBody) cmdMessage.getBody();
        String action = cmdMsgBody.action;

        // Only command messages whose action is animation, with case ignored, are handled.
        if ("animation".equalsIgnoreCase(action)) {
            String fromUserId;
            final String degree;
            String type;
            try {
                fromUserId = cmdMessage.getStringAttribute("from_user");
                degree = cmdMessage.getStringAttribute("degree");
                type = cmdMessage.getStringAttribute("type");
            } catch (EaseMobException e) {
                Log.e(TAG, "get attribute error", e);
                return;
            }

            // The stored degree is updated and the animation played only for the current peer.
            if (!TextUtils.isEmpty(mUserId) && mUserId.equals(fromUserId)) {
                if (mUser != null) {
                    mUser.setDegree(Float.valueOf(degree));
                }
                // A type of 0 plays the small intimacy animation. Any other value plays the big
                // animation and also updates the displayed degree.
                final int animationId = Integer.valueOf(type);
                mView.activity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (animationId == 0) {
                            mView.startIncreaseIntimacyAnimation(Float.valueOf(degree));
                        } else {
                            mView.startBigAnimation(Float.valueOf(degree));
                            mView.onDegreeChange(Float.valueOf(degree));
                        }
                    }
                });
            }
        }
    }

    public void handleReport(String which) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("complaintuserid", mUserId);
        // The complaint type is fixed at 9 and which fills maintype; the reported user is always
        // the current peer.
        params.put("type", "9");
        params.put("maintype", which);
        HttpHelper.post(mView.context(), Resource.ADDCOMPLAINT, params, new HttpHelper.HttpCallback() {

            @Override
            public void onSuccess(Response response) {
                mView.toast("举报成功！");
            }

            @Override
            public void onError(String errorStr) {
                mView.toast(errorStr);
            }
        });
    }
}

/*
 * Reuses the share-to-chat picker screen to send chat-room invitations. It hides the timeline
 * entry and turns timeline sharing into a no-op. Each picked contact or group goes to ChatUtils
 * with the current user and the room stored in preferences. The result of each invite is shown as
 * a toast on the UI thread.
 */
package com.quabera.plato.view.activity.chat;

import android.os.Bundle;

import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;

public class ChatRoomInviteActivity extends ShareToChatActivity {
    private UserModel mMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Injection runs before super.onCreate, so the injected fields are set before the parent's
        // setup code runs.
        getActivityComponent().inject(this);
        super.onCreate(savedInstanceState);

        // The "user" extra must be present. If it is missing, mMe stays null and every invite
        // attempt throws when it reads the user id.
        mMe = getIntent().getParcelableExtra("user");

        mTitleBar.setTitle("邀请好友");

    }

    @Override
    protected boolean showTimelineItem() {
        return false;
    }

    @Override
    protected void handleShareToTimeline() {
        //no-op
    }

    @Override
    protected void handleShareItem(String id, boolean isGroup) {
        handleSendChatRoomInvite(id, isGroup);
    }

    public void handleSendChatRoomInvite(String id, boolean isGroup) {
        String currentUserId = mMe.getUserId();
        String currentUserName = mMe.getNickname();
        // The room name and id come from preferences, not from the intent, so invites target
        // whichever room was last stored there.
        String ChatRoomName = PreferencesUtils.getChatRoomName(mContext);
        String ChatRoomId = PreferencesUtils.getChatRoomId(mContext);

        ChatUtils.handleInviteToChatRoom(id, currentUserId, currentUserName, ChatRoomName, ChatRoomId, isGroup, new ChatUtils.StatusListener() {
            @Override
            public void success() {

                // The status callback may arrive off the main thread, so each toast is posted
                // through runOnUiThread.
                runOnUiThread(() -> showToast("邀请成功！"));

            }

            @Override
            public void fail() {
                runOnUiThread(() -> showToast("邀请失败！"));

            }
        });
    }
}

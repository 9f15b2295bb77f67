package com.quabera.plato.activity.mercy;

import android.os.Bundle;

import com.quabera.plato.entity.EntityContext;
import com.quabera.plato.model.UserNew;
import com.quabera.plato.model.user.UserModel;
import com.quabera.plato.view.activity.chat.ChatRoomInviteActivity;

/**
 * The chat-room invite screen as the old room detail starts it: without extras, so the signed-in
 * user is put in as the "user" extra the invite screen reads.
 */
public class InviteToChatRoomActivity extends ChatRoomInviteActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before super.onCreate, which reads the "user" extra. An extra the caller
        // supplied is kept as is.
        if (!getIntent().hasExtra("user")) {
            UserNew current = EntityContext.getInstance().getCurrentUser(this);
            // Only the user id and nickname are passed on to the invite screen.
            UserModel me = new UserModel(current.getUserid());
            me.setNickname(current.getNickname());
            getIntent().putExtra("user", me);
        }
        super.onCreate(savedInstanceState);
    }
}

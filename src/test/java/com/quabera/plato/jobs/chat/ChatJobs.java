package com.quabera.plato.jobs.chat;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

/** The chat job tests' two users, Ann's login from the launcher and messages from Bob; the other steps are {@link JobSteps}. */
final class ChatJobs {

    static final String ANN_PHONE = "13800000001";
    static final String BOB_PHONE = "13800000002";

    final AppDriver app;
    final String annId;
    final String bobId;

    ChatJobs() throws Exception {
        // Reset before a new driver starts, so conversations and groups from an earlier test do
        // not carry over.
        EMStandInServer.reset();
        app = new AppDriver();
        // The stored passwords are md5s of "secret1" and "secret2". Steps that log in pass the
        // plain ones.
        annId = app.server.addUser(ANN_PHONE, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB_PHONE, StringUtils.md5("secret2"), "Bob", "2");
    }

    /** Ann logs in from the launcher; returns once the main screen is up. */
    void loginAnn() throws Exception {
        JobSteps.loginFromLauncher(app, ANN_PHONE, "secret1");
    }

    /** Bob's text arrives at Ann through the chat stand-in. */
    EMMessage bobSays(String text) throws Exception {
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setFrom(bobId);
        message.addBody(new TextMessageBody(text));
        // Delivered to whoever is the chat service's current user, so Ann must be logged in. The
        // settle lets the app show it.
        EMMessage delivered = EMStandInServer.deliverToCurrentUser(message);
        app.settle();
        return delivered;
    }
}

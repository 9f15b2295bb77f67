package com.quabera.plato.jobs.chatmedia;

import android.widget.ListView;

import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.MessageBody;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

/** The chat media job tests' two users, Ann's login from the launcher and Bob's messages to her; the other steps are {@link JobSteps}. */
final class MediaChat {

    static final String ANN_PHONE = "13800000011";
    static final String BOB_PHONE = "13800000012";

    final AppDriver app;
    final String annId;
    final String bobId;

    MediaChat() throws Exception {
        // The chat server's state is static. Resetting it before the app starts drops users and
        // messages from earlier tests.
        EMStandInServer.reset();
        app = new AppDriver();
        // The server stores the md5 of each password. Logins and calls pass the plain "secret1"
        // and "secret2".
        annId = app.server.addUser(ANN_PHONE, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB_PHONE, StringUtils.md5("secret2"), "Bob", "2");
    }

    /** Ann logs in from the launcher; returns once the main screen is up (at most twenty rounds). */
    void loginAnn() throws Exception {
        JobSteps.loginFromLauncher(app, ANN_PHONE, "secret1");
        JobSteps.waitForTop(app, "MainActivity", 20);
    }

    /** A message from this user arrives at Ann through the chat stand-in. */
    EMMessage arrives(String from, EMMessage.Type type, MessageBody body) throws Exception {
        EMMessage message = EMMessage.createReceiveMessage(type);
        message.setChatType(EMMessage.ChatType.Chat);
        message.setFrom(from);
        message.addBody(body);
        EMMessage delivered = null;
        // Delivery throws IllegalStateException while nobody is signed in to chat. It is retried
        // with a settle between tries, and the exception is rethrown on the 21st failure (i = 20).
        for (int i = 0; delivered == null; i++) {
            try {
                delivered = EMStandInServer.deliverToCurrentUser(message);
            } catch (IllegalStateException notYetSignedIn) {
                if (i == 20) {
                    throw notYetSignedIn;
                }
                app.settle(); // the chat sign-in runs after the app's own login
            }
        }
        // Lets open screens show the new message before returning.
        app.settle();
        return delivered;
    }

    /** From the Chats tab into the chat with the conversation in this row. */
    void openChat(int row) throws Exception {
        ListView conversations = JobSteps.chatsTab(app);
        // The row is used as both position and id.
        conversations.performItemClick(conversations.getChildAt(row), row, row);
        app.settle();
    }
}

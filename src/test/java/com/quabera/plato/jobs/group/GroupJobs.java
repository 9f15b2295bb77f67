package com.quabera.plato.jobs.group;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.EMStandInServer;
import com.quabera.plato.AppDriver;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;

/**
 * Steps of the group job tests: Ann and Bob, Ann's login from the launcher, the other user acting
 * on his own phone through the chat SDK, and the way from the Chats tab to the group list; the
 * steps all job tests share are {@link JobSteps}.
 */
public final class GroupJobs {

    static final String ANN_PHONE = "13800000001";
    static final String BOB_PHONE = "13800000002";
    /**
     * Bob's chat password is a fixed string, while Ann's is the MD5 of her app password, as
     * actAsAnn shows.
     */
    static final String BOB_CHAT_PASSWORD = "bob-chat-pw";

    final AppDriver app;
    final String annId;
    final String bobId;

    GroupJobs() throws Exception {
        // The reset runs first, before the app and the users are created.
        EMStandInServer.reset();
        app = new AppDriver();
        // The server is given the MD5 of each password, while logins and server calls in the tests
        // use the plain one, such as "secret1".
        annId = app.server.addUser(ANN_PHONE, StringUtils.md5("secret1"), "Ann", "1");
        bobId = app.server.addUser(BOB_PHONE, StringUtils.md5("secret2"), "Bob", "2");
    }

    /** Ann logs in from the launcher; returns once the main screen is up. */
    void loginAnn() throws Exception {
        JobSteps.loginFromLauncher(app, ANN_PHONE, "secret1");
        JobSteps.waitForTop(app, "MainActivity", 10);
    }

    void actAsBob() {
        JobSteps.actAs(bobId, BOB_CHAT_PASSWORD);
    }

    void actAsAnn() {
        JobSteps.actAs(annId, StringUtils.md5("secret1"));
    }

    /** Signs the current chat user out (his phone goes offline). */
    public static void signOut() {
        // All three callbacks are empty, so the outcome of the logout is neither waited for nor
        // reported.
        EMChatManager.getInstance().logout(new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /** A group text from this member arrives at the signed-in user. */
    void groupMessage(String groupId, String from, String text) throws Exception {
        // The message is built as received and as a group chat, from the given member to the group
        // id. It is handed to whichever user is signed in, and the app is then settled so the
        // screens react.
        com.easemob.chat.EMMessage message = com.easemob.chat.EMMessage.createReceiveMessage(
                com.easemob.chat.EMMessage.Type.TXT);
        message.setChatType(com.easemob.chat.EMMessage.ChatType.GroupChat);
        message.setFrom(from);
        message.setTo(groupId);
        message.addBody(new com.easemob.chat.TextMessageBody(text));
        EMStandInServer.deliverToCurrentUser(message);
        app.settle();
    }

    /** The texts of the rows a list shows. */
    static java.util.List<String> rowTexts(ListView list) {
        java.util.List<String> texts = new java.util.ArrayList<>();
        // Only rows the list has laid out as children are read, so rows scrolled off screen are
        // left out.
        for (int i = 0; i < list.getChildCount(); i++) {
            collect(list.getChildAt(i), texts);
        }
        return texts;
    }

    private static void collect(View view, java.util.List<String> texts) {
        // The walk is depth-first. The TextView and ViewGroup checks are separate, so a view that
        // is both gives its own text and then its children's.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Opens the group's detail screen from its chat screen (title bar's right button). */
    void openDetail() throws Exception {
        JobSteps.titleRight(app);
        JobSteps.frames(app);
    }

    /** Taps the button with this text on the latest dialog. */
    void confirm(String button) throws Exception {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        JobSteps.withText(dialog.getWindow().getDecorView(), button).performClick();
        app.settle();
    }

    /** The current chat user makes a group as the app does (description "pic,type"), with a limit of 50. */
    static String makeGroup(String name, String... members) throws Exception {
        // The description "0,0" is the picture and type both set to 0, and 50 is the member limit.
        // The returned id is what the tests use for later lookups.
        EMGroup group = EMGroupManager.getInstance().createPrivateGroup(name, "0,0", members, true, 50);
        return group.getGroupId();
    }

    /** Chats tab, address book, then its first row: the group list. */
    void openGroupList() throws Exception {
        JobSteps.chatsTab(app);
        app.click("tv_friend");
        JobSteps.frames(app);
        ListView book = (ListView) app.find("lv_address_book");
        // The group list is the first row of the address book.
        book.performItemClick(book.getChildAt(0), 0, 0);
        app.settle();
        JobSteps.frames(app);
    }

    /** Taps the list row that shows this text; returns false if no row shows it. */
    boolean tapRow(ListView list, String text) throws Exception {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (JobSteps.withText(list.getChildAt(i), text) != null) {
                // Child indexes count from the first visible row, so the adapter position adds
                // that offset. With the first visible row at 4 and a match in child 2, the
                // position is 6.
                int position = list.getFirstVisiblePosition() + i;
                list.performItemClick(list.getChildAt(i), position, position);
                app.settle();
                return true;
            }
        }
        return false;
    }

    static int id(Activity activity, String name) {
        // getIdentifier returns 0 when no id of that name exists.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}

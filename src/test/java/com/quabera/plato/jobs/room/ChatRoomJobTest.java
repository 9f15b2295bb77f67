package com.quabera.plato.jobs.room;

import android.app.Activity;
import android.content.Intent;
import android.widget.AdapterView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.easemob.chat.EMMessage;
import com.easemob.chat.EMStandInServer;
import com.easemob.chat.TextMessageBody;
import com.quabera.plato.AppDriver;
import com.quabera.plato.entity.ChatRoom;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.model.chat.ChatRoomModel;
import com.quabera.plato.view.widget.PlatoTitleBar;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.SlideSwitchView;
import com.quabera.plato.view.activity.chat.ChatRoomCategoryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the Rooms tab: rooms by category, joining, chatting, detail, favourite, invite, leave. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ChatRoomJobTest {

    @Test
    public void pickCategoryJoinChatFavouriteAndLeave() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            String bobId = app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            String roomId = app.server.getStore().addRoom("4", "Hiking club", "Weekend hikes", 200);
            String bob = JobSteps.session(app, "13800000002", "secret2");
            JobSteps.call(app, bob, "joinchatroom", "roomid", roomId);

            JobSteps.loginToMain(app, "13800000001", "secret1", 0);
            Activity main = app.click("btn_menu_chat_room");
            assertTrue(String.valueOf(app.texts()), app.texts().contains("情感洞穴"));

            // The category page: "同好" (the fifth row) lists the rooms the server has under it.
            app.click("rlyt_category_chatroom");
            assertEquals("ChatRoomCategoryActivity", app.top().getClass().getSimpleName());
            pickCategory(app, main, 4);
            assertTrue(String.valueOf(app.texts()), app.texts().containsAll(Arrays.asList("同好", "Hiking club")));

            // Joining: the title carries the member count the server answered (Bob and Ann).
            openRoom(app, "Hiking club");
            assertEquals("ChatRoomActivity", app.top().getClass().getSimpleName());
            assertTrue(String.valueOf(app.texts()), app.texts().contains("Hiking club (2)"));

            // A message sent and one received through the chat stand-in.
            app.type("et_chat_message", "Who is in for Saturday?");
            // the send button shows once there is text, at the next frame
            JobSteps.frames(app);
            app.click("btn_send");
            EMMessage in = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
            in.addBody(new TextMessageBody("Count me in"));
            in.setChatType(EMMessage.ChatType.ChatRoom);
            in.setFrom(bobId);
            in.setTo(roomId);
            in.setAttribute("userid", bobId);
            in.setAttribute("nickname", "Bob");
            in.setAttribute("type", "1");
            EMStandInServer.deliverToCurrentUser(in);
            app.settle();
            // The list shows one row at this screen height, so its rows are read from the adapter.
            AdapterView<?> lv = (AdapterView<?>) app.find("lv_chat");
            List<String> chat = new ArrayList<>();
            for (int i = 0; i < lv.getAdapter().getCount(); i++) {
                EMMessage m = (EMMessage) lv.getAdapter().getItem(i);
                chat.add(m.getStringAttribute("nickname", "") + ": " + ((TextMessageBody) m.getBody()).getMessage());
            }
            assertEquals(Arrays.asList("Ann: Who is in for Saturday?", "Bob: Count me in"), chat);
            assertEquals("", ((EditText) app.find("et_chat_message")).getText().toString());

            // The room detail: the members from the server, favourite, invite friends.
            Field right = PlatoTitleBar.class.getDeclaredField("mBtnRight");
            right.setAccessible(true);
            ((View) right.get(app.find("view_chatroom_title"))).performClick();
            app.settle();
            assertEquals("ChatRoomDetailActivity", app.top().getClass().getSimpleName());
            assertTrue(String.valueOf(app.texts()), app.texts().containsAll(Arrays.asList("Bob", "Ann", "All members (2)")));
            app.click("rlyt_bookmark_room");
            assertEquals("收藏成功", app.latestToast());
            assertTrue(String.valueOf(app.texts()), app.texts().contains("取消收藏"));
            app.click("rlyt_invite_friends");
            assertEquals("ChatRoomInviteActivity", app.top().getClass().getSimpleName());
            app.top().onBackPressed();
            app.settle();

            // Leave: confirmed in the dialog, the server drops Ann and the app goes back to the tabs.
            app.click("rlyt_leave_room");
            JobSteps.clickEvery(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
            app.settle();
            assertEquals("MainActivity", app.top().getClass().getSimpleName());
            assertEquals("1", memberCount(app, bob, "4", roomId));

            // The favourite stays: the "收藏" category lists the room.
            Activity again = app.click("btn_menu_chat_room");
            app.click("rlyt_category_chatroom");
            pickCategory(app, again, 0);
            assertTrue(String.valueOf(app.texts()), app.texts().contains("Hiking club"));
        } finally {
            app.stop();
        }
    }

    @Test
    public void fullRoomIsRefused() throws Exception {
        AppDriver app = new AppDriver();
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "1");
            String roomId = app.server.getStore().addRoom("4", "Tiny room", "One seat only", 1);
            String bob = JobSteps.session(app, "13800000002", "secret2");
            JobSteps.call(app, bob, "joinchatroom", "roomid", roomId);

            JobSteps.loginToMain(app, "13800000001", "secret1", 0);
            Activity main = app.click("btn_menu_chat_room");
            app.click("rlyt_category_chatroom");
            pickCategory(app, main, 4);
            openRoom(app, "Tiny room");
            assertEquals("聊天室已满", app.latestToast());
            assertEquals("MainActivity", app.top().getClass().getSimpleName());
            assertEquals("1", memberCount(app, bob, "4", roomId));
        } finally {
            app.stop();
        }
    }

    @Test
    public void oldRoomEditKeepsEachRoomsSilentSwitch() throws Exception {
        AppDriver app = new AppDriver();
        try {
            String annId = app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            JobSteps.loginToMain(app, "13800000001", "secret1", 0);
            // Ann silences her first room on its edit page; her second room stays unsilenced.
            openOldRoomEdit(app, "r1", annId);
            app.click("view_silent");
            openOldRoomEdit(app, "r2", annId);
            Field checked = SlideSwitchView.class.getDeclaredField("mChecked");
            checked.setAccessible(true);
            assertTrue(checked.getBoolean(app.find("view_silent")));
            openOldRoomEdit(app, "r1", annId);
            assertFalse(checked.getBoolean(app.find("view_silent")));
        } finally {
            app.stop();
        }
    }

    /** Opens a room owned by Ann on the older room screen, and its edit page through the title's right button. */
    static void openOldRoomEdit(AppDriver app, String roomId, String ownerId) throws Exception {
        ChatRoom room = new ChatRoom();
        room.setId(roomId);
        room.setName("Room " + roomId);
        room.setOwnerId(ownerId);
        room.setMood("1");
        app.open(new Intent(app.top(), com.quabera.plato.activity.chatroom.ChatRoomActivity.class)
                .putExtra(com.quabera.plato.activity.chatroom.ChatRoomActivity.EXTRA_ROOM, room));
        JobSteps.titleRight(app);
    }

    /** The member count the server lists for a room, as Bob sees it. */
    static String memberCount(AppDriver app, String cookie, String category, String roomId) throws Exception {
        for (Object o : JobSteps.call(app, cookie, "getchatroomlist", "page", category).getJSONArray("val")) {
            if (roomId.equals(((JSONObject) o).getString("roomid"))) {
                return ((JSONObject) o).getString("affiliations_count");
            }
        }
        return null;
    }

    /** Picks a row on the category page and hands its result back to the Rooms tab. */
    static void pickCategory(AppDriver app, Activity main, int row) throws Exception {
        AdapterView<?> grid = (AdapterView<?>) app.find("lv_chatroom_category");
        grid.performItemClick(null, row, row);
        app.settle();
        shadowOf(main).receiveResult(new Intent(main, ChatRoomCategoryActivity.class), Activity.RESULT_OK, new Intent());
        app.settle();
    }

    /** Taps the row of the named room in the Rooms tab list. */
    static void openRoom(AppDriver app, String name) throws Exception {
        AdapterView<?> list = (AdapterView<?>) app.find("lv_chatroom_list");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (name.equals(((ChatRoomModel) list.getAdapter().getItem(i)).getRoomname())) {
                list.performItemClick(null, i, i);
                app.settle();
                return;
            }
        }
        throw new AssertionError("no room " + name);
    }
}

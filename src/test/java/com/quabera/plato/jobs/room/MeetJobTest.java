/*
 * Robolectric tests of the Meet tab in which Ann is driven through the app by AppDriver while Bob
 * is a Seeker, a bare WebSocket client on the same meet socket. seeker() connects Bob and sends
 * his match first, so he is already waiting. seekAsAnn() then starts Ann's search, moves the main
 * looper's clock forward and polls until both sides see the offer. From there one test agrees on
 * both sides and waits for the video screen, and the other cancels and checks that Bob is told.
 * Each test owns its AppDriver and closes Bob before stopping it, in a finally block.
 */
package com.quabera.plato.jobs.room;

import android.app.Activity;
import android.app.Fragment;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.quabera.plato.AppDriver;
import com.quabera.plato.ShadowAgoraJni;
import com.quabera.plato.jobs.JobSteps;
import com.quabera.plato.util.StringUtils;
import com.quabera.plato.view.activity.meet.ConfirmFragment;
import com.quabera.plato.view.activity.meet.SeekFragment;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.net.URI;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs of the Meet tab: a topic, seeking a partner through the meet socket, confirming, the video. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MeetJobTest {

    /** A second seeker speaking the meet socket protocol as net/MeetSocketClient does. */
    static class Seeker extends WebSocketClient {
        /**
         * onMessage runs on the client's own thread while the test thread loops over this list in
         * last(), so a copy-on-write list lets both run without a ConcurrentModificationException.
         */
        final List<JSONObject> received = new CopyOnWriteArrayList<>();

        Seeker(String url) throws Exception {
            super(new URI(url));
        }

        @Override
        public void onOpen(ServerHandshake handshake) {
        }

        @Override
        public void onMessage(String message) {
            // Each text frame is parsed as one JSON object and appended in arrival order, which
            // last() relies on to find the newest message.
            received.add(JSON.parseObject(message));
        }

        @Override
        public void onClose(int code, String reason, boolean remote) {
        }

        @Override
        public void onError(Exception ex) {
        }

        void match(String userId, String password, String topic) {
            // The true flag makes fastjson keep keys in insertion order, so the frame goes out
            // with "type" first.
            JSONObject m = new JSONObject(true);
            m.put("type", "match");
            m.put("userid", userId);
            // The password is sent as its MD5, in the same form addUser stored it, so "secret2"
            // here matches the hash registered for Bob.
            m.put("password", StringUtils.md5(password));
            m.put("latitude", "0");
            m.put("longitude", "0");
            m.put("needsex", "2");
            m.put("userlist", "");
            m.put("topic", topic);
            send(m.toJSONString());
        }

        /**
         * True once any message of the given type has arrived.
         */
        boolean got(String type) {
            return last(type) != null;
        }

        /**
         * Scans the whole list and keeps overwriting, so it returns the latest message of that
         * type, or null if none came yet.
         */
        JSONObject last(String type) {
            JSONObject found = null;
            for (JSONObject o : received) {
                if (type.equals(o.getString("type"))) found = o;
            }
            return found;
        }
    }

    @Test
    public void topicSeekConfirmAndVideo() throws Exception {
        // The host has no media decoder: the seek screen's looping sound plays as a silent clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppDriver app = new AppDriver();
        Seeker bob = null;
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            // addUser returns the new user's id, which Bob needs for his match frame.
            String bobId = app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "0");
            // Ann's session is used to set the banned words server-side before she logs in through
            // the UI.
            String ann = JobSteps.session(app, "13800000001", "secret1");
            JobSteps.call(app, ann, "editsetting", "banword", "spam,scam");

            JobSteps.loginToMain(app, "13800000001", "secret1", 0);
            app.click("btn_menu_meet");
            // A topic with a banned word is refused on the tab.
            app.type("et_topic", "cheap spam here");
            app.click("tv_start_meet");
            assertEquals("请不要输入违规内容", app.latestToast());
            // Still being on MainActivity shows the refused topic never opened the meet screen.
            assertEquals("MainActivity", app.top().getClass().getSimpleName());

            bob = seeker(app, bobId);
            seekAsAnn(app, bob, "Weekend hiking");

            // Ann sees Bob's topic; Bob got Ann's profile and topic.
            assertTrue(String.valueOf(app.texts()), app.texts().containsAll(Arrays.asList("Coffee chat", "Confirm")));
            // The newest userinfo Bob holds is the one describing Ann.
            JSONObject annInfo = bob.last("userinfo");
            assertEquals("Ann", annInfo.getString("nickname"));
            assertEquals("Weekend hiking", annInfo.getString("topic"));

            // Both agree: the server starts the channel and the video screen opens with Bob.
            JSONObject agree = new JSONObject();
            agree.put("type", "agree");
            bob.send(agree.toJSONString());
            app.click("btn_confirm");
            // Polls at most 10 settles and stops once MeetVideoActivity is on top; the bound keeps
            // the test from hanging if the server never sends start.
            for (int i = 0; i < 10 && !"MeetVideoActivity".equals(app.top().getClass().getSimpleName()); i++) {
                app.settle();
            }
            // One more settle before the texts are read.
            app.settle();
            assertEquals("MeetVideoActivity", app.top().getClass().getSimpleName());
            assertTrue(String.valueOf(app.texts()), app.texts().containsAll(Arrays.asList("Bob", "TA的话题: Coffee chat")));
            assertTrue(bob.got("start"));
            assertEquals(30, ShadowAgoraJni.sRadius);
        } finally {
            // The null check covers a failure before seeker() returned; Bob is closed before the
            // app is stopped.
            if (bob != null) bob.close();
            app.stop();
        }
    }

    @Test
    public void cancelOnConfirmGoesBackToSeeking() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        AppDriver app = new AppDriver();
        Seeker bob = null;
        try {
            app.server.addUser("13800000001", StringUtils.md5("secret1"), "Ann", "1");
            String bobId = app.server.addUser("13800000002", StringUtils.md5("secret2"), "Bob", "0");
            // No banned words are set here, so no separate session is needed.
            JobSteps.loginToMain(app, "13800000001", "secret1", 0);
            app.click("btn_menu_meet");
            bob = seeker(app, bobId);
            seekAsAnn(app, bob, "Board games");

            // Ann cancels: Bob is told the partner left and Ann is back to seeking.
            app.click("btn_cancel");
            // Same bounded poll, waiting for Bob's cancel message.
            for (int i = 0; i < 10 && !bob.got("cancel"); i++) {
                app.settle();
            }
            assertEquals("对方已离开", bob.last("cancel").getString("msg"));
            // The container again holds a SeekFragment, and Ann's topic is still shown.
            assertTrue(String.valueOf(shown(app)), shown(app) instanceof SeekFragment);
            assertTrue(String.valueOf(app.texts()), app.texts().contains("Board games"));
        } finally {
            if (bob != null) bob.close();
            app.stop();
        }
    }

    /** Bob, already waiting on the meet socket with his own topic. */
    private static Seeker seeker(AppDriver app, String bobId) throws Exception {
        // The socket URL comes from the plato.socket system property; connectBlocking waits for
        // the handshake and returns false if it fails, which fails the assert.
        Seeker bob = new Seeker(System.getProperty("plato.socket"));
        assertTrue(bob.connectBlocking());
        // Bob's topic "Coffee chat" is what Ann later sees on the confirm screen.
        bob.match(bobId, "secret2", "Coffee chat");
        return bob;
    }

    /** Ann enters a topic and starts; her match goes out 3 s after "online", then Bob is offered. */
    private static void seekAsAnn(AppDriver app, Seeker bob, String topic) throws Exception {
        app.type("et_topic", topic);
        app.click("tv_start_meet");
        assertEquals("MeetActivity", app.top().getClass().getSimpleName());
        assertTrue(shown(app) instanceof SeekFragment);
        assertTrue(String.valueOf(app.texts()), app.texts().containsAll(Arrays.asList(topic, "2 people are online")));
        // Moves the paused main looper's clock forward by 3 s, so Ann's delayed match runs at once
        // instead of after a real wait.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Bob's userinfo and Ann's ConfirmFragment can arrive in either order, so the loop waits
        // for both, up to 10 settles.
        for (int i = 0; i < 10 && !(bob.got("userinfo") && shown(app) instanceof ConfirmFragment); i++) {
            app.settle();
        }
        // On failure the message lists everything Bob received.
        assertTrue(String.valueOf(bob.received), bob.got("userinfo"));
        assertTrue(shown(app) instanceof ConfirmFragment);
    }

    private static Fragment shown(AppDriver app) {
        Activity meet = app.top();
        // The container id is looked up by name in the app's package; findFragmentById returns
        // null when nothing is attached there.
        return meet.getFragmentManager().findFragmentById(
                meet.getResources().getIdentifier("fl_container", "id", meet.getPackageName()));
    }
}

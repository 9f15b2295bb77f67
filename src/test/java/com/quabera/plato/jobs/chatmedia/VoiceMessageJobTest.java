package com.quabera.plato.jobs.chatmedia;

import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.chat.VoiceMessageBody;
import com.quabera.plato.jobs.JobSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job: in a chat between friends, holding the voice button records a message that is sent to the
 * peer; a received voice message plays when its bubble is tapped. A too short recording is not sent.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VoiceMessageJobTest {

    /** The device: recordings last as long as the test says, and every player is kept to look at. */
    private static int sRecordedMillis;
    private final List<MediaPlayer> mPlayers = new ArrayList<>();

    @Test
    public void recordSendReceiveAndPlayVoice() throws Exception {
        // A fresh app process has an empty event bus. Robolectric keeps the app's statics between
        // tests, so screens earlier tests left resumed (a timeline whose music board animates, which
        // advances the clock frame by frame) would still hear this test's audio events.
        java.lang.reflect.Field bus = com.quabera.plato.domain.util.RxBus.class.getDeclaredField("sDefaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // Every media source reports sRecordedMillis as its duration, so the app reads the length
        // this test chose.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(sRecordedMillis, 0));
        // Every player the app creates is kept, so the one playing can be found later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayers.add(player));
        MediaChat j = new MediaChat();
        try {
            JobSteps.callAs(j.app, MediaChat.ANN_PHONE, "secret1", "addfollow", "friendid", j.bobId);
            JobSteps.callAs(j.app, MediaChat.BOB_PHONE, "secret2", "addfollow", "friendid", j.annId);
            j.loginAnn();
            j.arrives(j.bobId, EMMessage.Type.TXT, new TextMessageBody("Send me a voice note"));
            j.openChat(0);
            assertEquals("ChatActivity", j.app.top().getClass().getSimpleName());

            j.app.click("btn_add_voice");
            View record = j.app.find("btn_record_voice");
            assertEquals(View.VISIBLE, record.getVisibility());

            // too short: 400 ms is not sent
            holdAndSpeak(j, record, 400);
            assertEquals("录音时间太短", j.app.latestToast());
            assertEquals(1, EMChatManager.getInstance().getConversation(j.bobId).getAllMessages().size());

            holdAndSpeak(j, record, 2600);
            List<EMMessage> messages = EMChatManager.getInstance().getConversation(j.bobId).getAllMessages();
            assertEquals(2, messages.size());
            EMMessage sent = messages.get(1);
            assertEquals(EMMessage.Type.VOICE, sent.getType());
            assertEquals(j.bobId, sent.getTo());
            assertEquals(EMMessage.Status.SUCCESS, sent.status);
            VoiceMessageBody body = (VoiceMessageBody) sent.getBody();
            // 2600 ms is stored as a length of 2 and shown as 2".
            assertEquals(2, body.getLength());
            assertNotNull(body.getRemoteUrl());
            assertTrue(j.app.texts().toString(), j.app.texts().contains("2\""));

            // Bob's voice message arrives and Ann plays it
            File bobsNote = new File(j.app.top().getCacheDir(), "bob-note.amr");
            try (FileOutputStream out = new FileOutputStream(bobsNote)) {
                // An AMR header plus filler; playback only needs the file to exist at this path.
                out.write("#!AMR\n-bob-speaking-".getBytes("UTF-8"));
            }
            // Set before arrival, so the received note's player reports 5000 ms, shown as 5".
            sRecordedMillis = 5000;
            EMMessage received = j.arrives(j.bobId, EMMessage.Type.VOICE, new VoiceMessageBody(bobsNote, 5));
            JobSteps.frames(j.app);
            ListView chat = (ListView) j.app.find("lv_chat");
            int position = -1;
            // Finds the received note's adapter position by message id, skipping items that are
            // not messages.
            for (int i = 0; i < chat.getAdapter().getCount(); i++) {
                if (chat.getAdapter().getItem(i) instanceof EMMessage
                        && received.getMsgId().equals(((EMMessage) chat.getAdapter().getItem(i)).getMsgId())) {
                    position = i;
                }
            }
            assertTrue(position >= 0);
            chat.setSelection(position);
            JobSteps.frames(j.app);
            // Child views are indexed from the first visible row, not from the adapter start.
            View row = chat.getChildAt(position - chat.getFirstVisiblePosition());
            assertTrue(j.app.texts().toString(), j.app.texts().contains("5\""));
            row.findViewById(row.getResources().getIdentifier("view_background", "id",
                    j.app.top().getPackageName())).performClick();
            JobSteps.frames(j.app);
            MediaPlayer playing = null;
            for (MediaPlayer player : mPlayers) {
                // If more than one player is playing, the last one wins.
                if (player.isPlaying()) {
                    playing = player;
                }
            }
            assertNotNull("a player plays the received note", playing);
            assertEquals(DataSource.toDataSource(bobsNote.getAbsolutePath()), shadowOf(playing).getDataSource());
            // Playing the note must mark the stored message as listened.
            assertTrue(EMChatManager.getInstance().getConversation(j.bobId).getMessage(received.getMsgId()).isListened());
        } finally {
            // Clears the static media info provider and create listener, which refer to this
            // test's state.
            ShadowMediaPlayer.resetStaticState();
            j.app.stop();
        }
    }

    /** Holds the record button, speaks for the given time (the microphone fills the file) and lets go. */
    private void holdAndSpeak(MediaChat j, View record, int millis) throws Exception {
        // Both events share down time t. The release is stamped t + millis, so the press lasts
        // exactly the given time.
        long t = SystemClock.uptimeMillis();
        record.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        j.app.settle();
        // The recorder's path exists only after ACTION_DOWN has started recording.
        String path = recordingFile(j);
        assertNotNull("recording to a file", path);
        new File(path).getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(path)) {
            // Writes millis/10 bytes, e.g. 2600 ms gives 260 bytes, so the file is non-empty.
            out.write(new byte[millis / 10]);
        }
        // Set before the release, so the duration the app reads on release matches this press.
        sRecordedMillis = millis;
        record.dispatchTouchEvent(MotionEvent.obtain(t, t + millis, MotionEvent.ACTION_UP, 10, 10, 0));
        // Runs work the screen delays after the release, within 600 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        JobSteps.frames(j.app);
    }

    /** The file the screen's recorder writes to (the device's microphone fills it). */
    private static String recordingFile(MediaChat j) throws Exception {
        // Reads mSoundMeter by reflection from ChatBaseActivity, so the top screen must be the
        // chat screen.
        java.lang.reflect.Field meter = com.quabera.plato.view.activity.chat.ChatBaseActivity.class
                .getDeclaredField("mSoundMeter");
        meter.setAccessible(true);
        return ((com.quabera.plato.util.SoundMeter) meter.get(j.app.top())).getFilePath();
    }
}

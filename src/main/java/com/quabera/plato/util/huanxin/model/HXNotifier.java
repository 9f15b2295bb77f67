/*
 * Each incoming message passes through onNewMsg. A silent message stops there. Any other message
 * first gets a rate-limited vibration and tone, then raises the counters and reposts the single
 * notification. That notification's texts come from the info provider, with built-in defaults for
 * any value it leaves null. The counters and the sender set last until reset(), which also removes
 * the notification. init(Context) must run before the first message, because the alert and
 * notification paths both use the context and manager it stores. onNewMsg is synchronized, so the
 * counters and the alert time are updated by one message at a time.
 */
package com.quabera.plato.util.huanxin.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.EasyUtils;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;

import java.util.HashSet;
import java.util.Set;

/**
 * Tells the user about new chat messages: vibration and tone, and one status-bar notification
 * that counts the messages and senders since the last {@link #reset()}. The user's notification,
 * sound and vibration switches come from the user context, or, for a notifier made without one,
 * from the running helper's settings model.
 */
public class HXNotifier {

    /**
     * Used for notify, for cancel and as the PendingIntent request code, so each new message
     * replaces the one notification instead of adding another.
     */
    protected static final int NOTIFY_ID = 341;

    /**
     * Channel the notification posts to on API 26 and above; the app's label is used as its
     * visible name.
     */
    private static final String CHANNEL_ID = "chat_messages";

    /** Tones and vibrations closer than this are dropped. */
    private static final long MIN_ALERT_INTERVAL = 1000;

    /**
     * Vibrator pattern in milliseconds: start at once, buzz 180, pause 80, buzz 120.
     */
    private static final long[] VIBRATE_PATTERN = new long[]{0, 180, 80, 120};

    protected Context appContext;

    /**
     * Null for the no-argument constructor, which sends the switch lookups to the helper's
     * settings model.
     */
    private final IUserContext mUserContext;

    private NotificationManager mNotificationManager;

    private HXNotificationInfoProvider mInfoProvider;

    /**
     * Distinct senders since the last reset; its size is the contact count in the summary text.
     */
    private final Set<String> mFromUsers = new HashSet<String>();

    /**
     * Messages notified since the last reset.
     */
    private int mNotificationNum;

    /**
     * Time of the last tone or vibration; it is 0 until the first one.
     */
    private long mLastAlertTime;

    /**
     * Looked up once and reused, so a tone that is still playing is not restarted.
     */
    private Ringtone mRingtone;

    public HXNotifier() {
        this(null);
    }

    public HXNotifier(IUserContext userContext) {
        mUserContext = userContext;
    }

    /**
     * Must run before onNewMsg, since the vibrator, the ringtone, the app label and the
     * notification code all use the context and manager stored here.
     */
    public void init(Context context) {
        appContext = context;
        mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public void setNotificationInfoProvider(HXNotificationInfoProvider provider) {
        mInfoProvider = provider;
    }

    /**
     * A new message arrived: alert and notify, unless its sender asked for silence.
     */
    public synchronized void onNewMsg(EMMessage message) {
        // Silent messages are neither alerted nor counted.
        if (EMChatManager.getInstance().isSlientMessage(message)) {
            return;
        }
        vibrateAndPlayTone(message);
        // The foreground state only changes the default content text chosen in sendNotification.
        sendNotification(message, EasyUtils.isAppRunningForeground(appContext));
    }

    /**
     * Forgets the counted messages and removes the notification.
     */
    public void reset() {
        // After this, the next message starts both counts again from one.
        mNotificationNum = 0;
        mFromUsers.clear();
        if (mNotificationManager != null) {
            mNotificationManager.cancel(NOTIFY_ID);
        }
    }

    protected void vibrateAndPlayTone(EMMessage message) {
        if (!notificationOn()) {
            return;
        }
        long now = System.currentTimeMillis();
        // Alerts at 0 ms, 600 ms and 1200 ms: the second is dropped and the third plays. The gap
        // is measured from the last alert that played, not from the last message.
        if (now - mLastAlertTime < MIN_ALERT_INTERVAL) {
            return;
        }
        // Stamped before the vibrate and sound checks, so a message with both switched off still
        // holds back the next alert for a second.
        mLastAlertTime = now;
        if (vibrateOn()) {
            Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
            if (vibrator != null) {
                // A repeat index of -1 plays the pattern once.
                vibrator.vibrate(VIBRATE_PATTERN, -1);
            }
        }
        if (soundOn()) {
            if (mRingtone == null) {
                mRingtone = RingtoneManager.getRingtone(appContext,
                        RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            }
            // A null ringtone, when there is no default notification sound, is skipped; a tone
            // that is still playing is left to finish.
            if (mRingtone != null && !mRingtone.isPlaying()) {
                mRingtone.play();
            }
        }
    }

    /**
     * Posts the notification for this message. In the foreground it shows the message itself;
     * in the background it sums up the messages and senders counted so far.
     */
    protected void sendNotification(EMMessage message, boolean isForeground) {
        if (!notificationOn()) {
            return;
        }
        // Counted before the provider is asked, so getLatestText already sees this message in both
        // numbers.
        mNotificationNum++;
        mFromUsers.add(message.getFrom());

        PackageManager pm = appContext.getPackageManager();
        String appName = String.valueOf(pm.getApplicationLabel(appContext.getApplicationInfo()));

        String ticker = null;
        String title = null;
        String latest = null;
        int smallIcon = 0;
        Intent intent = null;
        if (mInfoProvider != null) {
            ticker = mInfoProvider.getDisplayedText(message);
            title = mInfoProvider.getTitle(message);
            // Any value the provider leaves null, or 0 for the icon, falls back to the defaults
            // below.
            latest = mInfoProvider.getLatestText(message, mFromUsers.size(), mNotificationNum);
            smallIcon = mInfoProvider.getSmallIcon(message);
            intent = mInfoProvider.getLaunchIntent(message);
        }
        if (ticker == null) {
            // The default ticker is the sender id, a colon and the message summary.
            ticker = message.getFrom() + ": " + summary(message);
        }
        if (title == null) {
            title = appName;
        }
        if (latest == null) {
            // Background default, e.g. two senders and five messages give "2个联系人发来5条消息".
            latest = isForeground ? ticker
                    : mFromUsers.size() + "个联系人发来" + mNotificationNum + "条消息";
        }
        if (smallIcon == 0) {
            smallIcon = appContext.getApplicationInfo().icon;
        }
        if (intent == null) {
            intent = pm.getLaunchIntentForPackage(appContext.getPackageName());
        }

        Notification.Builder builder;
        // Creating a channel whose id already exists keeps the user's settings for it, so doing
        // this on every notification is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            mNotificationManager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(appContext, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(appContext);
        }
        builder.setSmallIcon(smallIcon)
                .setWhen(System.currentTimeMillis())
                .setAutoCancel(true)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(latest);
        if (intent != null) {
            // FLAG_UPDATE_CURRENT puts this message's intent into the one PendingIntent kept under
            // NOTIFY_ID; FLAG_IMMUTABLE exists only from API 23, hence the version check.
            int flags = PendingIntent.FLAG_UPDATE_CURRENT
                    | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent, flags));
        }
        mNotificationManager.notify(NOTIFY_ID, builder.build());
    }

    private boolean notificationOn() {
        // When a user context is given it decides all three switches; otherwise the running
        // helper's model decides them.
        return mUserContext != null ? mUserContext.getNotification() : model().getSettingMsgNotification();
    }

    private boolean vibrateOn() {
        return mUserContext != null ? mUserContext.getNotificationVibrate() : model().getSettingMsgVibrate();
    }

    private boolean soundOn() {
        return mUserContext != null ? mUserContext.getNotificationSound() : model().getSettingMsgSound();
    }

    /**
     * Reads the helper constructed last, so HXSDKHelper.onInit must already have created the
     * model.
     */
    private static HXSDKModel model() {
        return HXSDKHelper.getInstance().getModel();
    }

    /**
     * A text message shows its text, an image or voice message shows a bracketed tag, and any
     * other type shows nothing.
     */
    private static String summary(EMMessage message) {
        switch (message.getType()) {
            case TXT:
                return ((TextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return "[图片]";
            case VOICE:
                return "[语音]";
            default:
                return "";
        }
    }

    /**
     * What the notification shows for a message; any method may return null (or 0 for the icon)
     * to keep the default.
     */
    public interface HXNotificationInfoProvider {

        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }
}

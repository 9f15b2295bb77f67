/*
 * Customizes the Easemob chat SDK helper for this app: it supplies the settings model, a notifier
 * that filters which incoming messages raise a notification, and the text, icon and launch intent
 * used for those notifications. A global event listener, registered when listeners are
 * initialized, receives new messages, runs a sensitive-content check on each, and forwards them to
 * the notifier only while no activity is on the list kept by pushActivity and popActivity. Command
 * messages go to the revoke handler instead. Per-conversation and time-window do-not-disturb
 * settings are read from preferences for every message.
 */
package com.quabera.plato.huanxin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quabera.plato.R;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.activity.MainActivity;
import com.quabera.plato.view.activity.settings.MsgDoNotDisturbActivity;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.quabera.plato.util.huanxin.model.HXNotifier;
import com.quabera.plato.util.huanxin.model.HXSDKModel;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.EMLog;
import com.easemob.util.EasyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

public class PlatoHXSDKHelper extends HXSDKHelper {

    private static final String TAG = "DemoHXSDKHelper";

    /**
     * Created in initEventListener and registered with the chat manager; stays null until
     * initListener runs.
     */
    protected EMEventListener mEventListener = null;

    /**
     * Activities registered through pushActivity, newest first; while it is non-empty, new
     * messages do not reach the notifier.
     */
    private List<Activity> mActivityList = new ArrayList<>();

    @Override
    protected HXSDKModel createModel() {
        return new PlatoHXSDKModel(appContext);
    }

    @Override
    protected HXNotifier createNotifier() {
        return new HXNotifier() {

            // Synchronized on the notifier, so concurrent messages pass the filters and raise
            // notifications one at a time.
            @Override
            public synchronized void onNewMsg(final EMMessage message) {

                //聊天室消息不提示
                if (EMMessage.ChatType.ChatRoom.equals(message.getChatType())) {
                    return;
                }

                /* 如果是透传指令: isSlientMessage | type */
                if (EMChatManager.getInstance().isSlientMessage(message)
                        || "10".equals(message.getStringAttribute("type", null))) {
                    // Silent messages and messages whose type attribute equals "10" end here, with
                    // neither notification nor vibration and tone.
                    return;
                }

                /* 通知免打扰处理 */

                if (isMessageDoNotDisturb(message)) {
                    // A muted conversation suppresses everything below, including vibration and
                    // tone.
                    return;
                }

                // Checked after the per-conversation mute, so either setting alone suppresses the
                // message.
                if (isInDoNotDisturbTime()) {
                    return;
                }

                // The second argument to sendNotification is false when the app is in the
                // background and true when it is in the foreground; both cases still notify.
                if (!EasyUtils.isAppRunningForeground(appContext)) {
                    EMLog.d(TAG, "app is running in backgroud");
                    sendNotification(message, false);
                } else {
                    sendNotification(message, true);
                }
                // Runs for every message that passed the filters, whether the app is in the
                // foreground or the background.
                vibrateAndPlayTone(message);
            }
        };
    }

    /**
     * Ignores an activity already in the list, so pushing it twice needs only one pop to remove
     * it.
     */
    public void pushActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(0, activity);
        }
    }

    public void popActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    @Override
    protected void initListener() {
        // The base listeners are set up first, then the global event listener is created and
        // registered.
        super.initListener();
        initEventListener();
    }

    /**
     * set global listener
     */
    protected void initEventListener() {
        mEventListener = new EMEventListener() {
            @Override
            public void onEvent(EMNotifierEvent event) {
                EMMessage message = null;
                switch (event.getEvent()) {
                    case EventNewMessage:
                        message = (EMMessage) event.getData();
                        Log.d(TAG, "receive new message " + message.getMsgId());
                        ChatUtils.checkSensitiveMessage(message, appContext);
                        // With any pushed activity the message is still checked for sensitive
                        // content but raises no notification.
                        if (mActivityList.size() <= 0) {
                            HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                        }
                        break;
                    case EventNewCMDMessage:
                        message = (EMMessage) event.getData();
                        // Command messages are routed to the revoke handler and never reach the
                        // notifier.
                        ChatUtils.receiveRevokeMessage(appContext, message);
                        break;
                    // All other event types are ignored.
                    default:
                        break;
                }
            }
        };

        EMChatManager.getInstance().registerEventListener(mEventListener);
    }

    @Override
    protected HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        return new HXNotifier.HXNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                return null;
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                return R.drawable.icon_notification;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                String ticker;
                // The show-detail preference picks between the message content and a generic
                // sender-only line.
                boolean isShowDetail = PreferencesUtils.getShowNotifyDetail(appContext);
                // Falls back to a fixed placeholder name when the message has no nickname
                // attribute.
                String nick = message.getStringAttribute("nickname", "未知用户");
                if (isShowDetail) {
                    // Stays null for message types other than text, image and voice, such as a
                    // location message with details turned on.
                    ticker = null;
                    if (message.getType().equals(EMMessage.Type.TXT)) {
                        TextMessageBody txtBody = (TextMessageBody) message.getBody();
                        // Text messages show the nickname and the full body, for example "nick:
                        // hello".
                        ticker = nick + ": " + txtBody.getMessage();
                    } else if (message.getType().equals(EMMessage.Type.IMAGE)) {
                        // Image and voice messages show the nickname with a bracketed type label
                        // instead of content.
                        ticker = nick + ": [图片]";
                    } else if (message.getType().equals(EMMessage.Type.VOICE)) {
                        ticker = nick + ": [语音]";
                    }
                } else {
                    ticker = nick + "发来了一条消息";
                }

                return ticker;
            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                // Sets a static field on MainActivity as a side effect each time a launch intent
                // is built.
                MainActivity.OPEN_FRAG = 1;
                return new Intent(appContext, MainActivity.class);
            }
        };
    }

    /**
     * Group messages are matched by their recipient and single chats by their sender against the
     * muted-id set from preferences.
     */
    private boolean isMessageDoNotDisturb(EMMessage message) {

        // Stays null for chat types other than group and single chat.
        String id = null;

        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            id = message.getTo();
        } else if (message.getChatType() == EMMessage.ChatType.Chat) {
            id = message.getFrom();
        }

        Set<String> ids = PreferencesUtils.getChatDoNotDisturb(appContext);
        return ids.contains(id);
    }

    /**
     * Returns true only when the do-not-disturb switch is on, both stored times parse, and the
     * current time lies inside the window, with both ends inclusive.
     */
    private boolean isInDoNotDisturbTime() {
        boolean flag = false;

        if (PreferencesUtils.isMessageDoNotDisturb(appContext)) {

            Calendar currentTime = Calendar.getInstance();
            Calendar startTime = MsgDoNotDisturbActivity.getDateFromString(PreferencesUtils.getMessageDoNOtDisturbStart(appContext));
            Calendar endTime = MsgDoNotDisturbActivity.getDateFromString(PreferencesUtils.getMessageDoNOtDisturbEnd(appContext));

            // An unparsable start or end time disables the window rather than failing.
            if (startTime == null || endTime == null) {
                return flag;
            }

            int currentHour = currentTime.get(Calendar.HOUR_OF_DAY);
            int currentMinute = currentTime.get(Calendar.MINUTE);
            int startHour = startTime.get(Calendar.HOUR_OF_DAY);
            int startMinute = startTime.get(Calendar.MINUTE);
            int endHour = endTime.get(Calendar.HOUR_OF_DAY);
            int endMinute = endTime.get(Calendar.MINUTE);

            // minutes are padded to two digits so "H.MM" compares as a time of day
            String currentStr = currentHour + "." + (currentMinute < 10 ? "0" : "") + currentMinute;
            String startStr = startHour + "." + (startMinute < 10 ? "0" : "") + startMinute;
            String endStr = endHour + "." + (endMinute < 10 ? "0" : "") + endMinute;

            // Converting to floats keeps ordering by time of day, e.g. 9:05 gives 9.05, which
            // sorts before 9:30 at 9.3.
            Float currentMS = Float.valueOf(currentStr);
            Float startMS = Float.valueOf(startStr);
            Float endMS = Float.valueOf(endStr);

            // A start after the end means the window spans midnight: with 22:30 to 7:00, both
            // 23:15 (23.15 >= 22.3) and 6:45 (6.45 <= 7.0) count as inside.
            if (startMS > endMS) {
                if (currentMS >= startMS) {
                    flag = true;
                } else if (currentMS <= endMS) {
                    flag = true;
                }
            } else if (startMS < endMS) {
                // A same-day window, e.g. 12:00 to 14:00, holds 13:10 (13.1) but not 14:05
                // (14.05).
                if (currentMS >= startMS && currentMS <= endMS) {
                    flag = true;
                }
            }
        }
        // Also stays false when start equals end, since neither branch above matches that case.
        return flag;
    }
}

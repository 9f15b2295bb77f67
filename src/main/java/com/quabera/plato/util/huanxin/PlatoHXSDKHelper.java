/*
 * Adapts the HXSDKHelper base to this app: it builds the model and notifier from an IUserContext,
 * registers an EMEventListener for incoming chat and command messages, and supplies the
 * notification text, icon and launch intent. Each new message goes to
 * ChatUtils.checkSensitiveMessage, and the notifier is called only when no tracked activity is
 * open. The notifier then drops chat-room, silent, type "10", muted-conversation and quiet-hours
 * messages before it vibrates and posts. Activities enter and leave the list through pushActivity
 * and popActivity, and the event listener reads that same list.
 */
package com.quabera.plato.util.huanxin;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.quabera.plato.R;
import com.quabera.plato.domain.bo.common.IUserContext;
import com.quabera.plato.util.ChatUtils;
import com.quabera.plato.util.PreferencesUtils;
import com.quabera.plato.util.huanxin.controller.HXSDKHelper;
import com.quabera.plato.util.huanxin.model.HXNotifier;
import com.quabera.plato.util.huanxin.model.HXSDKModel;
import com.quabera.plato.view.activity.MainActivity;
import com.quabera.plato.view.activity.user.settings.MsgDoNotDisturbActivity;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMMessage;
import com.easemob.chat.TextMessageBody;
import com.easemob.util.EMLog;
import com.easemob.util.EasyUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Set;

/**
 * Demo UI HX SDK helper class which subclass HXSDKHelper
 * <p/>
 */
public class PlatoHXSDKHelper extends HXSDKHelper {

    private static final String TAG = "DemoHXSDKHelper";

    /**
     * EMEventListener
     */
    protected EMEventListener mEventListener = null;

    /**
     * AppManager
     */
    private List<Activity> mActivityList = new ArrayList<Activity>();

    /**
     * User settings read for notification preview, do-not-disturb mode and its hours; the model
     * and the notifier also receive them.
     */
    private IUserContext mUserContext;

    public PlatoHXSDKHelper(IUserContext userContext) {
        this.mUserContext = userContext;
    }

    @Override
    protected HXSDKModel createModel() {
        return new PlatoHXSDKModel(appContext, mUserContext);
    }

    @Override
    protected HXNotifier createNotifier() {
        return new HXNotifier(mUserContext) {

            // Each early return below suppresses both the vibration or tone and the notification
            // for that message.
            @Override
            public synchronized void onNewMsg(EMMessage message) {
                if (EMMessage.ChatType.ChatRoom.equals(message.getChatType())) {
                    return;
                }

                if (EMChatManager.getInstance().isSlientMessage(message)) {
                    return;
                }

                // Only the exact value "10" is dropped; a missing attribute yields null and passes
                // through.
                String type = message.getStringAttribute("type", null);
                if ("10".equals(type)) {
                    return;
                }

                if (isMessageDoNotDisturb(message)) {
                    return;
                }

                if (isInDoNotDisturbTime()) {
                    return;
                }

                // 振动和播放声音
                vibrateAndPlayTone(message);
                // The second argument to sendNotification is false while the app is in the
                // background and true while it is in the foreground.
                if(!EasyUtils.isAppRunningForeground(appContext)){
                    EMLog.d("DemoHXSDKHelper", "app is running in backgroud");
                    sendNotification(message, false);
                }else{
                    sendNotification(message, true);
                }
            }
        };
    }

    /**
     * The newest activity goes to index 0, and an activity already in the list is not added again,
     * so repeated pushes don't duplicate it.
     */
    public void pushActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(0, activity);
        }
    }

    /**
     * Removing an activity that was never pushed leaves the list unchanged.
     */
    public void popActivity(Activity activity) {
        mActivityList.remove(activity);
    }

    @Override
    protected void initListener() {
        // Keeps the base class's listener setup and then adds this class's message event listener.
        super.initListener();
        initEventListener();
    }

    protected void initEventListener() {
        mEventListener = new EMEventListener() {

            @Override
            public void onEvent(EMNotifierEvent event) {

                switch (event.getEvent()) {
                    case EventNewMessage:
                        // 获取到message
                        EMMessage message = (EMMessage) event.getData();
                        Log.d(TAG, "receive new message " + message.getMsgId());
                        // Runs for every new message, including those that will not produce a
                        // notification.
                        ChatUtils.checkSensitiveMessage(message, appContext);

                        // While any pushed activity remains in the list, this listener raises no
                        // notification itself.
                        if (mActivityList.size() <= 0) {
                            //没有打开的界面时，直接通过消息管理者弹出通知栏
                            HXSDKHelper.getInstance().getNotifier().onNewMsg(message);
                        }
                        break;
                    case EventNewCMDMessage: {
                        EMMessage cmdMessage = (EMMessage) event.getData();
                        // Command messages are handed to receiveRevokeMessage and never raise a
                        // notification here.
                        ChatUtils.receiveRevokeMessage(appContext, cmdMessage);
                        break;
                    }
                    default:
                        break;
                }
            }
        };
        EMChatManager.getInstance().registerEventListener(mEventListener);
    }

    @Override
    protected HXNotifier.HXNotificationInfoProvider getNotificationListener() {
        //可以覆盖默认的设置
        return new HXNotifier.HXNotificationInfoProvider() {

            @Override
            public String getTitle(EMMessage message) {
                //修改标题,这里使用默认
                return null;
            }

            @Override
            public int getSmallIcon(EMMessage message) {
                //设置小图标，这里为默认
                return R.drawable.icon_logo;
            }

            @Override
            public String getDisplayedText(EMMessage message) {
                // 设置状态栏的消息提示，可以根据message的类型做相应提示
                boolean showDetail = mUserContext.getMessagePreview();
                // The sender label comes from the "nickname" attribute and falls back to "未知用户"
                // when that attribute is absent.
                String ticker = message.getStringAttribute("nickname", "未知用户");
                String from = null;
                // With preview on, text messages show their body (nickname "A" and text "hi" give
                // "A: hi"), images and voice get a bracketed label, and any other type returns
                // null. With preview off, only the name plus a fixed suffix is shown.
                if (showDetail) {
                    if (message.getType().equals(EMMessage.Type.TXT)) {
                        TextMessageBody txtBody = (TextMessageBody) message.getBody();
                        from = ticker + ": " + txtBody.getMessage();
                    } else if (message.getType().equals(EMMessage.Type.IMAGE)) {
                        from = ticker + ": [图片]";
                    } else if (message.getType().equals(EMMessage.Type.VOICE)) {
                        from = ticker + ": [语音]";
                    }
                } else {
                    from = ticker + "发来了一条消息";
                }
                return from;
            }

            @Override
            public String getLatestText(EMMessage message, int fromUsersNum, int messageNum) {
                return null;
            }

            @Override
            public Intent getLaunchIntent(EMMessage message) {
                Intent intent = new Intent(appContext, MainActivity.class);
                // Tapping the notification opens MainActivity with the int extra "fragment" set to
                // 2.
                intent.putExtra("fragment", 2);
                //设置点击通知栏跳转事件
                return intent;
            }
        };
    }

    /**
     * check whether the message's conversation (group id or sender id) is set to do-not-disturb
     */
    private boolean isMessageDoNotDisturb(EMMessage message) {
        // Group messages are looked up by the group id (the recipient) and one-to-one chats by the
        // sender; any other chat type leaves id null, and the lookup uses that null as is.
        String id = null;
        if (message.getChatType() == EMMessage.ChatType.GroupChat) {
            id = message.getTo();
        } else if (message.getChatType() == EMMessage.ChatType.Chat) {
            id = message.getFrom();
        }
        Set<String> ids = PreferencesUtils.getChatDoNotDisturb(appContext);
        return ids.contains(id);
    }

    private boolean isInDoNotDisturbTime() {
        // Quiet hours apply only when do-not-disturb mode is on and both stored times parse to
        // non-null values.
        if (!mUserContext.getDoNotDisturbMode()) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();

        Calendar startTime;
        Calendar endTime;

        startTime = MsgDoNotDisturbActivity.getDateFromString(mUserContext.getDoNotDisturbStart());

        endTime = MsgDoNotDisturbActivity.getDateFromString(mUserContext.getDoNotDisturbEnd());

        if (startTime == null || endTime == null) {
            return false;
        }

        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int currentMinute = calendar.get(Calendar.MINUTE);
        int startHour = startTime.get(Calendar.HOUR_OF_DAY);
        int startMinute = startTime.get(Calendar.MINUTE);
        int endHour = endTime.get(Calendar.HOUR_OF_DAY);
        int endMinute = endTime.get(Calendar.MINUTE);
        // minutes padded to two digits so "hour.minute" compares in time order
        String currentStr = currentHour + "." + (currentMinute < 10 ? "0" : "") + currentMinute;
        String startStr = startHour + "." + (startMinute < 10 ? "0" : "") + startMinute;
        String endStr = endHour + "." + (endMinute < 10 ? "0" : "") + endMinute;
        // Example: 9:05 becomes "9.05", or 9.05, and 22:30 becomes "22.30", or 22.3. Times
        // therefore compare by hour first and then by minute.
        Float current = Float.valueOf(currentStr);
        Float start = Float.valueOf(startStr);
        Float end = Float.valueOf(endStr);
        // A start later than the end means the window wraps past midnight. With start 22.3 and end
        // 7.0, a current 23.15 or 6.3 is inside and 12.0 is outside.
        if (start > end) {
            if (current >= start) {
                return true;
            } else {
                if (current <= end) {
                    return true;
                } else {
                    return false;
                }
            }
        } else if (start < end) {
            // A same-day window includes both ends, so with 9.0 to 18.0, both 9.0 and 18.0 count
            // as quiet.
            if (current >= start && current <= end) {
                return true;
            } else {
                return false;
            }
        } else {
            // Equal start and end times mean there are no quiet hours at all.
            return false;
        }
    }
}

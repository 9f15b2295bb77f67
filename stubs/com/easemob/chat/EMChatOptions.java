// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/** Chat settings: the groups whose messages raise no notification. */
public class EMChatOptions {

    private List<String> mReceiveNotNotifyGroups = new ArrayList<String>();
    private List<String> mGroupsOfNotificationDisabled = new ArrayList<String>();

    EMChatOptions() {
    }

    public void setReceiveNotNoifyGroup(List<String> groupIds) {
        mReceiveNotNotifyGroups = groupIds;
    }

    public void setGroupsOfNotificationDisabled(List<String> groupIds) {
        mGroupsOfNotificationDisabled = groupIds;
    }
}

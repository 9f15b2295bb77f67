package com.quabera.plato.application.chat;

/**
 * Told when a group the user belongs to is dissolved or the user is removed from it.
 */
public interface GroupEventListener {

    /**
     * The group itself was dissolved.
     */
    void onGroupDestroy(String groupId, String groupName);

    /**
     * The user was removed from the group.
     */
    void onUserRemoved(String groupId, String groupName);
}

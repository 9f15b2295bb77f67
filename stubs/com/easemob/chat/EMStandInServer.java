// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
// This class is NOT part of the SDK: it is the stand-in's server side, for tests and the runner.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * Server-side hooks of the stand-in chat service (no SDK API): what the EaseMob server or the
 * app's own server would do and no client call can trigger.
 */
public final class EMStandInServer {

    private EMStandInServer() {
    }

    /** Forgets all accounts, conversations, groups, rooms, sign-ins and listeners (between tests). */
    public static void reset() {
        EMNetwork.reset();
    }

    /**
     * Delivers a message to the signed-in user as if its sender ({@code message.getFrom()}) had
     * sent it: for a Chat message {@code to} is set to the current user; GroupChat/ChatRoom
     * messages keep their group or room id as {@code to}. The current user's copy is stored
     * (commands are not), his listeners get EventNewMessage or EventNewCMDMessage, and the copy
     * is returned.
     */
    public static EMMessage deliverToCurrentUser(EMMessage message) {
        EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            throw new IllegalStateException("nobody is signed in");
        }
        if (message.getChatType() == EMMessage.ChatType.Chat) {
            message.setTo(me.name);
        }
        return EMNetwork.deliver(me, message);
    }

    /** Every group as the EaseMob REST API lists it to the app's server (copies). */
    public static List<EMGroup> allGroups() {
        synchronized (EMNetwork.LOCK) {
            List<EMGroup> groups = new ArrayList<EMGroup>();
            for (EMGroup group : EMNetwork.sGroups.values()) {
                groups.add(group.snapshot());
            }
            return groups;
        }
    }

    /**
     * Changes a group's name, description and member limit (the REST "modify group" call of the
     * app's server); a null text or a limit below 1 keeps that field. Returns false if there is no
     * such group.
     */
    public static boolean modifyGroup(String groupId, String name, String description, int maxUsers) {
        synchronized (EMNetwork.LOCK) {
            EMGroup group = EMNetwork.sGroups.get(groupId);
            if (group == null) {
                return false;
            }
            group.mName = name != null ? name : group.mName;
            group.mDescription = description != null ? description : group.mDescription;
            group.mMaxUsers = maxUsers > 0 ? maxUsers : group.mMaxUsers;
            return true;
        }
    }

    /** Registers a chat room (as the app's server does through the EaseMob REST API). */
    public static EMChatRoom createChatRoom(String roomId, String name, String owner) {
        synchronized (EMNetwork.LOCK) {
            EMChatRoom room = new EMChatRoom(roomId);
            room.mName = name;
            room.mOwner = owner;
            if (owner != null) {
                room.mMembers.add(owner);
            }
            EMNetwork.sRooms.put(roomId, room);
            return room;
        }
    }
}

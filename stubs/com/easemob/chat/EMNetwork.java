// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine.
package com.easemob.chat;

import com.easemob.EMChatRoomChangeListener;
import com.easemob.EMEventListener;
import com.easemob.EMGroupChangeListener;
import com.easemob.EMNotifierEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The process-wide "chat server" of the stand-in: every account (keyed by user name) with its
 * stored conversations, all groups and chat rooms, and which accounts are signed in. The app
 * process shows one current account ({@link #current()}); signing in as another user keeps the
 * first one signed in, so a message sent by one user is delivered into the other's conversation
 * and fires the other's listeners (run with that user as the current one). Messages to a user
 * who is signed out wait and arrive as an offline-message event at the next sign-in.
 */
final class EMNetwork {

    static final Object LOCK = new Object();

    static final int ERROR_NOT_LOGGED_IN = -1001;
    static final int ERROR_INVALID_PASSWORD = -1005;
    static final int ERROR_NOT_MEMBER = -1006;

    static final int ROOM_MEMBER_JOINED = 0;
    static final int ROOM_MEMBER_EXITED = 1;
    static final int ROOM_MEMBER_KICKED = 2;
    static final int ROOM_DESTROYED = 3;

    /** Reads made while nobody is signed in see this empty user; it is in no network list. */
    static final Account NOBODY = new Account("");

    private static final Map<String, Account> sAccounts = new LinkedHashMap<String, Account>();
    static final Map<String, EMGroup> sGroups = new LinkedHashMap<String, EMGroup>();
    static final Map<String, EMChatRoom> sRooms = new LinkedHashMap<String, EMChatRoom>();
    /** Listeners registered while nobody is signed in; the next sign-in takes them over. */
    static Listeners sDeviceListeners = new Listeners();
    private static Account sCurrent;
    private static long sLastId;

    private EMNetwork() {
    }

    /** One user of the chat service: stored conversations, local group cache, listeners, call. */
    static final class Account {
        final String name;
        String password;
        boolean online;
        final Hashtable<String, EMConversation> conversations = new Hashtable<String, EMConversation>();
        final Map<String, EMGroup> localGroups = new LinkedHashMap<String, EMGroup>();
        final Set<String> localRooms = new HashSet<String>();
        /** Received while signed out, handed over at the next sign-in. */
        final List<EMMessage> offline = new ArrayList<EMMessage>();
        Listeners listeners = new Listeners();
        Call call;

        Account(String name) {
            this.name = name;
        }

        EMConversation conversation(String id, EMConversation.EMConversationType type) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id, type);
                conversations.put(id, conversation);
            }
            return conversation;
        }

        /** The conversation a message belongs to on this account's side. */
        EMConversation conversationOf(EMMessage message) {
            switch (message.getChatType()) {
                case GroupChat:
                    return conversation(message.getTo(), EMConversation.EMConversationType.GroupChat);
                case ChatRoom:
                    return conversation(message.getTo(), EMConversation.EMConversationType.ChatRoom);
                default:
                    String peer = name.equals(message.getFrom()) ? message.getTo() : message.getFrom();
                    return conversation(peer, EMConversation.EMConversationType.Chat);
            }
        }

        EMMessage findMessage(String msgId) {
            for (EMConversation conversation : conversations.values()) {
                EMMessage message = conversation.loadMessage(msgId);
                if (message != null) {
                    return message;
                }
            }
            return null;
        }
    }

    /** A voice or video call as one side sees it. */
    static final class Call {
        final Account peer;
        final boolean video;
        final boolean incoming;
        boolean accepted;
        boolean videoPaused;

        Call(Account peer, boolean video, boolean incoming) {
            this.peer = peer;
            this.video = video;
            this.incoming = incoming;
        }
    }

    /** Listeners of one account (or of the device while nobody is signed in). */
    static final class Listeners {
        final Map<EMEventListener, Set<EMNotifierEvent.Event>> events =
                new LinkedHashMap<EMEventListener, Set<EMNotifierEvent.Event>>();
        final List<EMGroupChangeListener> groups = new ArrayList<EMGroupChangeListener>();
        final List<EMChatRoomChangeListener> rooms = new ArrayList<EMChatRoomChangeListener>();
        final List<EMCallStateChangeListener> calls = new ArrayList<EMCallStateChangeListener>();

        void moveTo(Listeners other) {
            other.events.putAll(events);
            other.groups.addAll(groups);
            other.rooms.addAll(rooms);
            other.calls.addAll(calls);
            events.clear();
            groups.clear();
            rooms.clear();
            calls.clear();
        }
    }

    static Account current() {
        return sCurrent;
    }

    /** Where listeners registered now go: the current account, or the device before sign-in. */
    static Listeners currentListeners() {
        return sCurrent != null ? sCurrent.listeners : sDeviceListeners;
    }

    /** Every listener set, to unregister a listener wherever it was registered. */
    static List<Listeners> allListeners() {
        List<Listeners> all = new ArrayList<Listeners>();
        all.add(sDeviceListeners);
        for (Account account : sAccounts.values()) {
            all.add(account.listeners);
        }
        return all;
    }

    static Account account(String name) {
        Account account = sAccounts.get(name);
        if (account == null) {
            account = new Account(name);
            sAccounts.put(name, account);
        }
        return account;
    }

    static Account existingAccount(String name) {
        return sAccounts.get(name);
    }

    static String newId() {
        synchronized (LOCK) {
            long id = System.currentTimeMillis() * 1000;
            sLastId = id > sLastId ? id : sLastId + 1;
            return String.valueOf(sLastId);
        }
    }

    /**
     * Signs a user in and makes him the current one. The first sign-in of a name sets its
     * password (the account is registered by the app's own server); later ones must match.
     * Returns null on success, otherwise the error text.
     */
    static String login(String name, String password) {
        if (name == null || name.length() == 0 || password == null || password.length() == 0) {
            return "user name and password are required";
        }
        final Account account;
        final boolean fresh;
        synchronized (LOCK) {
            account = account(name);
            if (account.password == null) {
                account.password = password;
            } else if (!account.password.equals(password)) {
                return "invalid password";
            }
            fresh = !account.online;
            account.online = true;
            sCurrent = account;
            if (fresh) {
                sDeviceListeners.moveTo(account.listeners);
                for (EMConversation conversation : account.conversations.values()) {
                    conversation.unloadAllButLast();
                }
            }
        }
        return null;
    }

    /** Hands messages received while signed out to the account's listeners. */
    static void deliverOffline(Account account) {
        List<EMMessage> stored = new ArrayList<EMMessage>();
        List<EMMessage> commands = new ArrayList<EMMessage>();
        synchronized (LOCK) {
            for (EMMessage message : account.offline) {
                (message.getType() == EMMessage.Type.CMD ? commands : stored).add(message);
            }
            account.offline.clear();
        }
        for (EMMessage command : commands) {
            fire(account, EMNotifierEvent.Event.EventNewCMDMessage, command);
        }
        if (!stored.isEmpty()) {
            fire(account, EMNotifierEvent.Event.EventOfflineMessage, stored);
        }
    }

    static void logout() {
        Account account = sCurrent;
        if (account == null) {
            return;
        }
        if (account.call != null) {
            EMChatManager.getInstance().endCall();
        }
        synchronized (LOCK) {
            account.online = false;
            account.localRooms.clear();
            account.listeners.moveTo(sDeviceListeners);
            sCurrent = null;
        }
    }

    /** Runs the task with the given account as the current one (its listeners see its own data). */
    static void runAs(Account account, Runnable task) {
        Account previous = sCurrent;
        sCurrent = account;
        try {
            task.run();
        } finally {
            sCurrent = previous;
        }
    }

    /** Fires a chat event to the account's listeners that take it; nothing if it is signed out. */
    static void fire(Account account, final EMNotifierEvent.Event event, final Object data) {
        if (!account.online) {
            return;
        }
        final List<EMEventListener> targets = new ArrayList<EMEventListener>();
        synchronized (LOCK) {
            for (Map.Entry<EMEventListener, Set<EMNotifierEvent.Event>> entry : account.listeners.events.entrySet()) {
                if (entry.getValue() == null || entry.getValue().contains(event)) {
                    targets.add(entry.getKey());
                }
            }
        }
        runAs(account, new Runnable() {
            @Override
            public void run() {
                for (EMEventListener listener : targets) {
                    listener.onEvent(new EMNotifierEvent(event, data));
                }
            }
        });
    }

    static Set<EMNotifierEvent.Event> filter(EMNotifierEvent.Event[] events) {
        if (events == null) {
            return null;
        }
        Set<EMNotifierEvent.Event> set = EnumSet.noneOf(EMNotifierEvent.Event.class);
        set.addAll(Arrays.asList(events));
        return set;
    }

    /** Who gets a sent message, or null if the sender may not send there. */
    static List<Account> recipients(Account sender, EMMessage message) {
        List<Account> to = new ArrayList<Account>();
        if (message.getTo() == null) {
            return null;
        }
        List<String> members;
        switch (message.getChatType()) {
            case GroupChat: {
                EMGroup group = sGroups.get(message.getTo());
                if (group == null || !group.getMembers().contains(sender.name)) {
                    return null;
                }
                members = group.getMembers();
                break;
            }
            case ChatRoom: {
                EMChatRoom room = sRooms.get(message.getTo());
                if (room == null || !room.getMembers().contains(sender.name)) {
                    return null;
                }
                members = room.getMembers();
                break;
            }
            default:
                members = new ArrayList<String>();
                members.add(message.getTo());
                break;
        }
        for (String member : members) {
            if (!member.equals(sender.name)) {
                to.add(account(member));
            }
        }
        return to;
    }

    /**
     * Puts the receiver's copy of a message into his conversation (command messages are not
     * stored) and tells his listeners, or keeps it for his next sign-in. Returns the copy.
     */
    static EMMessage deliver(Account receiver, EMMessage sent) {
        EMMessage copy = sent.copyForReceiver();
        boolean online;
        synchronized (LOCK) {
            if (copy.getType() != EMMessage.Type.CMD) {
                receiver.conversationOf(copy).addMessage(copy);
            }
            online = receiver.online;
            if (!online) {
                receiver.offline.add(copy);
            }
        }
        if (online) {
            fire(receiver, copy.getType() == EMMessage.Type.CMD
                    ? EMNotifierEvent.Event.EventNewCMDMessage : EMNotifierEvent.Event.EventNewMessage, copy);
        }
        return copy;
    }

    /** Tells the account's call-state listeners. */
    static void fireCallState(Account account, final EMCallStateChangeListener.CallState state,
                              final EMCallStateChangeListener.CallError error) {
        final List<EMCallStateChangeListener> targets;
        synchronized (LOCK) {
            targets = new ArrayList<EMCallStateChangeListener>(account.listeners.calls);
        }
        runAs(account, new Runnable() {
            @Override
            public void run() {
                for (EMCallStateChangeListener listener : targets) {
                    listener.onCallStateChanged(state, error);
                }
            }
        });
    }

    /** Tells the chat-room listeners of the signed-in accounts among these. */
    static void fireRoomEvent(List<Account> accounts, final String roomId, final String roomName,
                              final String participant, final int kind) {
        for (Account account : accounts) {
            if (!account.online) {
                continue;
            }
            final List<EMChatRoomChangeListener> targets;
            synchronized (LOCK) {
                targets = new ArrayList<EMChatRoomChangeListener>(account.listeners.rooms);
            }
            runAs(account, new Runnable() {
                @Override
                public void run() {
                    for (EMChatRoomChangeListener listener : targets) {
                        switch (kind) {
                            case ROOM_MEMBER_JOINED:
                                listener.onMemberJoined(roomId, participant);
                                break;
                            case ROOM_MEMBER_EXITED:
                                listener.onMemberExited(roomId, roomName, participant);
                                break;
                            case ROOM_MEMBER_KICKED:
                                listener.onMemberKicked(roomId, roomName, participant);
                                break;
                            default:
                                listener.onChatRoomDestroyed(roomId, roomName);
                                break;
                        }
                    }
                }
            });
        }
    }

    /** One group event, told to a listener. */
    interface GroupEvent {
        void tell(EMGroupChangeListener listener);
    }

    /** Tells the account's group listeners, if it is signed in. */
    static void fireGroupEvent(Account account, final GroupEvent event) {
        if (!account.online) {
            return;
        }
        final List<EMGroupChangeListener> targets;
        synchronized (LOCK) {
            targets = new ArrayList<EMGroupChangeListener>(account.listeners.groups);
        }
        runAs(account, new Runnable() {
            @Override
            public void run() {
                for (EMGroupChangeListener listener : targets) {
                    event.tell(listener);
                }
            }
        });
    }

    /** Forgets everything: accounts, groups, rooms, sign-ins and device listeners. */
    static void reset() {
        synchronized (LOCK) {
            sAccounts.clear();
            sGroups.clear();
            sRooms.clear();
            sDeviceListeners = new Listeners();
            sCurrent = null;
            NOBODY.conversations.clear();
            NOBODY.localGroups.clear();
            NOBODY.listeners = new Listeners();
        }
    }
}

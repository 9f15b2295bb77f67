// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import com.easemob.EMCallBack;
import com.easemob.EMChatRoomChangeListener;
import com.easemob.EMEventListener;
import com.easemob.EMNotifierEvent;
import com.easemob.EMValueCallBack;
import com.easemob.exceptions.EMNetworkUnconnectedException;
import com.easemob.exceptions.EMNoActiveCallException;
import com.easemob.exceptions.EMServiceNotReadyException;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * The chat client of the current user: sign-in, conversations, sending and receiving, chat rooms
 * and calls. Every call works on {@link EMNetwork}; callbacks run on the calling thread.
 */
public class EMChatManager {

    private static final EMChatManager INSTANCE = new EMChatManager();

    private final EMChatOptions mChatOptions = new EMChatOptions();

    private EMChatManager() {
    }

    public static EMChatManager getInstance() {
        return INSTANCE;
    }

    /** Signs in; on success the user becomes the current one and receives what waited for him. */
    public void login(String username, String password, EMCallBack callback) {
        boolean fresh = EMNetwork.existingAccount(username) == null || !EMNetwork.existingAccount(username).online;
        String error = EMNetwork.login(username, password);
        if (error != null) {
            callback.onError(EMNetwork.ERROR_INVALID_PASSWORD, error);
            return;
        }
        callback.onSuccess();
        if (fresh) {
            EMNetwork.deliverOffline(EMNetwork.current());
        }
    }

    /** Signs the current user out; his listeners stay on the device for the next sign-in. */
    public void logout(EMCallBack callback) {
        EMNetwork.logout();
        callback.onSuccess();
    }

    /** Loads the current user's conversations: the newest message of each one not loaded yet. */
    public void loadAllConversations() {
        EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            return;
        }
        synchronized (EMNetwork.LOCK) {
            for (EMConversation conversation : me.conversations.values()) {
                if (conversation.getMsgCount() == 0) {
                    conversation.unloadAllButLast();
                }
            }
        }
    }

    /** The single chat with this user, created if new. */
    public EMConversation getConversation(String username) {
        return getConversationByType(username, EMConversation.EMConversationType.Chat);
    }

    /** The conversation with this id, created with this type if new. */
    public EMConversation getConversationByType(String id, EMConversation.EMConversationType type) {
        synchronized (EMNetwork.LOCK) {
            return me().conversation(id, type);
        }
    }

    /** The current user's conversations by peer, group or room id. */
    public Hashtable<String, EMConversation> getAllConversations() {
        return me().conversations;
    }

    /** Unread received messages over all conversations. */
    public int getUnreadMsgsCount() {
        int count = 0;
        for (EMConversation conversation : me().conversations.values()) {
            count += conversation.getUnreadMsgCount();
        }
        return count;
    }

    /**
     * Sends a message from the current user: stores it in his conversation unless it is there or
     * is a command, delivers copies to the recipient (user, group members or room members) and
     * reports SUCCESS, or FAIL when not signed in or not a member.
     */
    public void sendMessage(EMMessage message, EMCallBack callback) {
        EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            message.status = EMMessage.Status.FAIL;
            callback.onError(EMNetwork.ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<EMNetwork.Account> recipients;
        synchronized (EMNetwork.LOCK) {
            if (message.getFrom() == null) {
                message.setFrom(me.name);
            }
            message.direct = EMMessage.Direct.SEND;
            message.status = EMMessage.Status.INPROGRESS;
            if (message.getType() != EMMessage.Type.CMD && message.getTo() != null) {
                me.conversationOf(message).addMessage(message);
            }
            recipients = EMNetwork.recipients(me, message);
            if (recipients == null) {
                message.status = EMMessage.Status.FAIL;
            } else {
                if (message.getBody() instanceof FileMessageBody) {
                    ((FileMessageBody) message.getBody()).upload();
                }
                message.status = EMMessage.Status.SUCCESS;
            }
        }
        if (recipients == null) {
            callback.onError(EMNetwork.ERROR_NOT_MEMBER, "no such recipient or not a member: " + message.getTo());
            return;
        }
        for (EMNetwork.Account recipient : recipients) {
            EMNetwork.deliver(recipient, message);
            if (recipient.online && message.getChatType() == EMMessage.ChatType.Chat
                    && message.getType() != EMMessage.Type.CMD) {
                EMNetwork.fire(me, EMNotifierEvent.Event.EventDeliveryAck, message);
            }
        }
        callback.onSuccess();
    }

    /** Stores the changed body or attributes of a stored message. */
    public boolean updateMessageBody(EMMessage message) {
        EMNetwork.Account me = EMNetwork.current();
        // Nothing is written in this stub. It only reports whether the current user holds a
        // message with this id, while EaseMob writes the changed message to its local database.
        return me != null && me.findMessage(message.getMsgId()) != null;
    }

    /** Stores a message in the current user's conversation with its peer, group or room. */
    public void saveMessage(EMMessage message, boolean addToConversation) {
        store(message, addToConversation);
    }

    /** Stores a message made on this device (e.g. a local notice) as if it had arrived. */
    public void importMessage(EMMessage message, boolean addToConversation) {
        store(message, addToConversation);
    }

    private void store(EMMessage message, boolean addToConversation) {
        synchronized (EMNetwork.LOCK) {
            EMConversation conversation = me().conversationOf(message);
            if (addToConversation) {
                conversation.addMessage(message);
            } else {
                conversation.storeOnly(message);
            }
        }
    }

    /** A stored message of the current user by id, or null. */
    public EMMessage getMessage(String msgId) {
        synchronized (EMNetwork.LOCK) {
            return me().findMessage(msgId);
        }
    }

    /** Marks a voice message as played. */
    public void setMessageListened(EMMessage message) {
        message.setListened(true);
    }

    /** Tells the sender that his message was read: his copy becomes acked and he gets a read ack. */
    public void ackMessageRead(String from, String msgId) throws EaseMobException {
        EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            throw new EaseMobException("not logged in");
        }
        EMNetwork.Account sender = EMNetwork.existingAccount(from);
        if (sender == null) {
            return;
        }
        EMMessage original;
        synchronized (EMNetwork.LOCK) {
            original = sender.findMessage(msgId);
            if (original == null) {
                return;
            }
            original.isAcked = true;
        }
        EMNetwork.fire(sender, EMNotifierEvent.Event.EventReadAck, original);
    }

    /** A message whose sender asked for no notification ("em_ignore_notification"). */
    public boolean isSlientMessage(EMMessage message) {
        return message.getBooleanAttribute("em_ignore_notification", false);
    }

    /** An app screen came to the front; the stand-in posts no notifications of its own to clear. */
    public void activityResumed() {
    }

    public void registerEventListener(EMEventListener listener) {
        registerEventListener(listener, null);
    }

    /** Registers a listener for the listed events only (null: all events). */
    public void registerEventListener(EMEventListener listener, EMNotifierEvent.Event[] events) {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.currentListeners().events.put(listener, EMNetwork.filter(events));
        }
    }

    public void unregisterEventListener(EMEventListener listener) {
        synchronized (EMNetwork.LOCK) {
            for (EMNetwork.Listeners listeners : EMNetwork.allListeners()) {
                listeners.events.remove(listener);
            }
        }
    }

    /** Deletes the messages of a conversation but keeps it; false if there is no such conversation. */
    public boolean clearConversation(String id) {
        synchronized (EMNetwork.LOCK) {
            EMConversation conversation = me().conversations.get(id);
            if (conversation == null) {
                return false;
            }
            conversation.clear();
            return true;
        }
    }

    /** Deletes a conversation and its messages; false if there is no such conversation. */
    public boolean deleteConversation(String id) {
        synchronized (EMNetwork.LOCK) {
            return me().conversations.remove(id) != null;
        }
    }

    public EMChatOptions getChatOptions() {
        return mChatOptions;
    }

    /**
     * Joins a chat room. A room id the server does not know yet is taken as a room created by the
     * app's own server and registered here on its first join. Members in the room are told.
     */
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        final EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            callback.onError(EMNetwork.ERROR_NOT_LOGGED_IN, "not logged in");
            return;
        }
        EMChatRoom room;
        List<EMNetwork.Account> members = new ArrayList<EMNetwork.Account>();
        boolean joined;
        synchronized (EMNetwork.LOCK) {
            room = EMNetwork.sRooms.get(roomId);
            if (room == null) {
                room = new EMChatRoom(roomId);
                room.mName = roomId;
                EMNetwork.sRooms.put(roomId, room);
            }
            joined = !room.mMembers.contains(me.name);
            if (joined) {
                room.mMembers.add(me.name);
            }
            me.localRooms.add(roomId);
            for (String member : room.mMembers) {
                members.add(EMNetwork.account(member));
            }
        }
        callback.onSuccess(room);
        if (joined) {
            EMNetwork.fireRoomEvent(members, roomId, null, me.name, EMNetwork.ROOM_MEMBER_JOINED);
        }
    }

    /** A chat room the current user joined or fetched, or null. */
    public EMChatRoom getChatRoom(String roomId) {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.Account me = EMNetwork.current();
            return me != null && me.localRooms.contains(roomId) ? EMNetwork.sRooms.get(roomId) : null;
        }
    }

    public EMChatRoom fetchChatRoomFromServer(String roomId) throws EaseMobException {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.Account me = EMNetwork.current();
            if (me == null) {
                throw new EaseMobException("not logged in");
            }
            EMChatRoom room = EMNetwork.sRooms.get(roomId);
            if (room == null) {
                throw new EaseMobException("chat room " + roomId + " not found");
            }
            me.localRooms.add(roomId);
            return room;
        }
    }

    /** A page of all chat rooms; the cursor is the index of the next room. */
    public EMCursorResult<EMChatRoom> fetchPublicChatRoomsFromServer(int pageSize, String cursor)
            throws EaseMobException {
        synchronized (EMNetwork.LOCK) {
            if (EMNetwork.current() == null) {
                throw new EaseMobException("not logged in");
            }
            List<EMChatRoom> all = new ArrayList<EMChatRoom>(EMNetwork.sRooms.values());
            int start;
            try {
                start = cursor == null || cursor.length() == 0 ? 0 : Integer.parseInt(cursor);
            } catch (NumberFormatException e) {
                throw new EaseMobException("bad cursor " + cursor);
            }
            int end = Math.min(all.size(), start + pageSize);
            List<EMChatRoom> page = new ArrayList<EMChatRoom>(all.subList(Math.min(start, end), end));
            return new EMCursorResult<EMChatRoom>(page, end < all.size() ? String.valueOf(end) : null);
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.currentListeners().rooms.add(listener);
        }
    }

    public void removeChatRoomChangeListener(EMChatRoomChangeListener listener) {
        synchronized (EMNetwork.LOCK) {
            for (EMNetwork.Listeners listeners : EMNetwork.allListeners()) {
                listeners.rooms.remove(listener);
            }
        }
    }

    public void makeVoiceCall(String username) throws EMServiceNotReadyException {
        makeCall(username, false);
    }

    public void makeVideoCall(String username) throws EMServiceNotReadyException {
        makeCall(username, true);
    }

    /**
     * Calls a user: CONNECTING, then CONNECTED once the call rings at the peer (he then has an
     * incoming call to answer or reject), or DISCONNNECTED with ERROR_INAVAILABLE (peer signed
     * out) or ERROR_BUSY (peer in another call).
     */
    private void makeCall(String username, boolean video) throws EMServiceNotReadyException {
        EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            throw new EMServiceNotReadyException("not logged in");
        }
        if (me.call != null) {
            throw new EMServiceNotReadyException("already in a call");
        }
        EMNetwork.Account peer = EMNetwork.account(username);
        EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.CONNECTING,
                EMCallStateChangeListener.CallError.ERROR_NONE);
        if (!peer.online || peer == me) {
            EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.DISCONNNECTED,
                    EMCallStateChangeListener.CallError.ERROR_INAVAILABLE);
            return;
        }
        if (peer.call != null) {
            EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.DISCONNNECTED,
                    EMCallStateChangeListener.CallError.ERROR_BUSY);
            return;
        }
        me.call = new EMNetwork.Call(peer, video, false);
        peer.call = new EMNetwork.Call(me, video, true);
        EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.CONNECTED,
                EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Answers the ringing incoming call: both sides become ACCEPTED. */
    public void answerCall() throws EMNoActiveCallException, EMNetworkUnconnectedException {
        EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            throw new EMNetworkUnconnectedException("not logged in");
        }
        EMNetwork.Call call = me.call;
        if (call == null || !call.incoming || call.accepted) {
            throw new EMNoActiveCallException("no incoming call");
        }
        call.accepted = true;
        if (call.peer.call != null) {
            call.peer.call.accepted = true;
        }
        EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.CONNECTED,
                EMCallStateChangeListener.CallError.ERROR_NONE);
        EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.ACCEPTED,
                EMCallStateChangeListener.CallError.ERROR_NONE);
        EMNetwork.fireCallState(call.peer, EMCallStateChangeListener.CallState.ACCEPTED,
                EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Rejects the ringing incoming call: the caller is DISCONNNECTED with REJECTED. */
    public void rejectCall() throws EMNoActiveCallException {
        EMNetwork.Account me = EMNetwork.current();
        EMNetwork.Call call = me != null ? me.call : null;
        if (call == null || !call.incoming || call.accepted) {
            throw new EMNoActiveCallException("no incoming call");
        }
        me.call = null;
        call.peer.call = null;
        EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.DISCONNNECTED,
                EMCallStateChangeListener.CallError.ERROR_NONE);
        EMNetwork.fireCallState(call.peer, EMCallStateChangeListener.CallState.DISCONNNECTED,
                EMCallStateChangeListener.CallError.REJECTED);
    }

    /** Hangs up the current call, if any: both sides become DISCONNNECTED. */
    public void endCall() {
        EMNetwork.Account me = EMNetwork.current();
        EMNetwork.Call call = me != null ? me.call : null;
        if (call == null) {
            return;
        }
        me.call = null;
        call.peer.call = null;
        EMNetwork.fireCallState(me, EMCallStateChangeListener.CallState.DISCONNNECTED,
                EMCallStateChangeListener.CallError.ERROR_NONE);
        EMNetwork.fireCallState(call.peer, EMCallStateChangeListener.CallState.DISCONNNECTED,
                EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    /** Stops sending this side's video in the current call. */
    public void pauseVideoTransfer() {
        EMNetwork.Account me = EMNetwork.current();
        // In this stub this only sets a flag and no video stream is paused, unlike EaseMob, which
        // stops the outgoing video.
        if (me != null && me.call != null) {
            me.call.videoPaused = true;
        }
    }

    public void resumeVideoTransfer() {
        EMNetwork.Account me = EMNetwork.current();
        if (me != null && me.call != null) {
            me.call.videoPaused = false;
        }
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.currentListeners().calls.add(listener);
        }
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        synchronized (EMNetwork.LOCK) {
            for (EMNetwork.Listeners listeners : EMNetwork.allListeners()) {
                listeners.calls.remove(listener);
            }
        }
    }

    /** The current user, or an empty stand-in user while nobody is signed in. */
    private static EMNetwork.Account me() {
        EMNetwork.Account me = EMNetwork.current();
        return me != null ? me : EMNetwork.NOBODY;
    }
}

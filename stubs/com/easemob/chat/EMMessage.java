// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import com.easemob.exceptions.EaseMobException;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A chat message: one body, addressing (from/to, chat type), state (direct, status, acked,
 * unread, listened) and a map of ext attributes that travels with the message.
 */
public class EMMessage {

    /** Kinds of body. */
    public enum Type {
        TXT, IMAGE, VOICE, CMD
    }

    /** Single chat, group chat or chat room. */
    public enum ChatType {
        Chat, GroupChat, ChatRoom
    }

    /** Sent by this user or received. */
    public enum Direct {
        SEND, RECEIVE
    }

    /** Send state; a new message is CREATE until it is sent. */
    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    public Direct direct;
    public Status status;
    public boolean isAcked;

    private Type mType;
    private ChatType mChatType = ChatType.Chat;
    private MessageBody mBody;
    private String mFrom;
    private String mTo;
    private String mMsgId;
    private long mMsgTime;
    private boolean mUnread;
    private boolean mListened;
    private final Map<String, Object> mAttributes = new HashMap<String, Object>();

    EMMessage(Type type, Direct direct) {
        mType = type;
        this.direct = direct;
        mMsgId = UUID.randomUUID().toString();
        mMsgTime = System.currentTimeMillis();
    }

    /** A message from the signed-in user, not sent yet. */
    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.status = Status.CREATE;
        EMNetwork.Account me = EMNetwork.current();
        message.mFrom = me != null ? me.name : null;
        return message;
    }

    /** A message to the signed-in user, unread. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.status = Status.SUCCESS;
        message.mUnread = true;
        EMNetwork.Account me = EMNetwork.current();
        message.mTo = me != null ? me.name : null;
        return message;
    }

    /** The receiver's own copy of a sent message. */
    EMMessage copyForReceiver() {
        EMMessage copy = new EMMessage(mType, Direct.RECEIVE);
        copy.mChatType = mChatType;
        copy.mBody = mBody != null ? mBody.copy() : null;
        copy.mFrom = mFrom;
        copy.mTo = mTo;
        copy.mMsgId = mMsgId;
        copy.mMsgTime = mMsgTime;
        copy.status = Status.SUCCESS;
        copy.mUnread = true;
        copy.mAttributes.putAll(mAttributes);
        return copy;
    }

    public Type getType() {
        return mType;
    }

    public void setType(Type type) {
        mType = type;
    }

    public MessageBody getBody() {
        return mBody;
    }

    /** Sets the body; a message has one body, so this replaces any earlier one. */
    public void addBody(MessageBody body) {
        mBody = body;
    }

    public String getFrom() {
        return mFrom;
    }

    public void setFrom(String from) {
        mFrom = from;
    }

    public String getTo() {
        return mTo;
    }

    public void setTo(String to) {
        mTo = to;
    }

    /** Sets the recipient: a user, group or chat room id. */
    public void setReceipt(String to) {
        mTo = to;
    }

    /** The other side: the sender of a received message, the recipient of a sent one. */
    public String getUserName() {
        return direct == Direct.RECEIVE ? mFrom : mTo;
    }

    public String getMsgId() {
        return mMsgId;
    }

    public void setMsgId(String msgId) {
        mMsgId = msgId;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public void setMsgTime(long msgTime) {
        mMsgTime = msgTime;
    }

    public ChatType getChatType() {
        return mChatType;
    }

    public void setChatType(ChatType chatType) {
        mChatType = chatType;
    }

    public void setUnread(boolean unread) {
        mUnread = unread;
    }

    boolean isUnread() {
        return mUnread;
    }

    public boolean isListened() {
        return mListened;
    }

    void setListened(boolean listened) {
        mListened = listened;
    }

    public void setAttribute(String key, String value) {
        mAttributes.put(key, value);
    }

    public void setAttribute(String key, boolean value) {
        mAttributes.put(key, value);
    }

    public void setAttribute(String key, JSONArray value) {
        mAttributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object value = mAttributes.get(key);
        return value != null ? value.toString() : defaultValue;
    }

    public String getStringAttribute(String key) throws EaseMobException {
        Object value = mAttributes.get(key);
        if (value == null) {
            throw new EaseMobException("attribute " + key + " not found");
        }
        return value.toString();
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object value = mAttributes.get(key);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            return Boolean.parseBoolean((String) value);
        }
        return defaultValue;
    }

    public JSONArray getJSONArrayAttribute(String key) throws EaseMobException {
        Object value = mAttributes.get(key);
        if (value instanceof JSONArray) {
            return (JSONArray) value;
        }
        if (value instanceof String) {
            try {
                return new JSONArray((String) value);
            } catch (JSONException e) {
                throw new EaseMobException("attribute " + key + " is not a JSON array");
            }
        }
        throw new EaseMobException("attribute " + key + " not found");
    }
}

// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages one user has with a peer, a group or a chat room. All stored messages are kept
 * oldest first; {@link #getAllMessages()} is the part loaded into memory (the newest ones), which
 * the loadMore calls extend backwards page by page.
 */
public class EMConversation {

    /** Kind of conversation. */
    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    private final String mUserName;
    private final EMConversationType mType;
    /** Every stored message, oldest first (the "database"). */
    private final List<EMMessage> mStored = new ArrayList<EMMessage>();
    /** The loaded window: always the newest part of mStored, oldest first. */
    private final List<EMMessage> mMessages = new ArrayList<EMMessage>();
    private String mExtField;

    EMConversation(String userName, EMConversationType type) {
        mUserName = userName;
        mType = type;
    }

    public String getUserName() {
        return mUserName;
    }

    public EMConversationType getType() {
        return mType;
    }

    public boolean getIsGroup() {
        return mType != EMConversationType.Chat;
    }

    /** The loaded messages, oldest first; the live list. */
    public List<EMMessage> getAllMessages() {
        return mMessages;
    }

    /** The loaded message at a position; reading it marks it read. */
    public EMMessage getMessage(int position) {
        EMMessage message = mMessages.get(position);
        message.setUnread(false);
        return message;
    }

    public EMMessage getMessage(String msgId) {
        return find(mMessages, msgId);
    }

    /** A stored message by id, whether loaded or not. */
    public EMMessage loadMessage(String msgId) {
        return find(mStored, msgId);
    }

    /** Loads up to pageSize stored messages older than startMsgId (null: the newest ones) in front of the loaded ones. */
    public List<EMMessage> loadMoreMsgFromDB(String startMsgId, int pageSize) {
        synchronized (EMNetwork.LOCK) {
            int end = mStored.size();
            if (startMsgId != null) {
                EMMessage start = find(mStored, startMsgId);
                if (start == null) {
                    return new ArrayList<EMMessage>();
                }
                end = mStored.indexOf(start);
            }
            List<EMMessage> page = new ArrayList<EMMessage>();
            for (int i = end - 1; i >= 0 && page.size() < pageSize; i--) {
                EMMessage message = mStored.get(i);
                if (!mMessages.contains(message)) {
                    page.add(0, message);
                }
            }
            mMessages.addAll(0, page);
            return page;
        }
    }

    public List<EMMessage> loadMoreGroupMsgFromDB(String startMsgId, int pageSize) {
        return loadMoreMsgFromDB(startMsgId, pageSize);
    }

    public int getAllMsgCount() {
        return mStored.size();
    }

    public int getMsgCount() {
        return mMessages.size();
    }

    public EMMessage getLastMessage() {
        return mStored.isEmpty() ? null : mStored.get(mStored.size() - 1);
    }

    /** Stores the message and adds it to the loaded ones; a message already here is not added twice. */
    public void addMessage(EMMessage message) {
        synchronized (EMNetwork.LOCK) {
            if (find(mStored, message.getMsgId()) != null) {
                return;
            }
            mStored.add(message);
            mMessages.add(message);
        }
    }

    public void removeMessage(String msgId) {
        synchronized (EMNetwork.LOCK) {
            mStored.remove(find(mStored, msgId));
            mMessages.remove(find(mMessages, msgId));
        }
    }

    /** Received messages not read yet. */
    public int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : mStored) {
            if (message.direct == EMMessage.Direct.RECEIVE && message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public void resetUnreadMsgCount() {
        for (EMMessage message : mStored) {
            message.setUnread(false);
        }
    }

    public String getExtField() {
        return mExtField;
    }

    public void setExtField(String extField) {
        mExtField = extField;
    }

    /** Stores a message without loading it, in time order. */
    void storeOnly(EMMessage message) {
        if (find(mStored, message.getMsgId()) != null) {
            return;
        }
        int i = mStored.size();
        while (i > 0 && mStored.get(i - 1).getMsgTime() > message.getMsgTime()) {
            i--;
        }
        mStored.add(i, message);
    }

    /** Drops every message, keeping the conversation. */
    void clear() {
        mStored.clear();
        mMessages.clear();
    }

    /** What a fresh sign-in loads: only the newest message. */
    void unloadAllButLast() {
        mMessages.clear();
        if (!mStored.isEmpty()) {
            mMessages.add(mStored.get(mStored.size() - 1));
        }
    }

    static EMMessage find(List<EMMessage> messages, String msgId) {
        if (msgId == null) {
            return null;
        }
        for (EMMessage message : messages) {
            if (msgId.equals(message.getMsgId())) {
                return message;
            }
        }
        return null;
    }
}

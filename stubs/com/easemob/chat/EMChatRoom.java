// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/** A chat room of the in-memory server: id, name, owner and the users in it now. */
public class EMChatRoom {

    final String mId;
    String mName;
    String mOwner;
    final List<String> mMembers = new ArrayList<String>();

    EMChatRoom(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }

    public String getName() {
        return mName;
    }

    public String getOwner() {
        return mOwner;
    }

    public List<String> getMembers() {
        return mMembers;
    }
}

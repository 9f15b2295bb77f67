// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import java.util.ArrayList;
import java.util.List;

/**
 * A group: id, name, description, owner and members. The server keeps one; what the app gets
 * from {@link EMGroupManager} are copies (the local cache), refreshed by getGroupFromServer.
 */
public class EMGroup {

    final String mId;
    String mName;
    String mDescription;
    String mOwner;
    final List<String> mMembers = new ArrayList<String>();
    int mMaxUsers;
    boolean mAllowInvites;

    EMGroup(String id) {
        mId = id;
    }

    /** A copy of this group's current state. */
    EMGroup snapshot() {
        EMGroup copy = new EMGroup(mId);
        copy.mName = mName;
        copy.mDescription = mDescription;
        copy.mOwner = mOwner;
        copy.mMembers.addAll(mMembers);
        copy.mMaxUsers = mMaxUsers;
        copy.mAllowInvites = mAllowInvites;
        return copy;
    }

    public String getGroupId() {
        return mId;
    }

    public String getId() {
        return mId;
    }

    public String getGroupName() {
        return mName;
    }

    public String getName() {
        return mName;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getOwner() {
        return mOwner;
    }

    public List<String> getMembers() {
        return mMembers;
    }

    /** Number of members, the owner included. */
    public int getAffiliationsCount() {
        return mMembers.size();
    }

    public int getMaxUsers() {
        return mMaxUsers;
    }
}

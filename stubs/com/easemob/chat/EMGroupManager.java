// Stand-in for the EaseMob chat SDK 2.x (not served by any registry): in-memory chat engine, see EMNetwork.
package com.easemob.chat;

import com.easemob.EMGroupChangeListener;
import com.easemob.exceptions.EaseMobException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Groups of the in-memory server. Each user keeps a local cache of his groups (copies), filled
 * when he creates or is added to a group and refreshed with getGroupFromServer +
 * createOrUpdateLocalGroup. Member changes are told to the members' group listeners. A user who
 * leaves, is removed or sees the group dissolved loses it and its conversation, as the SDK deletes
 * the local group.
 */
public class EMGroupManager {

    private static final EMGroupManager INSTANCE = new EMGroupManager();

    private EMGroupManager() {
    }

    public static EMGroupManager getInstance() {
        return INSTANCE;
    }

    /** The cached group, or null. */
    public EMGroup getGroup(String groupId) {
        synchronized (EMNetwork.LOCK) {
            return me().localGroups.get(groupId);
        }
    }

    /** Refreshes the cache with every group the current user is a member of. */
    public void loadAllGroups() {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.Account me = me();
            me.localGroups.clear();
            for (EMGroup group : EMNetwork.sGroups.values()) {
                if (group.mMembers.contains(me.name)) {
                    me.localGroups.put(group.mId, group.snapshot());
                }
            }
        }
    }

    /** The group as the server has it now (a copy). */
    public EMGroup getGroupFromServer(String groupId) throws EaseMobException {
        synchronized (EMNetwork.LOCK) {
            signedIn();
            return serverGroup(groupId).snapshot();
        }
    }

    public void createOrUpdateLocalGroup(EMGroup group) {
        synchronized (EMNetwork.LOCK) {
            me().localGroups.put(group.mId, group);
        }
    }

    /** Creates a group owned by the current user with these members; they are told of the invitation. */
    public EMGroup createPrivateGroup(String groupName, String desc, String[] members, boolean allowInvites,
                                      int maxUsers) throws EaseMobException {
        EMGroup group;
        synchronized (EMNetwork.LOCK) {
            EMNetwork.Account me = signedIn();
            group = new EMGroup(EMNetwork.newId());
            group.mName = groupName;
            group.mDescription = desc;
            group.mOwner = me.name;
            group.mAllowInvites = allowInvites;
            group.mMaxUsers = maxUsers;
            group.mMembers.add(me.name);
            if (members != null && members.length + 1 > maxUsers) {
                throw new EaseMobException("too many members");
            }
            EMNetwork.sGroups.put(group.mId, group);
            me.localGroups.put(group.mId, group.snapshot());
        }
        if (members != null) {
            addMembers(group, members, null);
        }
        return getGroup(group.mId);
    }

    /** Renames a group; only its owner may. */
    public void changeGroupName(String groupId, String changedGroupName) throws EaseMobException {
        synchronized (EMNetwork.LOCK) {
            EMGroup group = ownedGroup(groupId);
            group.mName = changedGroupName;
            EMGroup local = me().localGroups.get(groupId);
            if (local != null) {
                local.mName = changedGroupName;
            }
        }
    }

    /** The owner adds users to his group. */
    public void addUsersToGroup(String groupId, String[] newMembers) throws EaseMobException {
        EMGroup group;
        synchronized (EMNetwork.LOCK) {
            group = ownedGroup(groupId);
        }
        addMembers(group, newMembers, null);
    }

    /** A member invites users; the owner may always, others if the group allows invites. */
    public void inviteUser(String groupId, String[] beInvitedUsernames, String reason) throws EaseMobException {
        EMGroup group;
        synchronized (EMNetwork.LOCK) {
            EMNetwork.Account me = signedIn();
            group = serverGroup(groupId);
            if (!group.mMembers.contains(me.name)
                    || (!me.name.equals(group.mOwner) && !group.mAllowInvites)) {
                throw new EaseMobException("not allowed to invite to group " + groupId);
            }
        }
        addMembers(group, beInvitedUsernames, reason);
    }

    /** The owner removes a member, who is told and loses the group from his cache. */
    public void removeUserFromGroup(String groupId, String username) throws EaseMobException {
        final EMGroup group;
        EMNetwork.Account removed;
        synchronized (EMNetwork.LOCK) {
            group = ownedGroup(groupId);
            if (username.equals(group.mOwner) || !group.mMembers.remove(username)) {
                throw new EaseMobException(username + " cannot be removed from group " + groupId);
            }
            refreshLocal(me(), group);
            removed = EMNetwork.account(username);
            removed.localGroups.remove(groupId);
            removed.conversations.remove(groupId);
        }
        EMNetwork.fireGroupEvent(removed, new EMNetwork.GroupEvent() {
            @Override
            public void tell(EMGroupChangeListener listener) {
                listener.onUserRemoved(group.mId, group.mName);
            }
        });
    }

    /** The current user leaves a group he does not own. */
    public void exitFromGroup(String groupId) throws EaseMobException {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.Account me = signedIn();
            EMGroup group = serverGroup(groupId);
            if (me.name.equals(group.mOwner) || !group.mMembers.remove(me.name)) {
                throw new EaseMobException("cannot exit group " + groupId);
            }
            me.localGroups.remove(groupId);
            me.conversations.remove(groupId);
        }
    }

    /** The owner dissolves his group; the other members are told. */
    public void exitAndDeleteGroup(String groupId) throws EaseMobException {
        final EMGroup group;
        List<EMNetwork.Account> others = new ArrayList<EMNetwork.Account>();
        synchronized (EMNetwork.LOCK) {
            group = ownedGroup(groupId);
            EMNetwork.sGroups.remove(groupId);
            for (String member : group.mMembers) {
                EMNetwork.Account account = EMNetwork.account(member);
                account.localGroups.remove(groupId);
                account.conversations.remove(groupId);
                if (!member.equals(group.mOwner)) {
                    others.add(account);
                }
            }
        }
        for (EMNetwork.Account account : others) {
            EMNetwork.fireGroupEvent(account, new EMNetwork.GroupEvent() {
                @Override
                public void tell(EMGroupChangeListener listener) {
                    listener.onGroupDestroy(group.mId, group.mName);
                }
            });
        }
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        synchronized (EMNetwork.LOCK) {
            EMNetwork.currentListeners().groups.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        synchronized (EMNetwork.LOCK) {
            for (EMNetwork.Listeners listeners : EMNetwork.allListeners()) {
                listeners.groups.remove(listener);
            }
        }
    }

    /** Adds users (up to the group's limit); each new member gets the group cached and an invitation. */
    private void addMembers(final EMGroup group, String[] users, final String reason) throws EaseMobException {
        final String inviter;
        List<EMNetwork.Account> added = new ArrayList<EMNetwork.Account>();
        synchronized (EMNetwork.LOCK) {
            inviter = me().name;
            for (String user : Arrays.asList(users)) {
                if (group.mMembers.contains(user)) {
                    continue;
                }
                if (group.mMaxUsers > 0 && group.mMembers.size() >= group.mMaxUsers) {
                    throw new EaseMobException("group " + group.mId + " is full");
                }
                group.mMembers.add(user);
                added.add(EMNetwork.account(user));
            }
            refreshLocal(me(), group);
            for (EMNetwork.Account account : added) {
                account.localGroups.put(group.mId, group.snapshot());
            }
        }
        for (EMNetwork.Account account : added) {
            EMNetwork.fireGroupEvent(account, new EMNetwork.GroupEvent() {
                @Override
                public void tell(EMGroupChangeListener listener) {
                    listener.onInvitationReceived(group.mId, group.mName, inviter, reason);
                }
            });
        }
    }

    private static void refreshLocal(EMNetwork.Account account, EMGroup group) {
        if (account.localGroups.containsKey(group.mId)) {
            account.localGroups.put(group.mId, group.snapshot());
        }
    }

    private static EMGroup serverGroup(String groupId) throws EaseMobException {
        EMGroup group = EMNetwork.sGroups.get(groupId);
        if (group == null) {
            throw new EaseMobException("group " + groupId + " not found");
        }
        return group;
    }

    private static EMGroup ownedGroup(String groupId) throws EaseMobException {
        EMNetwork.Account me = signedIn();
        EMGroup group = serverGroup(groupId);
        if (!me.name.equals(group.mOwner)) {
            throw new EaseMobException("only the owner may change group " + groupId);
        }
        return group;
    }

    private static EMNetwork.Account signedIn() throws EaseMobException {
        EMNetwork.Account me = EMNetwork.current();
        if (me == null) {
            throw new EaseMobException("not logged in");
        }
        return me;
    }

    private static EMNetwork.Account me() {
        EMNetwork.Account me = EMNetwork.current();
        return me != null ? me : EMNetwork.NOBODY;
    }
}

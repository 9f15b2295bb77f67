package com.quabera.plato.domain.bo;

/**
 * Cached member list of one chat group, kept as the raw members JSON.
 */
public class GroupCache {
    private String groupId;
    /**
     * The getter and setter pass this same array through without copying. Changing its contents is
     * seen by every holder.
     */
    private byte[] membersJson;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public byte[] getMembersJson() {
        return membersJson;
    }

    public void setMembersJson(byte[] membersJson) {
        this.membersJson = membersJson;
    }
}

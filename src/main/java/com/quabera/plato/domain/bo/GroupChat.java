/*
 * Mutable data holder for a chat group: three String fields that default to null and an int member
 * count that defaults to 0, each with a plain getter and setter.
 */
package com.quabera.plato.domain.bo;

/**
 * One chat group as listed in the group chat list.
 */
public class GroupChat {
    private String groupid;
    private String name;
    private String description;
    /**
     * Held as an int, so an unset count reads 0 rather than null.
     */
    private int affiliations_count;

    public String getGroupid() {
        return groupid;
    }

    public void setGroupid(String groupid) {
        this.groupid = groupid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }
}

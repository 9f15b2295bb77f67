/*
 * Getter and setter holder of one group's id, name, description and member count; all four are
 * strings and start null.
 */
package com.quabera.plato.model;

/**
 * A chat group as the group list answer caches it (JSON in UserCache).
 */
public class ChatGroup {
    private String groupid;
    private String name;
    private String description;
    /**
     * Kept as a string, not a number, so code that sorts or adds counts must parse it and handle
     * null or non-numeric text.
     */
    private String affiliations_count;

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

    public String getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(String affiliations_count) {
        this.affiliations_count = affiliations_count;
    }
}

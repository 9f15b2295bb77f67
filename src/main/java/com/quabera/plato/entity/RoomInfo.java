/*
 * Carries a single room count, readable both as a public field and through its getter and setter.
 */
package com.quabera.plato.entity;

public class RoomInfo {
    public int affiliations_count;

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }
}

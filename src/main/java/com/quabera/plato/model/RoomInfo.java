/*
 * Holds one count, affiliations_count, which is public and also reachable through a getter and
 * setter.
 */
package com.quabera.plato.model;

public class RoomInfo {
    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }

    public int affiliations_count;
}

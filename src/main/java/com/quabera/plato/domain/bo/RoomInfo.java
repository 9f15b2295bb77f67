package com.quabera.plato.domain.bo;

/**
 * State of a chat room returned when joining it.
 */
public class RoomInfo {
    /**
     * An int, so an unset count reads 0, unlike ChatRoom where it is a String.
     */
    private int affiliations_count;

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }
}

/*
 * Holds one member count for a room, reachable both as a public field and through its getter and
 * setter.
 */
package com.quabera.plato.data.entity.chat;

/**
 * 房间信息实体类
 */
public class RoomInfoEntity {
    public int affiliations_count;//人数

    public int getAffiliations_count() {
        return affiliations_count;
    }

    public void setAffiliations_count(int affiliations_count) {
        this.affiliations_count = affiliations_count;
    }
}

/*
 * Builds a RoomInfoEntity from a RoomInfoJson by copying only its affiliations_count. The declared
 * android.net.ParseException is an unchecked exception, so callers need no catch.
 */
package com.quabera.plato.data.net.response.json.mapper;

import android.net.ParseException;
import android.support.annotation.NonNull;

import com.quabera.plato.data.entity.chat.RoomInfoEntity;
import com.quabera.plato.data.net.response.json.RoomInfoJson;

import javax.inject.Inject;

public class RoomInfoEntityMapper {
    @Inject
    public RoomInfoEntityMapper() {

    }

    public RoomInfoEntity transform(@NonNull RoomInfoJson roomInfoJson) throws ParseException {
        RoomInfoEntity roomInfoEntity = new RoomInfoEntity();
        roomInfoEntity.setAffiliations_count(roomInfoJson.affiliations_count);
        return roomInfoEntity;
    }


}

/*
 * Converts a RoomInfo into a RoomInfoModel, carrying over only the affiliations count.
 */
package com.quabera.plato.model.mapper;

import com.quabera.plato.domain.bo.RoomInfo;
import com.quabera.plato.model.chat.RoomInfoModel;

import javax.inject.Inject;

public class RoomInfoModelMapper {

    @Inject
    public RoomInfoModelMapper(){}

    /**
     * There is no null guard: a null roomInfo throws NullPointerException.
     */
    public RoomInfoModel transform(RoomInfo roomInfo){
        RoomInfoModel roomInfoModel = new RoomInfoModel();
        roomInfoModel.setAffiliations_count(roomInfo.getAffiliations_count());
        return roomInfoModel;
    }
}
